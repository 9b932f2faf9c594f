package ALCO;

/**
 * Concept false. It holds no sub objects, so any two instances match, are equal and compare as 0.
 */
public
class ALCOTableauFalseConcept extends ALCOTableauAbstractExpression
                              implements ALCOTableauConcept {

  /**
   * Orders false after true (16) and before singleton (18) when compareTo meets two different
   * concepts.
   */
  static final int PRIORITY = 17;

  //
  // constructor
  //

  // constructs a false object
  // with factory

  public
  ALCOTableauFalseConcept(ALCOTableauObjectFactory factory) {

    super(factory);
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

    ALCOTableauTreeSubstitution substitution = new ALCOTableauTreeSubstitution();

    if (match(object, substitution)) {

      return factory.getSubstitution(substitution);
    }

    return null;
  }

  public
  boolean match(ALCOTableauExpression                        object,
                ALCOTableauSubstitution   substitution) {

    // There are no variables to bind, so the substitution is left as it is and any false concept
    // matches.
    if (!(object instanceof ALCOTableauFalseConcept)) return false;

    return true;
  }

  //
  // substitution and replacement
  //

  // has no variables, so substitution leaves it unchanged

  public
  ALCOTableauExpression substitute(ALCOTableauSubstitution m) {

    return this;
  }

  // returns the replacement for this object from |r| if there is one

  public
  ALCOTableauExpression replace(ALCOTableauReplacement r) {

    ALCOTableauConcept concept = r.getConcept(this);

    if (concept != null) {

      return concept;
    }

    return this;
  }

  //
  // hash code and comparison
  //

  // constant hashCode

  private int hashCode = 0;

  public
  int hashCode() {

    // 0 means not yet computed. The fixed value 141 is never 0, so it is stored on the first call
    // only.
    if (hashCode == 0) {

      hashCode = 141;
    }

    return hashCode;
  }

  // all false concepts are equal

  public
  boolean equals(Object object) {

    if (object == this) return true;

    if (!(object instanceof ALCOTableauFalseConcept)) return false;

    return true;
  }

  // orders by sort, then by priority

  public
  int compareTo(ALCOTableauExpression object) {

    if (object == this            ) return   0;

    if (!(object instanceof ALCOTableauConcept    )) return sortId()   - ((ALCOTableauAbstractExpression) object).sortId  ();
    // Concept variables always come first: any other concept compares as greater than them.
    if (  object instanceof ALCOTableauConceptVariable) return               1;
    // Priority difference, e.g. against negation (19): 17 - 19 = -2, so false comes first.
    if (!(object instanceof ALCOTableauFalseConcept   )) return priority() - ((ALCOTableauAbstractExpression) object).priority();

    return 0;
  }

  //
  // string
  //

  // cached string representation

  private String string = null;

  public
  String toString() {

    if (string == null) {

      StringBuilder b = new StringBuilder();

      b.append('(');
      b.append(' ');
      b.append("false");
      b.append(' ');
      b.append(')');

      string = b.toString();
    }

    return string;
  }
}
