/*
 * A propositional variable known only by its name: variables with equal names are equal, hash
 * alike and print as the bare name.
 */
package bool;

public class BooleanFormulaVariable implements BooleanFormula
{
  private String name = null;

  public BooleanFormulaVariable(String name)
  {
    this.name = name;
  }

  private int hashCode = 0;

  public int hashCode()
  {
    // Zero means the hash has not been computed yet, so a result of zero is recomputed on each
    // call. A null name throws here and in equals.
    if(this.hashCode == 0) {
      int h = 11;
      h = 31 * h + this.name.hashCode();
      this.hashCode = h;
    }
    return this.hashCode;
  }

  public boolean equals(Object r)
  {
    if(r == this) {
      return true;
    }
    if(!(r instanceof BooleanFormulaVariable)) {
      return false;
    }
    return this.name.equals(((BooleanFormulaVariable) r).name);
  }

  public String toString()
  {
    return name;
  }
}
