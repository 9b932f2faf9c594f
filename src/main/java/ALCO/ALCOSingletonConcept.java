/*
 * Concept wrapping one individual, printed as "( { x } )". Matching, substitution and replacement
 * all recurse into that individual, and substitution and replacement rebuild the concept through
 * the factory. The hash code and string are computed once and cached.
 */
package ALCO;

public class ALCOSingletonConcept extends ALCOAbstractExpression implements ALCOConcept
{
  static final int PRIORITY = 3;

  protected ALCOIndividual e0 = null;

  public ALCOSingletonConcept(ALCOIndividual individual1, ALCOObjectFactory f)
  {
    super(f);
    e0 = individual1;
  }

  int sortId() { return 1; }

  int priority() { return PRIORITY; }

  /**
   * Starts from an empty substitution and returns the factory's substitution for it, or null when
   * matching fails.
   */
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
    if(!(e instanceof ALCOSingletonConcept)) {
      return false;
    }
    ALCOSingletonConcept ee = (ALCOSingletonConcept) e;
    return this.e0.match(ee.e0, s);
  }

  public ALCOExpression substitute(ALCOSubstitution s)
  {
    return factory.createSingletonConcept((ALCOIndividual)this.e0.substitute(s));
  }

  /**
   * A replacement entry for the whole singleton wins; the inner individual is replaced only when
   * that entry is absent.
   */
  public ALCOExpression replace(ALCOReplacement r)
  {
    ALCOConcept re = r.getConcept(this);
    if(re != null) {
      return re;
    } else {
      return factory.createSingletonConcept((ALCOIndividual)this.e0.replace(r));
    }
  }

  private int hashCode = 0;

  public int hashCode()
  {
    // Zero marks an unset cache. With seed 34 the result is 31*34 plus the individual's hash, that
    // is, 1054 plus it.
    if(this.hashCode == 0) {
      int h = 34;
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
    if(!(r instanceof ALCOSingletonConcept)) {
      return false;
    }
    ALCOSingletonConcept e = (ALCOSingletonConcept) r;
    return this.e0.equals(e.e0);
  }

  public int compareTo(ALCOExpression r)
  {
    if(r == this) {
      return 0;
    }
    if(!(r instanceof ALCOConcept)) {
      return sortId() - ((ALCOAbstractExpression)r).sortId();
    }
    // Returning 1 places every concept variable before this singleton.
    if(r instanceof ALCOConceptVariable) { // variables are larger
      return 1;
    }
    if(!(r instanceof ALCOSingletonConcept)) {
      // Other concept kinds are ordered by priority difference. Against the true concept (priority
      // 1) this gives 3 - 1 = 2, so the true concept sorts first.
      return PRIORITY - ((ALCOAbstractExpression)r).priority();
    }
    ALCOSingletonConcept e = (ALCOSingletonConcept) r;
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
      builder.append('{');
      builder.append(' ');
      builder.append(e0);
      builder.append(' ');
      builder.append('}');
      builder.append(' ');
      builder.append(')');
      str = builder.toString();
    }
    return str;
  }
}
