/*
 * Common contract for tableau expressions: ordered, matchable against another expression, and
 * rewritable by substitution or replacement.
 */
package ALCO;

public interface ALCOTableauExpression extends Comparable<ALCOTableauExpression>
{
  ALCOTableauSubstitution match(ALCOTableauExpression e);

  boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s);

  ALCOTableauExpression substitute(ALCOTableauSubstitution s);

  ALCOTableauExpression replace(ALCOTableauReplacement r);
}
