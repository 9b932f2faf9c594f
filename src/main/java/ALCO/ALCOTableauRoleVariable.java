/*
 * Named tableau role variable that binds to a role when matched. On substitute and replace it
 * resolves to its binding, or stays itself if unbound. Only the name counts for equality, hashing
 * and ordering.
 */
package ALCO;

public class ALCOTableauRoleVariable extends ALCOTableauAbstractExpression implements ALCOTableauRole
{
  protected String name = null;

  public ALCOTableauRoleVariable(String name, ALCOTableauObjectFactory f)
  {
    super(f);
    this.name = name;
  }

  /**
   * Sort 6 is the highest of the tableau variables, so it sorts after concept (4) or individual
   * (5) variables; for example, 6 - 4 = 2.
   */
  int sortId() { return 6; }

  int priority() { return 0; }

  public ALCOTableauSubstitution match(ALCOTableauExpression e)
  {
    ALCOTableauTreeSubstitution s = new ALCOTableauTreeSubstitution();
    if(this.match(e, s)) {
      return factory.getSubstitution(s);
    } else {
      return null;
    }
  }

  /**
   * The binding lives in the caller's s, so a later occurrence of the same variable must see an
   * equal role.
   */
  public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s)
  {
    if(!(e instanceof ALCOTableauRole)) {
      return false;
    }
    ALCOTableauRole bound = s.getRole(this);
    if(bound == null) {
      s.append(this, (ALCOTableauRole) e);
      return true;
    }
    return bound.equals(e);
  }

  public ALCOTableauExpression substitute(ALCOTableauSubstitution s)
  {
    ALCOTableauRole e = s.getRole(this);
    return e == null ? this : e;
  }

  public ALCOTableauExpression replace(ALCOTableauReplacement r)
  {
    ALCOTableauRole e = r.getRole(this);
    return e == null ? this : e;
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public boolean equals(Object r)
  {
    return r == this || (r instanceof ALCOTableauRoleVariable && name.equals(((ALCOTableauRoleVariable) r).name));
  }

  public int compareTo(ALCOTableauExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOTableauRole)) {
      return sortId() - ((ALCOTableauAbstractExpression)r).sortId();
    }
    // Every other role kind follows the variable.
    if(!(r instanceof ALCOTableauRoleVariable)) { // variables are smaller
      return -1;
    }
    return name.compareTo(((ALCOTableauRoleVariable) r).name);
  }

  public String toString()
  {
    return name;
  }
}
