/*
 * The constant true: every instance equals every other and shares hash 12.
 */
package bool;

public class BooleanTrueFormula implements BooleanFormula
{
  public int hashCode()
  {
    return 12;
  }

  public boolean equals(Object r)
  {
    return r instanceof BooleanTrueFormula;
  }

  public String toString()
  {
    return "( true )";
  }
}
