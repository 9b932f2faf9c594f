/*
 * Constant false formula: all instances are equal, hash to 13 and print as "( false )".
 */
package bool;

public class BooleanFalseFormula implements BooleanFormula
{
  public int hashCode()
  {
    return 13;
  }

  public boolean equals(Object r)
  {
    return r instanceof BooleanFalseFormula;
  }

  public String toString()
  {
    return "( false )";
  }
}
