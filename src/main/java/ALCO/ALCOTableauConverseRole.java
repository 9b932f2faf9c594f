/*
 * Represents the converse of a tableau role, printed postfix as "( r - )". It follows the same
 * pattern as the two-operand classes but has a single operand. Matching, substitution,
 * replacement, hashing and ordering each handle just that role.
 */
package ALCO;

public class ALCOTableauConverseRole extends ALCOTableauAbstractExpression implements ALCOTableauRole
{
  /**
   * Against a composition role compareTo returns 28 - 26 = 2, so converses sort after
   * compositions.
   */
  static final int PRIORITY = 28;

  
  protected ALCOTableauRole e0 = null;
  
  
  public ALCOTableauConverseRole(ALCOTableauRole operand1, ALCOTableauObjectFactory f)
  {
    super(f);
    e0 = operand1;
  }
  
  /**
   * Shares sort 6 with composition roles, so compareTo does not split the two by sort and they
   * reach the role-specific checks.
   */
  int sortId() { return 6; }
  
  int priority() { return PRIORITY; }
  
  public ALCOTableauSubstitution match(ALCOTableauExpression e)
  {
    ALCOTableauTreeSubstitution s = new ALCOTableauTreeSubstitution();
    if(this.match(e, s)) {
      return factory.getSubstitution(s);
    } else {
      return null;
    }
  }
  
  public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s)
  {
    if(!(e instanceof ALCOTableauConverseRole)) {
      return false;
    }
    ALCOTableauConverseRole ee = (ALCOTableauConverseRole) e;
    return this.e0.match(ee.e0, s);
  }
  
  public ALCOTableauExpression substitute(ALCOTableauSubstitution s)
  {
    return factory.createConverseRole((ALCOTableauRole)this.e0.substitute(s)
      );
  }
  
  /**
   * Replaces the whole converse if r has a role for it; otherwise it replaces the inner role and
   * rewraps it through the factory.
   */
  public ALCOTableauExpression replace(ALCOTableauReplacement r)
  {
    ALCOTableauRole re = r.getRole(this);
    if(re != null) {
      return re;
    } else {
      return factory.createConverseRole((ALCOTableauRole)this.e0.replace(r)
        );
    }
  }
  
  private int hashCode = 0;
  
  /**
   * For operand hash a the result is 6634 + a, from seed 214, and it is cached after the first
   * nonzero result.
   */
  public int hashCode()
  {
    if(this.hashCode == 0) {
      int h = 214;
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
    if(!(r instanceof ALCOTableauConverseRole)) {
      return false;
    }
    ALCOTableauConverseRole e = (ALCOTableauConverseRole) r;
    return this.e0.equals(e.e0);
  }
  
  public int compareTo(ALCOTableauExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOTableauRole)) {
      return sortId() - ((ALCOTableauAbstractExpression)r).sortId();
    }
    if(r instanceof ALCOTableauRoleVariable) { // variables are larger
      return 1;
    }
    if(!(r instanceof ALCOTableauConverseRole)) {
      return PRIORITY - ((ALCOTableauAbstractExpression)r).priority();
    }
    ALCOTableauConverseRole e = (ALCOTableauConverseRole) r;
    /* default comparison */
    int c = 0;
    c = this.e0.compareTo(e.e0);
    if(c != 0) return c;
      
    return 0;
  }
  
  private String str = null;
  
  /**
   * The operator follows the operand, so a role printed as r gives "( r - )".
   */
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
