/*
 * Type for tableau individual expressions; adds no methods.
 */
package ALCO;

public interface ALCOTableauIndividual extends ALCOTableauExpression
{
}
