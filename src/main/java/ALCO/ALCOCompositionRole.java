/*
 * Composition of two roles, printed as ( e0 ; e1 ). match walks both operands in step with a
 * pattern and records variable bindings in one shared substitution. substitute and replace rebuild
 * the node through the factory. hashCode and toString are computed once and then cached. compareTo
 * orders first by sort, then by kind priority, then by operands.
 */
package ALCO;

public class ALCOCompositionRole extends ALCOAbstractExpression implements ALCORole
{
  /**
   * Used in compareTo against other compound roles. For example, composition (11) against converse
   * (13) gives 11 - 13 = -2, so composition sorts first.
   */
  static final int PRIORITY = 11;

  protected ALCORole e0 = null;

  protected ALCORole e1 = null;

  public ALCOCompositionRole(ALCORole role1, ALCORole role2, ALCOObjectFactory f)
  {
    super(f);
    e0 = role1;
    e1 = role2;
  }

  int sortId() { return 3; }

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
   * Both operands write to the same s, so a variable seen in e0 must bind to the same value in e1.
   * If e0 matches but e1 fails, the bindings from e0 stay in a caller-supplied s.
   */
  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCOCompositionRole)) {
      return false;
    }
    ALCOCompositionRole ee = (ALCOCompositionRole) e;
    return this.e0.match(ee.e0, s)
      && this.e1.match(ee.e1, s);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    return factory.createCompositionRole((ALCORole)this.e0.substitute(s), (ALCORole)this.e1.substitute(s));
  }

  public ALCOExpression replace(ALCOReplacement r)
  {
    // A replacement for the whole node takes precedence. Only when none is given does replace
    // descend into both operands.
    ALCORole re = r.getRole(this);
    if(re != null) {
      return re;
    } else {
      return factory.createCompositionRole((ALCORole)this.e0.replace(r), (ALCORole)this.e1.replace(r));
    }
  }

  /**
   * Zero means not yet computed. A hash that really comes out as 0 is therefore recomputed on
   * every call.
   */
  private int hashCode = 0;

  public int hashCode()
  {
    if(this.hashCode == 0) {
      // The result is 31 * (31 * 104 + hash(e0)) + hash(e1). The seed 104 keeps it apart from
      // other node kinds with the same operands.
      int h = 104;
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
    if(!(r instanceof ALCOCompositionRole)) {
      return false;
    }
    ALCOCompositionRole e = (ALCOCompositionRole) r;
    return this.e0.equals(e.e0)
      && this.e1.equals(e.e1);
  }

  /**
   * Different sorts compare by sortId: role 3 against concept 1 gives 2. Role variables always
   * rank below this node. Other role kinds compare by priority. The same kind compares e0 first,
   * then e1.
   */
  public int compareTo(ALCOExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCORole)) {
      return sortId() - ((ALCOAbstractExpression)r).sortId();
    }
    if(r instanceof ALCORoleVariable) { // variables are larger
      return 1;
    }
    if(!(r instanceof ALCOCompositionRole)) {
      return PRIORITY - ((ALCOAbstractExpression)r).priority();
    }
    ALCOCompositionRole e = (ALCOCompositionRole) r;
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
      builder.append(';');
      builder.append(' ');
      builder.append(e1);
      builder.append(' ');
      builder.append(')');
      str = builder.toString();
    }
    return str;
  }
}
