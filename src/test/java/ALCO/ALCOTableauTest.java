/*
 * JUnit checks on tableau-level ALCO expressions built through the shared DEFAULT factory. Equal
 * requests return the same object. Patterns holding variables match ground expressions and give
 * substitutions. Substitution and replacement rebuild expressions through the factory. Expressions
 * are totally ordered.
 */
package ALCO;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class ALCOTableauTest
{
  private ALCOTableauObjectFactory f = ALCOTableauObjectFactory.DEFAULT;
  private ALCOTableauConceptVariable A = f.createConceptVariable("A"), B = f.createConceptVariable("B");
  private ALCOTableauConceptVariable X = f.createConceptVariable("X"), Y = f.createConceptVariable("Y");
  private ALCOTableauRoleVariable r = f.createRoleVariable("r"), R = f.createRoleVariable("R");
  private ALCOTableauIndividualVariable a = f.createIndividualVariable("a");

  @Test
  public void buildsEachExpressionOnce()
  {
    ALCOTableauConcept e = f.createExistentialRestrictionConcept(r, f.createConjunctionConcept(A, B));
    // assertSame, not assertEquals: the factory must hand back the existing node when the same
    // expression is requested again.
    assertSame(e, f.createExistentialRestrictionConcept(r, f.createConjunctionConcept(A, B)));
        assertEquals("( exists r . ( A & B ) )", e.toString());
    assertEquals("( { a } )", f.createSingletonConcept(a).toString());
    assertEquals("( weird ( r , a ; A ) )", f.createWeirdRoleRole(r, a, A).toString());
  }

  @Test
  public void matchesSubstitutesAndReplaces()
  {
    ALCOTableauConcept e = f.createExistentialRestrictionConcept(r, f.createConjunctionConcept(A, B));
    // The pattern is the receiver and the ground expression the argument, so R binds to r, X to A
    // and Y to B.
    ALCOTableauSubstitution s = f.createExistentialRestrictionConcept(R, f.createConjunctionConcept(X, Y)).match(e);
    assertEquals(r, s.getRole(R));
    assertEquals(A, s.getConcept(X));
    assertEquals(B, s.getConcept(Y));
    assertSame(f.createUniversalRestrictionConcept(r, f.createNegationConcept(A)),
      f.createUniversalRestrictionConcept(R, f.createNegationConcept(X)).substitute(s));
    // A TreeMap is used, so the keys are compared with compareTo rather than hashed.
    Map<ALCOTableauExpression,ALCOTableauExpression> m = new TreeMap<ALCOTableauExpression,ALCOTableauExpression>();
    m.put(A, f.createSingletonConcept(a));
    assertEquals("( ( { a } ) & B )", f.createConjunctionConcept(A, B).replace(new ALCOTableauReplacement(m)).toString());
  }

  @Test
  public void matchingFailsOnConflictingBindingOrOtherOperatorOrSort()
  {
    // X cannot bind to both A and B, so match gives null. With A in both places the single binding
    // agrees.
    assertNull(f.createConjunctionConcept(X, X).match(f.createConjunctionConcept(A, B)));
    assertNotNull(f.createConjunctionConcept(X, X).match(f.createConjunctionConcept(A, A)));
    assertNull(f.createConjunctionConcept(X, Y).match(f.createDisjunctionConcept(A, B)));
    // X is a concept variable and r is a role; the sorts differ, so match gives null.
    assertNull(X.match(r));
    assertNull(f.createTrueConcept().match(f.createFalseConcept()));
  }

  @Test
  public void equalBindingsGiveTheSameSubstitution()
  {
    ALCOTableauConcept p = f.createConjunctionConcept(X, Y);
    ALCOTableauSubstitution s = p.match(f.createConjunctionConcept(A, B));
    assertSame(s, p.match(f.createConjunctionConcept(A, B)));
    assertNotSame(s, p.match(f.createConjunctionConcept(B, A)));
    assertNotSame(s, X.match(A));
    // The same bindings, appended in the other order, compare equal to s, and the factory maps
    // them back to the one shared substitution object.
    ALCOTableauTreeSubstitution t = new ALCOTableauTreeSubstitution();
    t.append(Y, B);
    t.append(X, A);
    assertEquals(0, t.compareTo(s));
    assertSame(s, f.getSubstitution(t));
  }

  @Test
  public void unboundVariablesStayAndUnreplacedExpressionsAreRebuilt()
  {
    ALCOTableauSubstitution s = X.match(A);
    ALCOTableauConcept e = f.createConjunctionConcept(X, Y);
    // Y has no binding in s and is left in place.
    assertSame(f.createConjunctionConcept(A, Y), e.substitute(s));
    Map<ALCOTableauExpression,ALCOTableauExpression> m = new TreeMap<ALCOTableauExpression,ALCOTableauExpression>();
    m.put(f.createConjunctionConcept(X, Y), f.createTrueConcept());
    ALCOTableauReplacement rep = new ALCOTableauReplacement(m);
    // Only the exact key X & Y is replaced. The negation around it is rebuilt and is still the
    // interned node.
    assertSame(f.createNegationConcept(f.createTrueConcept()), f.createNegationConcept(e).replace(rep));
    assertSame(f.createNegationConcept(X), f.createNegationConcept(X).replace(rep));
  }

  @Test
  public void ordersBySortThenPriorityThenOperandsWithVariablesFirst()
  {
    ALCOTableauConcept top = f.createTrueConcept();
    ALCOTableauConcept and = f.createConjunctionConcept(A, B);
    ALCOTableauConcept andLater = f.createConjunctionConcept(B, A);
    ALCOTableauRole converse = f.createConverseRole(r);
    List<ALCOTableauExpression> l = Arrays.asList(A, B, top, and, andLater, a, r, converse);
    // Each pair is checked both ways, so the list must be in strictly ascending order and
    // compareTo must be antisymmetric over it.
    for(int i = 0; i < l.size(); i++) {
      for(int j = i + 1; j < l.size(); j++) {
        assertTrue(l.get(i) + " < " + l.get(j), l.get(i).compareTo(l.get(j)) < 0 && l.get(j).compareTo(l.get(i)) > 0);
      }
    }
  }
}
