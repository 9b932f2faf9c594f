/*
 * Type for Boolean formulas, extending BooleanExpression without members.
 */
package bool;

public interface BooleanFormula extends BooleanExpression
{
}
