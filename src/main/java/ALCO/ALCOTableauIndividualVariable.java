/*
 * Named tableau individual variable that binds to an individual while matching. Substitute and
 * replace hand back its bound value or the variable itself. Equality, hashing and order rest on
 * the name.
 */
package ALCO;

public class ALCOTableauIndividualVariable extends ALCOTableauAbstractExpression implements ALCOTableauIndividual
{
  protected String name = null;

  public ALCOTableauIndividualVariable(String name, ALCOTableauObjectFactory f)
  {
    super(f);
    this.name = name;
  }

  /**
   * Sort 5 sits between concept variables (4) and role variables (6) when kinds differ.
   */
  int sortId() { return 5; }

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
   * Anything that is not an individual fails at once and leaves s untouched. An unbound variable
   * binds and succeeds; a bound one succeeds only on an equal individual.
   */
  public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s)
  {
    if(!(e instanceof ALCOTableauIndividual)) {
      return false;
    }
    ALCOTableauIndividual bound = s.getIndividual(this);
    if(bound == null) {
      s.append(this, (ALCOTableauIndividual) e);
      return true;
    }
    return bound.equals(e);
  }

  public ALCOTableauExpression substitute(ALCOTableauSubstitution s)
  {
    ALCOTableauIndividual e = s.getIndividual(this);
    return e == null ? this : e;
  }

  public ALCOTableauExpression replace(ALCOTableauReplacement r)
  {
    ALCOTableauIndividual e = r.getIndividual(this);
    return e == null ? this : e;
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public boolean equals(Object r)
  {
    // Two variables with the same name are equal even if different factories built them.
    return r == this || (r instanceof ALCOTableauIndividualVariable && name.equals(((ALCOTableauIndividualVariable) r).name));
  }

  public int compareTo(ALCOTableauExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOTableauIndividual)) {
      return sortId() - ((ALCOTableauAbstractExpression)r).sortId();
    }
    if(!(r instanceof ALCOTableauIndividualVariable)) { // variables are smaller
      return -1;
    }
    return name.compareTo(((ALCOTableauIndividualVariable) r).name);
  }

  public String toString()
  {
    return name;
  }
}
