/*
 * Maps whole expressions to the expressions that should stand in their place. It keeps a copy of
 * the given entries in a TreeMap ordered by the expressions' own compareTo. The typed getters cast
 * the looked-up value, and ordering, hashing and equality all come from the map contents.
 */
package ALCO;

import java.util.Map;
import java.util.TreeMap;

public class ALCOReplacement implements Comparable<ALCOReplacement>
{
  private TreeMap<ALCOExpression,ALCOExpression> map = new TreeMap<ALCOExpression,ALCOExpression>();

  public ALCOReplacement(Map<? extends ALCOExpression,? extends ALCOExpression> m)
  {
    map.putAll(m);
  }

  public ALCOConcept getConcept(ALCOConcept e) { return (ALCOConcept) map.get(e); }

  public ALCOIndividual getIndividual(ALCOIndividual e) { return (ALCOIndividual) map.get(e); }

  public ALCORole getRole(ALCORole e) { return (ALCORole) map.get(e); }

  public int compareTo(ALCOReplacement r)
  {
    // Lexicographic over entries in key order, using the shared compare helper.
    return ALCOTreeSubstitution.compare(map, r.map);
  }

  public int hashCode()
  {
    return map.hashCode();
  }

  public boolean equals(Object o)
  {
    return o instanceof ALCOReplacement && map.equals(((ALCOReplacement) o).map);
  }

  public String toString()
  {
    return map.toString();
  }
}
