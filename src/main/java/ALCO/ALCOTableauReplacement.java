/*
 * Holds a copy of a map from tableau expressions to their replacements, ordered by expression
 * compareTo. The getters cast the looked-up value to the requested kind and give null when no
 * entry exists. Order, hash and equality derive from the map.
 */
package ALCO;

import java.util.Map;
import java.util.TreeMap;

public class ALCOTableauReplacement implements Comparable<ALCOTableauReplacement>
{
  private TreeMap<ALCOTableauExpression,ALCOTableauExpression> map = new TreeMap<ALCOTableauExpression,ALCOTableauExpression>();

  public ALCOTableauReplacement(Map<? extends ALCOTableauExpression,? extends ALCOTableauExpression> m)
  {
    map.putAll(m);
  }

  public ALCOTableauConcept getConcept(ALCOTableauConcept e) { return (ALCOTableauConcept) map.get(e); }

  public ALCOTableauIndividual getIndividual(ALCOTableauIndividual e) { return (ALCOTableauIndividual) map.get(e); }

  public ALCOTableauRole getRole(ALCOTableauRole e) { return (ALCOTableauRole) map.get(e); }

  public int compareTo(ALCOTableauReplacement r)
  {
    // Compares entries in key order; on an equal prefix, the shorter map comes first.
    return ALCOTableauTreeSubstitution.compare(map, r.map);
  }

  public int hashCode()
  {
    return map.hashCode();
  }

  public boolean equals(Object o)
  {
    return o instanceof ALCOTableauReplacement && map.equals(((ALCOTableauReplacement) o).map);
  }

  public String toString()
  {
    return map.toString();
  }
}
