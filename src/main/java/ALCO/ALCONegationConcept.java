/*
 * Negation of a concept, printed as ( ~ e0 ). match requires another negation and matches the
 * single operand into the caller's substitution. substitute and replace rebuild the negation
 * through the factory. hashCode and toString are cached after the first call. compareTo orders by
 * sort, then variables first, then priority, then the operand.
 */
package ALCO;

public class ALCONegationConcept extends ALCOAbstractExpression implements ALCOConcept
{
  /**
   * Negation (4) against conjunction (5) gives -1, so negations sort first.
   */
  static final int PRIORITY = 4;

  protected ALCOConcept e0 = null;

  public ALCONegationConcept(ALCOConcept concept1, ALCOObjectFactory f)
  {
    super(f);
    e0 = concept1;
  }

  int sortId() { return 1; }

  int priority() { return PRIORITY; }

  public ALCOSubstitution match(ALCOExpression e)
  {
    ALCOTreeSubstitution s = new ALCOTreeSubstitution();
    if(this.match(e, s)) {
      return factory.getSubstitution(s);
    } else {
      return null;
    }
  }

  /**
   * For example, the pattern ~X against ~(A & B) binds X to the whole conjunction A & B.
   */
  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCONegationConcept)) {
      return false;
    }
    ALCONegationConcept ee = (ALCONegationConcept) e;
    return this.e0.match(ee.e0, s);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    return factory.createNegationConcept((ALCOConcept)this.e0.substitute(s));
  }

  public ALCOExpression replace(ALCOReplacement r)
  {
    // A replacement for the negation itself wins; otherwise the operand is replaced.
    ALCOConcept re = r.getConcept(this);
    if(re != null) {
      return re;
    } else {
      return factory.createNegationConcept((ALCOConcept)this.e0.replace(r));
    }
  }

  /**
   * Zero means not yet computed.
   */
  private int hashCode = 0;

  public int hashCode()
  {
    if(this.hashCode == 0) {
      // The result is 31 * 35 + hash(e0).
      int h = 35;
      h = 31 * h + this.e0.hashCode();
      this.hashCode = h;
    }
    return this.hashCode;
  }

  public boolean equals(Object r)
  {
    if(r == this) {
      return true;
    }
    if(!(r instanceof ALCONegationConcept)) {
      return false;
    }
    ALCONegationConcept e = (ALCONegationConcept) r;
    return this.e0.equals(e.e0);
  }

  /**
   * Between two negations, only the operands are compared.
   */
  public int compareTo(ALCOExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOConcept)) {
      return sortId() - ((ALCOAbstractExpression)r).sortId();
    }
    if(r instanceof ALCOConceptVariable) { // variables are larger
      return 1;
    }
    if(!(r instanceof ALCONegationConcept)) {
      return PRIORITY - ((ALCOAbstractExpression)r).priority();
    }
    ALCONegationConcept e = (ALCONegationConcept) r;
    int c = 0;
    c = this.e0.compareTo(e.e0);
    if(c != 0) return c;
    return 0;
  }

  private String str = null;

  public String toString()
  {
    if (str == null) {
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
