/*
 * The constant true concept matches only another true concept, is unaffected by substitution, and
 * prints as "( true )". All instances are equal and hash to 32.
 */
package ALCO;

public class ALCOTrueConcept extends ALCOAbstractExpression implements ALCOConcept
{
  static final int PRIORITY = 1;

  public ALCOTrueConcept(ALCOObjectFactory f)
  {
    super(f);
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
   * There is nothing to bind, so s is never modified.
   */
  public boolean match(ALCOExpression e, ALCOSubstitution s)
  {
    if(!(e instanceof ALCOTrueConcept)) {
      return false;
    }
    return true;
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    return this;
  }

  /**
   * A replacement entry keyed by a true concept still applies, since lookup uses compareTo and any
   * two true concepts compare equal.
   */
  public ALCOExpression replace(ALCOReplacement r)
  {
    ALCOConcept re = r.getConcept(this);
    if(re != null) {
      return re;
    } else {
      return this;
    }
  }

  private int hashCode = 0;

  public int hashCode()
  {
    if(this.hashCode == 0) {
      // The seed is constant, so the cache is set on the first call and never changes.
      int h = 32;
      this.hashCode = h;
    }
    return this.hashCode;
  }

  public boolean equals(Object r)
  {
    if(r == this) {
      return true;
    }
    if(!(r instanceof ALCOTrueConcept)) {
      return false;
    }
    return true;
  }

  public int compareTo(ALCOExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOConcept)) {
      // Different kinds, such as roles, are ordered by sortId; concepts use 1.
      return sortId() - ((ALCOAbstractExpression)r).sortId();
    }
    if(r instanceof ALCOConceptVariable) { // variables are larger
      return 1;
    }
    if(!(r instanceof ALCOTrueConcept)) {
      // Priority 1 against the universal restriction's 10 gives -9, so true sorts before it.
      return PRIORITY - ((ALCOAbstractExpression)r).priority();
    }
    return 0;
  }

  private String str = null;

  public String toString()
  {
    if (str == null) {
      StringBuilder builder = new StringBuilder();
      builder.append('(');
      builder.append(' ');
      builder.append("true");
      builder.append(' ');
      builder.append(')');
      str = builder.toString();
    }
    return str;
  }
}
