/*
 * Type for tableau concept expressions; adds no methods.
 */
package ALCO;

public interface ALCOTableauConcept extends ALCOTableauExpression
{
}
