/*
 * Marker for individual expressions; compareTo uses it to separate sorts.
 */
package ALCO;

public interface ALCOIndividual extends ALCOExpression
{
}
