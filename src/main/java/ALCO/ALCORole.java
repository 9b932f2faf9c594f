/*
 * Type for role expressions; adds nothing to ALCOExpression.
 */
package ALCO;

public interface ALCORole extends ALCOExpression
{
}
