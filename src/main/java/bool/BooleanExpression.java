/*
 * Root type for Boolean expressions; declares no methods.
 */
package bool;

public interface BooleanExpression
{
}
