/*
 * Binding store for tableau variables, kept in a TreeMap ordered by expression compareTo so
 * iteration order is deterministic. The typed getters cast values back and return null for unbound
 * variables, and append overwrites any earlier binding.
 */
package ALCO;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ALCOTableauTreeSubstitution implements ALCOTableauSubstitution
{
  /**
   * Keys are variables; values are their bound expressions.
   */
  private TreeMap<ALCOTableauExpression,ALCOTableauExpression> map = new TreeMap<ALCOTableauExpression,ALCOTableauExpression>();

  public ALCOTableauTreeSubstitution()
  {
  }

  public ALCOTableauConcept getConcept(ALCOTableauConceptVariable v) { return (ALCOTableauConcept) map.get(v); }

  public ALCOTableauIndividual getIndividual(ALCOTableauIndividualVariable v) { return (ALCOTableauIndividual) map.get(v); }

  public ALCOTableauRole getRole(ALCOTableauRoleVariable v) { return (ALCOTableauRole) map.get(v); }

  public void append(ALCOTableauConceptVariable v, ALCOTableauConcept e) { map.put(v, e); }

  public void append(ALCOTableauIndividualVariable v, ALCOTableauIndividual e) { map.put(v, e); }

  public void append(ALCOTableauRoleVariable v, ALCOTableauRole e) { map.put(v, e); }

  /**
   * Lexicographic order over both entry lists in key order, comparing key before value. For
   * example, {a->x} against {a->x, b->y} exhausts m0 with m1 left over and returns -1, while a
   * leftover in m0 returns 1.
   */
  static int compare(Map<ALCOTableauExpression,ALCOTableauExpression> m0, Map<ALCOTableauExpression,ALCOTableauExpression> m1)
  {
    Iterator<Map.Entry<ALCOTableauExpression,ALCOTableauExpression>> i = m1.entrySet().iterator();
    for(Map.Entry<ALCOTableauExpression,ALCOTableauExpression> e0 : m0.entrySet()) {
      if(!i.hasNext()) return 1;
      Map.Entry<ALCOTableauExpression,ALCOTableauExpression> e1 = i.next();
      int c = e0.getKey().compareTo(e1.getKey());
      if(c != 0) return c;
      c = e0.getValue().compareTo(e1.getValue());
      if(c != 0) return c;
    }
    return i.hasNext() ? -1 : 0;
  }

  /**
   * Assumes the other substitution is also an ALCOTableauTreeSubstitution; any other
   * implementation gives a ClassCastException.
   */
  public int compareTo(ALCOTableauSubstitution s)
  {
    return compare(map, ((ALCOTableauTreeSubstitution) s).map);
  }

  public int hashCode()
  {
    return map.hashCode();
  }

  public boolean equals(Object o)
  {
    return o instanceof ALCOTableauTreeSubstitution && map.equals(((ALCOTableauTreeSubstitution) o).map);
  }

  public String toString()
  {
    return map.toString();
  }
}
