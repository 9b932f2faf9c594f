package ALCO;

/**
 * Concept true. It holds no sub objects, so any two instances match, are equal and compare as 0.
 */
public
class ALCOTableauTrueConcept extends ALCOTableauAbstractExpression
                          implements ALCOTableauConcept {

  /**
   * Lowest concept priority (16), so true orders before every other concept except concept
   * variables.
   */
  static final int PRIORITY = 16;

  //
  // constructor
  //

  // constructs a 'true' object
  // with factory

  public
  ALCOTableauTrueConcept(ALCOTableauObjectFactory factory) {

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

    if (match(object,substitution)) {

      return factory.getSubstitution(substitution);
    }

    return null;
  }

  public
  boolean match(ALCOTableauExpression                        object,
                ALCOTableauSubstitution   substitution) {

    // There are no variables to bind, so the substitution is left as it is and any true concept
    // matches.
    if (!(object instanceof ALCOTableauTrueConcept)) return false;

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

    // Even a constant can be replaced when r maps it to another concept.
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

    // The fixed value 140 is never 0, so it is stored on the first call only. It differs from
    // false (141).
    if (hashCode == 0) {

      hashCode = 140;
    }

    return hashCode;
  }

  // all true concepts are equal

  public
  boolean equals(Object object) {

    if (object == this) return true;

    if (!(object instanceof ALCOTableauTrueConcept)) return false;

    return true;
  }

  // orders by sort, then by priority

  public
  int compareTo(ALCOTableauExpression object) {

    if (object == this                        ) return   0;

    if (!(object instanceof ALCOTableauConcept               )) return sortId()   - ((ALCOTableauAbstractExpression) object).sortId  ();
    // Concept variables always come first.
    if (  object instanceof ALCOTableauConceptVariable            ) return               1;
    // Priority difference, e.g. against false: 16 - 17 = -1, so true comes first.
    if (!(object instanceof ALCOTableauTrueConcept)) return priority() - ((ALCOTableauAbstractExpression) object).priority();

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
      b.append("true");
      b.append(' ');
      b.append(')');

      string = b.toString();
    }

    return string;
  }
}
