/*
 * A negation node wrapping one operand, e0. Equality and hash follow that operand, and the printed
 * form "( ~ e0 )" is built once and then cached.
 */
package bool;

import java.util.Objects;

public class BooleanNegationFormula implements BooleanFormula
{
  protected BooleanFormula e0 = null;

  public BooleanNegationFormula(BooleanFormula first1)
  {
    e0 = first1;
  }

  private int hashCode = 0;

  public int hashCode()
  {
    // Zero means not computed yet. A null operand hashes as zero through Objects.hashCode.
    if(this.hashCode == 0) {
      int h = 14;
      h = 31 * h + Objects.hashCode(this.e0);
      this.hashCode = h;
    }
    return this.hashCode;
  }

  public boolean equals(Object r)
  {
    if(r == this) {
      return true;
    }
    if(!(r instanceof BooleanNegationFormula)) {
      return false;
    }
    BooleanNegationFormula e = (BooleanNegationFormula) r;
    return Objects.equals(this.e0, e.e0);
  }

  private String str = null;

  public String toString()
  {
    // A null operand prints as "( ~ null )".
    if(str == null) {
      StringBuilder builder = new StringBuilder();
      builder.append('(');
      builder.append(' ');
      builder.append('~');
      builder.append(' ');
      builder.append(e0);
      builder.append(' ');
      builder.append(')');
      str = builder.toString();
    }
    return str;
  }
}
