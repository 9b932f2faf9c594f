/*
 * Contract for every ALCO expression: matching, substitution, replacement and total ordering.
 */
package ALCO;

public interface ALCOExpression extends Comparable<ALCOExpression>
{
  ALCOSubstitution match(ALCOExpression e);

  boolean match(ALCOExpression e, ALCOSubstitution s);

  ALCOExpression substitute(ALCOSubstitution s);

  ALCOExpression replace(ALCOReplacement r);
}
