/*
 * Implication between two concepts, printed as ( e0 -> e1 ). match requires another implication
 * and matches the premise and conclusion into a shared substitution. substitute and replace
 * rebuild the node through the factory. hashCode and toString are cached after the first call.
 * compareTo orders by sort, then variables first, then priority, then operands from left to right.
 */
package ALCO;

public class ALCOImplicationConcept extends ALCOAbstractExpression implements ALCOConcept
{
  /**
   * Sits between disjunction (6) and equivalence (8) in the ordering.
   */
  static final int PRIORITY = 7;

  protected ALCOConcept e0 = null;

  protected ALCOConcept e1 = null;

  public ALCOImplicationConcept(ALCOConcept concept1, ALCOConcept concept2, ALCOObjectFactory f)
  {
    super(f);
    e0 = concept1;
    e1 = concept2;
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
   * Direction matters: A -> B matches the pattern X -> Y with X bound to A and Y bound to B, but
   * never the pattern with the sides swapped when these are distinct constants.
   */
  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCOImplicationConcept)) {
      return false;
    }
    ALCOImplicationConcept ee = (ALCOImplicationConcept) e;
    // If the premise fails, the conclusion is skipped, but any partial bindings remain in a
    // caller-supplied s.
    return this.e0.match(ee.e0, s)
      && this.e1.match(ee.e1, s);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    return factory.createImplicationConcept((ALCOConcept)this.e0.substitute(s), (ALCOConcept)this.e1.substitute(s));
  }

  public ALCOExpression replace(ALCOReplacement r)
  {
    // A replacement for the whole implication takes precedence.
    ALCOConcept re = r.getConcept(this);
    if(re != null) {
      return re;
    } else {
      return factory.createImplicationConcept((ALCOConcept)this.e0.replace(r), (ALCOConcept)this.e1.replace(r));
    }
  }

  /**
   * Zero means not yet computed.
   */
  private int hashCode = 0;

  public int hashCode()
  {
    if(this.hashCode == 0) {
      // The result is 31 * (31 * 38 + hash(e0)) + hash(e1).
      int h = 38;
      h = 31 * h + this.e0.hashCode();
      h = 31 * h + this.e1.hashCode();
      this.hashCode = h;
    }
    return this.hashCode;
  }

  public boolean equals(Object r)
  {
    if(r == this) {
      return true;
    }
    if(!(r instanceof ALCOImplicationConcept)) {
      return false;
    }
    ALCOImplicationConcept e = (ALCOImplicationConcept) r;
    return this.e0.equals(e.e0)
      && this.e1.equals(e.e1);
  }

  /**
   * Against another concept kind, priority decides: 7 - 9 = -2 versus existential restriction.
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
    if(!(r instanceof ALCOImplicationConcept)) {
      return PRIORITY - ((ALCOAbstractExpression)r).priority();
    }
    ALCOImplicationConcept e = (ALCOImplicationConcept) r;
    int c = 0;
    c = this.e0.compareTo(e.e0);
    if(c != 0) return c;
    c = this.e1.compareTo(e.e1);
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
