package ALCO;

/**
 * Concept ~ e0, built for one concept operand.
 */
public
class ALCOTableauNegationConcept extends ALCOTableauAbstractExpression
                               implements ALCOTableauConcept {

  /**
   * Priority 19 places negation after true (16), false (17) and singleton (18) and before
   * implication (22).
   */
  static final int PRIORITY = 19;

  //
  // object
  //

  protected ALCOTableauConcept e0 = null;

  //
  // constructor
  //

  // constructs a negation concept
  // for |c|
  // with factory

  public
  ALCOTableauNegationConcept(ALCOTableauConcept     c,
                             ALCOTableauObjectFactory factory) {

    super(factory);

    e0 = c;
  }

  //
  // sort and priority
  //

  int sortId() {

    return 4; // concept
  }

  int priority() {

    return PRIORITY;
  }

  //
  // matching
  //

  // returns the substitution matching object, or null if it does not match

  public
  ALCOTableauSubstitution match(ALCOTableauExpression object) {

    ALCOTableauTreeSubstitution m = new ALCOTableauTreeSubstitution();

    if (this.match(object,m)) return factory.getSubstitution(m);

    return null;
  }

  public
  boolean match(ALCOTableauExpression                        object,
                ALCOTableauSubstitution   m) {

    if (!(object instanceof ALCOTableauNegationConcept)) return false;

    ALCOTableauNegationConcept negation = (ALCOTableauNegationConcept) object;

    // Matches only another negation, and then only through its operand.
    return e0.match(negation.e0,m);
  }

  //
  // substitution and replacement
  //

  // applies |m| to the operand

  public
  ALCOTableauExpression substitute(ALCOTableauSubstitution m) {

    // Creates a new negation through the factory even when the operand does not change.
    return factory.createNegationConcept((ALCOTableauConcept)e0.substitute(m));
  }

  // returns the replacement for this object from |r| if there is one,
  // otherwise replaces in the operand

  public
  ALCOTableauExpression replace(ALCOTableauReplacement r) {

    ALCOTableauConcept concept = r.getConcept(this);

    if (concept != null) {

      return concept;
    }

    // Reached only when r has no replacement for the whole negation.
    return factory.createNegationConcept((ALCOTableauConcept)e0.replace(r));
  }

  //
  // hash code and comparison
  //

  // cached hashCode

  private int hashCode = 0;

  public
  int hashCode() {

    if (hashCode == 0) {

      // Seed 143 keeps ~C apart from C in hashing: 31 * 143 + h(C).
      int result = 143;

      result = 31 * result + e0.hashCode();

      hashCode = result;
    }

    return hashCode;
  }

  // compares operands

  public
  boolean equals(Object object) {

    if (object == this) return true;

    if (!(object instanceof ALCOTableauNegationConcept)) return false;

    ALCOTableauNegationConcept negation = (ALCOTableauNegationConcept) object;

    return e0.equals(negation.e0);
  }

  // orders by sort, then by priority, then by operand

  public
  int compareTo(ALCOTableauExpression object) {

    if (object == this                             ) return   0;

    if (!(object instanceof ALCOTableauConcept                    )) return sortId()   - ((ALCOTableauAbstractExpression) object).sortId  ();
    if (  object instanceof ALCOTableauConceptVariable                 ) return               1;
    // Against true: 19 - 16 = 3, so negation comes after it.
    if (!(object instanceof ALCOTableauNegationConcept)) return priority() - ((ALCOTableauAbstractExpression) object).priority();

    ALCOTableauNegationConcept negation = (ALCOTableauNegationConcept) object;

    int result;

    // compare operand

    if ((result = e0.compareTo(negation.e0)) != 0) return result;

    return 0;
  }

  //
  // string
  //

  // cached string representation

  private String string = null;

  public
  String toString() {

    // Cached once, so e0 must not change afterwards. Output is e.g. "( ~ ( true ) )".
    if (string == null) {

      StringBuilder b = new StringBuilder();

      b.append('(');
      b.append(' ');
      b.append('~');
      b.append(' ');
      b.append(e0);
      b.append(' ');
      b.append(')');

      string = b.toString();
    }

    return string;
  }
}
