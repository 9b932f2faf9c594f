/*
 * Named concept variable. During match it binds to any concept the first time it is seen, and
 * after that it must equal that binding. substitute and replace return its bound value, or the
 * variable itself when it is unbound. Equality and hashing use only the name.
 */
package ALCO;

public class ALCOConceptVariable extends ALCOAbstractExpression implements ALCOConcept
{
  protected String name = null;

  public ALCOConceptVariable(String name, ALCOObjectFactory f)
  {
    super(f);
    this.name = name;
  }

  int sortId() { return 1; }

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
   * For example, matching X & X against A & B binds X to A, then fails because A does not equal B.
   */
  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCOConcept)) {
      return false;
    }
    ALCOConcept bound = s.getConcept(this);
    if(bound == null) {
      s.append(this, (ALCOConcept) e);
      return true;
    }
    return bound.equals(e);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    ALCOConcept e = s.getConcept(this);
    return e == null ? this : e;
  }

  public ALCOExpression replace(ALCOReplacement r)
  {
    ALCOConcept e = r.getConcept(this);
    return e == null ? this : e;
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public boolean equals(Object r)
  {
    // Two distinct instances with the same name are equal, which is consistent with hashCode using
    // only the name.
    return r == this || (r instanceof ALCOConceptVariable && name.equals(((ALCOConceptVariable) r).name));
  }

  public int compareTo(ALCOExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOConcept)) {
      return sortId() - ((ALCOAbstractExpression)r).sortId();
    }
    // Returning -1 here agrees with compound concepts returning 1 against variables, so variables
    // sort before every other concept.
    if(!(r instanceof ALCOConceptVariable)) { // variables are smaller
      return -1;
    }
    return name.compareTo(((ALCOConceptVariable) r).name);
  }

  public String toString()
  {
    return name;
  }
}
