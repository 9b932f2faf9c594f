/*
 * Type for tableau role expressions; adds no methods.
 */
package ALCO;

public interface ALCOTableauRole extends ALCOTableauExpression
{
}
