/*
 * Converse of a role, printed as ( e0 - ). match requires another converse and matches the single
 * operand into the shared substitution. substitute and replace rebuild the node through the
 * factory. hashCode and toString are cached after the first call. compareTo places it after role
 * variables and ranks it by priority against other role kinds.
 */
package ALCO;

public class ALCOConverseRole extends ALCOAbstractExpression implements ALCORole
{
  /**
   * The value 13 is above composition's 11, so a converse sorts after a composition.
   */
  static final int PRIORITY = 13;

  protected ALCORole e0 = null;

  public ALCOConverseRole(ALCORole role1, ALCOObjectFactory f)
  {
    super(f);
    e0 = role1;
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

  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCOConverseRole)) {
      return false;
    }
    ALCOConverseRole ee = (ALCOConverseRole) e;
    // All bindings go into the caller's s, which lets an enclosing pattern check consistency
    // across its other operands.
    return this.e0.match(ee.e0, s);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    return factory.createConverseRole((ALCORole)this.e0.substitute(s));
  }

  public ALCOExpression replace(ALCOReplacement r)
  {
    // A replacement found for this whole node is returned without looking at e0.
    ALCORole re = r.getRole(this);
    if(re != null) {
      return re;
    } else {
      return factory.createConverseRole((ALCORole)this.e0.replace(r));
    }
  }

  /**
   * Zero means not yet computed, so a real hash of 0 is recomputed each call.
   */
  private int hashCode = 0;

  public int hashCode()
  {
    if(this.hashCode == 0) {
      // The result is 31 * 106 + hash(e0).
      int h = 106;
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
    if(!(r instanceof ALCOConverseRole)) {
      return false;
    }
    ALCOConverseRole e = (ALCOConverseRole) r;
    return this.e0.equals(e.e0);
  }

  /**
   * Against a concept, 3 - 1 = 2, so roles sort after concepts. Against another converse, only e0
   * decides.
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
    if(!(r instanceof ALCOConverseRole)) {
      return PRIORITY - ((ALCOAbstractExpression)r).priority();
    }
    ALCOConverseRole e = (ALCOConverseRole) r;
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
      builder.append(e0);
      builder.append(' ');
      builder.append('-');
      builder.append(' ');
      builder.append(')');
      str = builder.toString();
    }
    return str;
  }
}
