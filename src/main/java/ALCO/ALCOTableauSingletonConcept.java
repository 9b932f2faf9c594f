package ALCO;

/**
 * Concept { e0 } for one individual. Note that e0 is an individual here, not a concept.
 */
public
class ALCOTableauSingletonConcept extends ALCOTableauAbstractExpression
                                implements ALCOTableauConcept {

  /**
   * Priority 18: after true (16) and false (17), before negation (19).
   */
  static final int PRIORITY = 18;

  //
  // object
  //

  protected ALCOTableauIndividual e0 = null;

  //
  // constructor
  //

  // constructs {c} concept
  // for individual |c|
  // with factory

  public
  ALCOTableauSingletonConcept(ALCOTableauIndividual    individual,
                            ALCOTableauObjectFactory factory) {

    super(factory);

    this.e0 = individual;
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

    if (!(object instanceof ALCOTableauSingletonConcept)) return false;

    ALCOTableauSingletonConcept singletonConcept = (ALCOTableauSingletonConcept) object;

    // Matches only another singleton, and then only through the individual.
    return e0.match(singletonConcept.e0,m);
  }

  //
  // substitution and replacement
  //

  // applies |m| to the individual

  public
  ALCOTableauExpression substitute(ALCOTableauSubstitution m) {

    return factory.createSingletonConcept((ALCOTableauIndividual)e0.substitute(m));
  }

  // returns the replacement for this object from |r| if there is one,
  // otherwise replaces in the individual

  public
  ALCOTableauExpression replace(ALCOTableauReplacement r) {

    // A replacement for the whole singleton wins over replacing its individual.
    ALCOTableauConcept concept = r.getConcept(this);

    if (concept != null) {

      return concept;
    }

    return factory.createSingletonConcept((ALCOTableauIndividual) e0.replace(r));
  }

  //
  // hash code and comparison
  //

  // cached hashCode

  private int hashCode = 0;

  public
  int hashCode() {

    if (hashCode == 0) {

      // Seed 142: 31 * 142 + h(e0). 0 means "not computed", so a zero result is recomputed each
      // call.
      int result = 142;

      result = 31 * result + e0.hashCode();

      hashCode = result;
    }

    return hashCode;
  }

  // compares individuals

  public
  boolean equals(Object object) {

    if (object == this) return true;

    if (!(object instanceof ALCOTableauSingletonConcept)) return false;

    ALCOTableauSingletonConcept concept = (ALCOTableauSingletonConcept) object;

    return e0.equals(concept.e0);
  }

  // orders by sort, then by priority, then by individual

  public
  int compareTo(ALCOTableauExpression object) {

    if (object == this                                ) return   0;

    if (!(object instanceof ALCOTableauConcept                       )) return sortId()   - ((ALCOTableauAbstractExpression) object).sortId  ();
    if (  object instanceof ALCOTableauConceptVariable                    ) return               1;
    // Against true: 18 - 16 = 2, so the singleton comes after.
    if (!(object instanceof ALCOTableauSingletonConcept)) return priority() - ((ALCOTableauAbstractExpression) object).priority();

    ALCOTableauSingletonConcept concept = (ALCOTableauSingletonConcept) object;

    int result = 0;

    // compare individual

    if ((result = e0.compareTo(concept.e0)) != 0) return result;

    return 0;
  }

  //
  // string
  //

  // cached string representation

  private String string = null;

  public
  String toString() {

    // Hash and string are cached, so e0 must not change after first use.
    if (string == null) {

      StringBuilder b = new StringBuilder();

      b.append('(');
      b.append(' ');
      b.append('{');
      b.append(' ');
      // Output is "( { " + e0 + " } )", with e0 in its own printed form.
      b.append(e0);
      b.append(' ');
      b.append('}');
      b.append(' ');
      b.append(')');

      string = b.toString();
    }

    return string;
  }
}
