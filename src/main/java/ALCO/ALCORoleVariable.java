/*
 * A named role variable that binds to any role during matching and is looked up again when
 * substituting or replacing. Equality, hashing and order use only the name.
 */
package ALCO;

public class ALCORoleVariable extends ALCOAbstractExpression implements ALCORole
{
  protected String name = null;

  public ALCORoleVariable(String name, ALCOObjectFactory f)
  {
    super(f);
    this.name = name;
  }

  /**
   * Shares sort 3 with other roles, so compareTo uses sortId only against non-roles.
   */
  int sortId() { return 3; }

  int priority() { return 0; }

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
   * Binds on first sight and afterwards accepts only an equal role. For example, once bound to S,
   * matching T fails while matching S again succeeds. Non-roles fail without touching s.
   */
  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCORole)) {
      return false;
    }
    ALCORole bound = s.getRole(this);
    if(bound == null) {
      s.append(this, (ALCORole) e);
      return true;
    }
    return bound.equals(e);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    ALCORole e = s.getRole(this);
    return e == null ? this : e;
  }

  public ALCOExpression replace(ALCOReplacement r)
  {
    ALCORole e = r.getRole(this);
    return e == null ? this : e;
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public boolean equals(Object r)
  {
    return r == this || (r instanceof ALCORoleVariable && name.equals(((ALCORoleVariable) r).name));
  }

  public int compareTo(ALCOExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCORole)) {
      return sortId() - ((ALCOAbstractExpression)r).sortId();
    }
    if(!(r instanceof ALCORoleVariable)) { // variables are smaller
      return -1;
    }
    return name.compareTo(((ALCORoleVariable) r).name);
  }

  public String toString()
  {
    return name;
  }
}
