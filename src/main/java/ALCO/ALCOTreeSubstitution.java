/*
 * TreeMap-backed binding store for concept, individual and role variables. The map's key order
 * makes iteration, comparison and printing deterministic. Unbound lookups yield null, and append
 * replaces any existing binding.
 */
package ALCO;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ALCOTreeSubstitution implements ALCOSubstitution
{
  private TreeMap<ALCOExpression,ALCOExpression> map = new TreeMap<ALCOExpression,ALCOExpression>();

  public ALCOTreeSubstitution()
  {
  }

  public ALCOConcept getConcept(ALCOConceptVariable v) { return (ALCOConcept) map.get(v); }

  public ALCOIndividual getIndividual(ALCOIndividualVariable v) { return (ALCOIndividual) map.get(v); }

  public ALCORole getRole(ALCORoleVariable v) { return (ALCORole) map.get(v); }

  public void append(ALCOConceptVariable v, ALCOConcept e) { map.put(v, e); }

  public void append(ALCOIndividualVariable v, ALCOIndividual e) { map.put(v, e); }

  public void append(ALCORoleVariable v, ALCORole e) { map.put(v, e); }

  /**
   * Also used by ALCOReplacement. It pairs entries by position, compares key then value, and ranks
   * a map that is a strict prefix of the other first.
   */
  static int compare(Map<ALCOExpression,ALCOExpression> m0, Map<ALCOExpression,ALCOExpression> m1)
  {
    Iterator<Map.Entry<ALCOExpression,ALCOExpression>> i = m1.entrySet().iterator();
    for(Map.Entry<ALCOExpression,ALCOExpression> e0 : m0.entrySet()) {
      if(!i.hasNext()) return 1;
      Map.Entry<ALCOExpression,ALCOExpression> e1 = i.next();
      int c = e0.getKey().compareTo(e1.getKey());
      if(c != 0) return c;
      c = e0.getValue().compareTo(e1.getValue());
      if(c != 0) return c;
    }
    return i.hasNext() ? -1 : 0;
  }

  public int compareTo(ALCOSubstitution s)
  {
    // The cast requires the argument to be an ALCOTreeSubstitution.
    return compare(map, ((ALCOTreeSubstitution) s).map);
  }

  public int hashCode()
  {
    return map.hashCode();
  }

  public boolean equals(Object o)
  {
    // Equal exactly when both hold the same bindings.
    return o instanceof ALCOTreeSubstitution && map.equals(((ALCOTreeSubstitution) o).map);
  }

  public String toString()
  {
    return map.toString();
  }
}
