/*
 * Named tableau concept variable. Matching binds it to a concept or checks an earlier binding, and
 * substitute or replace return its looked-up value or the variable itself. Identity rests on the
 * name alone.
 */
package ALCO;

public class ALCOTableauConceptVariable extends ALCOTableauAbstractExpression implements ALCOTableauConcept
{
  protected String name = null;

  public ALCOTableauConceptVariable(String name, ALCOTableauObjectFactory f)
  {
    super(f);
    this.name = name;
  }

  /**
   * Sort 4 comes before individual variables (5) and role variables (6); against an individual
   * variable, compareTo gives 4 - 5 = -1.
   */
  int sortId() { return 4; }

  int priority() { return 0; }

  public ALCOTableauSubstitution match(ALCOTableauExpression e)
  {
    // Uses a fresh empty substitution on each call and returns the factory's result on success,
    // null otherwise.
    ALCOTableauTreeSubstitution s = new ALCOTableauTreeSubstitution();
    if(this.match(e, s)) {
      return factory.getSubstitution(s);
    } else {
      return null;
    }
  }

  public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s)
  {
    if(!(e instanceof ALCOTableauConcept)) {
      return false;
    }
    ALCOTableauConcept bound = s.getConcept(this);
    if(bound == null) {
      s.append(this, (ALCOTableauConcept) e);
      return true;
    }
    // A second occurrence must meet an equal concept, so a repeated variable forces equal
    // subterms.
    return bound.equals(e);
  }

  public ALCOTableauExpression substitute(ALCOTableauSubstitution s)
  {
    ALCOTableauConcept e = s.getConcept(this);
    return e == null ? this : e;
  }

  public ALCOTableauExpression replace(ALCOTableauReplacement r)
  {
    ALCOTableauConcept e = r.getConcept(this);
    return e == null ? this : e;
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public boolean equals(Object r)
  {
    return r == this || (r instanceof ALCOTableauConceptVariable && name.equals(((ALCOTableauConceptVariable) r).name));
  }

  public int compareTo(ALCOTableauExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOTableauConcept)) {
      return sortId() - ((ALCOTableauAbstractExpression)r).sortId();
    }
    // Any other concept kind sorts after this variable; between two variables the names decide.
    if(!(r instanceof ALCOTableauConceptVariable)) { // variables are smaller
      return -1;
    }
    return name.compareTo(((ALCOTableauConceptVariable) r).name);
  }

  public String toString()
  {
    return name;
  }
}
