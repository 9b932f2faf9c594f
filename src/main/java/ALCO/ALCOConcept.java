/*
 * Marker for concept expressions; compareTo uses it to separate sorts.
 */
package ALCO;

public interface ALCOConcept extends ALCOExpression
{
}
