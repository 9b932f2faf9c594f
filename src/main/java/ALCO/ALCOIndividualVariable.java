/*
 * Named individual variable. During match it binds to any individual the first time it is seen,
 * and later occurrences must equal that binding. substitute and replace return the bound
 * individual, or the variable itself when unbound. Equality and hashing use only the name, and
 * variables sort before other individuals.
 */
package ALCO;

public class ALCOIndividualVariable extends ALCOAbstractExpression implements ALCOIndividual
{
  protected String name = null;

  public ALCOIndividualVariable(String name, ALCOObjectFactory f)
  {
    super(f);
    this.name = name;
  }

  /**
   * The value 2 places individuals between concepts (1) and roles (3).
   */
  int sortId() { return 2; }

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
   * A concept or role target fails immediately. Only individuals bind.
   */
  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCOIndividual)) {
      return false;
    }
    ALCOIndividual bound = s.getIndividual(this);
    if(bound == null) {
      s.append(this, (ALCOIndividual) e);
      return true;
    }
    return bound.equals(e);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    ALCOIndividual e = s.getIndividual(this);
    return e == null ? this : e;
  }

  public ALCOExpression replace(ALCOReplacement r)
  {
    ALCOIndividual e = r.getIndividual(this);
    return e == null ? this : e;
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public boolean equals(Object r)
  {
    return r == this || (r instanceof ALCOIndividualVariable && name.equals(((ALCOIndividualVariable) r).name));
  }

  public int compareTo(ALCOExpression r)
  {
    if(r == this) {
      return 0;
    }
    // Against a concept, 2 - 1 = 1; against a role, 2 - 3 = -1.
    if(!(r instanceof ALCOIndividual)) {
      return sortId() - ((ALCOAbstractExpression)r).sortId();
    }
    if(!(r instanceof ALCOIndividualVariable)) { // variables are smaller
      return -1;
    }
    // Between two variables the order follows their names, so a comes before b.
    return name.compareTo(((ALCOIndividualVariable) r).name);
  }

  public String toString()
  {
    return name;
  }
}
