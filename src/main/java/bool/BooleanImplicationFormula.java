/*
 * An implication node with antecedent e0 and consequent e1. Equality and hash follow both operands
 * in order, and the hash and the printed text are each computed once and then cached.
 */
package bool;

import java.util.Objects;

public class BooleanImplicationFormula implements BooleanFormula
{
  protected BooleanFormula e0 = null;

  protected BooleanFormula e1 = null;

  public BooleanImplicationFormula(BooleanFormula first1, BooleanFormula second1)
  {
    e0 = first1;
    e1 = second1;
  }

  private int hashCode = 0;

  public int hashCode()
  {
    // Zero means not computed yet. A null operand counts as zero through Objects.hashCode, so a
    // node with a missing operand can still be hashed.
    if(this.hashCode == 0) {
      int h = 17;
      h = 31 * h + Objects.hashCode(this.e0);
      h = 31 * h + Objects.hashCode(this.e1);
      this.hashCode = h;
    }
    return this.hashCode;
  }

  public boolean equals(Object r)
  {
    if(r == this) {
      return true;
    }
    if(!(r instanceof BooleanImplicationFormula)) {
      return false;
    }
    BooleanImplicationFormula e = (BooleanImplicationFormula) r;
    return Objects.equals(this.e0, e.e0)
      && Objects.equals(this.e1, e.e1);
  }

  private String str = null;

  public String toString()
  {
    // Built once, for example "( p -> q )". A null operand prints as "null".
    if(str == null) {
      StringBuilder builder = new StringBuilder();
      builder.append('(');
      builder.append(' ');
      builder.append(e0);
      builder.append(' ');
      builder.append("->");
      builder.append(' ');
      builder.append(e1);
      builder.append(' ');
      builder.append(')');
      str = builder.toString();
    }
    return str;
  }
}
