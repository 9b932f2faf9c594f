/*
 * JUnit checks on ALCO expressions from a freshly built ALCODefaultObjectFactory. That one
 * instance hands out a single object per distinct expression. The checks cover how concept and
 * role constructors print, matching, substitution, replacement and ordering. Replacement here uses
 * a HashMap, so the expressions also act as hash keys.
 */
package ALCO;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ALCOTest
{
  private ALCOObjectFactory f = new ALCODefaultObjectFactory();
  private ALCOConceptVariable A = f.createConceptVariable("A"), B = f.createConceptVariable("B");
  private ALCOConceptVariable X = f.createConceptVariable("X"), Y = f.createConceptVariable("Y");
  private ALCORoleVariable r = f.createRoleVariable("r"), s = f.createRoleVariable("s"), R = f.createRoleVariable("R");
  private ALCOIndividualVariable a = f.createIndividualVariable("a"), b = f.createIndividualVariable("b");

  @Test
  public void buildsEachExpressionOnce()
  {
    ALCOConcept e = f.createExistentialRestrictionConcept(r, f.createConjunctionConcept(A, B));
    assertSame(e, f.createExistentialRestrictionConcept(r, f.createConjunctionConcept(A, B)));
    // Even a unary role constructor is interned by this factory instance.
    assertSame(f.createConverseRole(r), f.createConverseRole(r));
    assertEquals("( exists r . ( A & B ) )", e.toString());
    // Composition prints with ';', converse with a trailing '-', and union with '|'.
    assertEquals("( ( r ; s ) | ( r - ) )", f.createUnionRole(f.createCompositionRole(r, s), f.createConverseRole(r)).toString());
    assertEquals("( weird ( r , a ; A ) )", f.createWeirdRoleRole(r, a, A).toString());
    assertEquals("( empty r . A )", f.createMettelBNFStatement1Role(r, A).toString());
  }

  @Test
  public void matchesSubstitutesAndReplaces()
  {
    ALCOConcept e = f.createExistentialRestrictionConcept(r, f.createConjunctionConcept(A, B));
    ALCOSubstitution m = f.createExistentialRestrictionConcept(R, f.createConjunctionConcept(X, Y)).match(e);
    assertEquals(r, m.getRole(R));
    assertEquals(A, m.getConcept(X));
    assertEquals(B, m.getConcept(Y));
    // Both operands bind X, one to A and one to B, so the match fails.
    assertNull(f.createConjunctionConcept(X, X).match(f.createConjunctionConcept(A, B)));
    assertSame(f.createUniversalRestrictionConcept(r, f.createNegationConcept(A)),
      f.createUniversalRestrictionConcept(R, f.createNegationConcept(X)).substitute(m));
    Map<ALCOExpression,ALCOExpression> rep = new HashMap<ALCOExpression,ALCOExpression>();
    rep.put(r, f.createConverseRole(r));
    // The role r inside the weird role becomes its converse, while a and A are kept.
    assertEquals("( weird ( ( r - ) , a ; A ) )", f.createWeirdRoleRole(r, a, A).replace(new ALCOReplacement(rep)).toString());
  }

  @Test
  public void individualAndRoleVariablesBindOnce()
  {
    // In this pattern the individual a acts as a variable and must bind to the same individual in
    // both places.
    ALCORole p = f.createWeirdRoleRole(R, a, f.createSingletonConcept(a));
    assertNotNull(p.match(f.createWeirdRoleRole(s, b, f.createSingletonConcept(b))));
    // a binds to b in the second argument, but the singleton holds a, so the match fails.
    assertNull(p.match(f.createWeirdRoleRole(s, b, f.createSingletonConcept(a))));
    assertNull(f.createCompositionRole(R, R).match(f.createCompositionRole(r, s)));
    // An individual does not match a concept.
    assertNull(a.match(A));
  }

  @Test
  public void ordersBySortThenPriorityThenOperandsWithVariablesFirst()
  {
    ALCOConcept bottom = f.createFalseConcept(), top = f.createTrueConcept();
    ALCOConcept exists = f.createExistentialRestrictionConcept(r, A), forall = f.createUniversalRestrictionConcept(r, A);
    ALCORole weird = f.createWeirdRoleRole(r, a, A), empty = f.createMettelBNFStatement1Role(r, A), empty2 = f.createMettelBNFStatement1Role(s, A);
    // The list is in ascending order: concepts, then individuals, then roles. Of two roles with
    // the same constructor, the one over r comes before the one over s.
    List<ALCOExpression> l = Arrays.asList(A, top, bottom, exists, forall, a, b, r, weird, empty, empty2);
    for(int i = 0; i < l.size(); i++) {
      for(int j = i + 1; j < l.size(); j++) {
        assertTrue(l.get(i) + " < " + l.get(j), l.get(i).compareTo(l.get(j)) < 0 && l.get(j).compareTo(l.get(i)) > 0);
      }
    }
  }
}
