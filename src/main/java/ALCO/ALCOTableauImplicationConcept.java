package ALCO;

/**
 * Concept e0 -> e1. e0 holds the left concept and e1 the right one.
 */
public
class ALCOTableauImplicationConcept extends ALCOTableauAbstractExpression
                                    implements ALCOTableauConcept {

  /**
   * Among concepts, implication sorts after negation (19) and after true, false and singleton.
   */
  static final int PRIORITY = 22;

  //
  // object
  //

  protected ALCOTableauConcept e0 = null;
  protected ALCOTableauConcept e1 = null;

  //
  // constructor
  //

  // constructs an implication concept
  // for left and right concepts
  // with factory

  public
  ALCOTableauImplicationConcept(ALCOTableauConcept     left,
                                ALCOTableauConcept     right,
                                ALCOTableauObjectFactory factory) {

    super(factory);

    this.e0 = left;
    this.e1 = right;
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

    if (!(object instanceof ALCOTableauImplicationConcept)) return false;

    ALCOTableauImplicationConcept implicationConcept = (ALCOTableauImplicationConcept) object;

    // Left and right match into the same substitution, so a variable bound on the left must fit
    // the right as well. The && stops at the first failure, and nothing here undoes bindings
    // already added.
    return (e0.match(implicationConcept.e0, substitution)) &&
           (e1.match(implicationConcept.e1, substitution));
  }

  //
  // substitution and replacement
  //

  // applies |m| to the sub objects

  public
  ALCOTableauExpression substitute(ALCOTableauSubstitution m) {

    // substitute all sub objects

    return factory.createImplicationConcept((ALCOTableauConcept) e0.substitute(m),
                                            (ALCOTableauConcept) e1.substitute(m));
  }

  // returns the replacement for this object from |r| if there is one,
  // otherwise replaces in the sub objects

  public
  ALCOTableauExpression replace(ALCOTableauReplacement r) {

    // A replacement for the whole implication wins over replacing inside it.
    ALCOTableauConcept concept = r.getConcept(this);

    if (concept != null) {

      return concept;
    }

    // replace all sub objects

    return factory.createImplicationConcept((ALCOTableauConcept) this.e0.replace(r),
                                            (ALCOTableauConcept) this.e1.replace(r));
  }

  //
  // hash code and comparison
  //

  // cached hashCode

  private int hashCode = 0;

  public
  int hashCode() {

    // 0 marks "not computed". If the result is itself 0 it is recomputed on every call, with the
    // same value.
    if (hashCode == 0) {

      // Seed 146, then each operand in order: ((31 * 146) + h(e0)) * 31 + h(e1).
      int result = 146;

      result = 31 * result + e0.hashCode();
      result = 31 * result + e1.hashCode();

      hashCode = result;
    }

    return hashCode;
  }

  // compares sub objects

  public
  boolean equals(Object object) {

    if (object == this) return true;

    if (!(object instanceof ALCOTableauImplicationConcept)) return false;

    ALCOTableauImplicationConcept implicationConcept = (ALCOTableauImplicationConcept) object;

    return (e0.equals(implicationConcept.e0)) &&
           (e1.equals(implicationConcept.e1));
  }

  // orders by sort, then by priority, then by sub objects

  public
  int compareTo(ALCOTableauExpression object) {

    if (object == this                      ) return   0;

    if (!(object instanceof ALCOTableauConcept              )) return sortId()   - ((ALCOTableauAbstractExpression) object).sortId  ();
    if (  object instanceof ALCOTableauConceptVariable           ) return               1;
    // Other concepts compare by priority, e.g. against negation: 22 - 19 = 3, so implication comes
    // after.
    if (!(object instanceof ALCOTableauImplicationConcept)) return priority() - ((ALCOTableauAbstractExpression) object).priority();

    ALCOTableauImplicationConcept implicationConcept = (ALCOTableauImplicationConcept) object;

    int result;

    // comparing left .

    if ((result = e0.compareTo(implicationConcept.e0)) != 0) return result;

    // comparing right .

    if ((result = e1.compareTo(implicationConcept.e1)) != 0) return result;

    return 0;
  }

  //
  // string
  //

  // cached string representation

  private String string = null;

  public
  String toString() {

    // Hash and string are cached on first use, so e0 and e1 must not change afterwards.
    if (string == null) {

      StringBuilder b = new StringBuilder();

      b.append('(');
      b.append(' ');
      // Gives e.g. "( ( true ) -> ( false ) )". The operands print with their own parentheses.
      b.append(e0);
      b.append(' ');
      b.append("->");
      b.append(' ');
      b.append(e1);
      b.append(' ');
      b.append(')');

      string = b.toString();
    }

    return string;
  }
}
