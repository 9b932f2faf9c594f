package ALCO;

/**
 * Role built from role e0 and concept e1. It prints as "( empty <e0> . <e1> )".
 */
public
class ALCOTableauMettelBNFStatement1Role extends ALCOTableauAbstractExpression
                                       implements ALCOTableauRole {

  /**
   * Order among roles that are not role variables, used when compareTo meets two different role
   * kinds.
   */
  static final int PRIORITY = 30;

  protected ALCOTableauRole    e0 = null;
  protected ALCOTableauConcept e1 = null;

  // constructor

  // constructs the role for role |f| and concept |s|

  public
  ALCOTableauMettelBNFStatement1Role(ALCOTableauRole     f,
                                   ALCOTableauConcept s,
                                   ALCOTableauObjectFactory            factory) {

    super(factory);

    e0 = f;
    e1 = s;
  }

  //
  // sort and priority
  //

  int sortId() {

    // Role sort 6 versus concept sort 4, so any role orders after any concept.
    return 6; // role
  }

  int priority() {

    return PRIORITY;
  }

  //
  // matching
  //

  // returns the substitution matching object, or null if it does not match

  public
  ALCOTableauSubstitution match(ALCOTableauExpression o) {

    ALCOTableauTreeSubstitution m = new ALCOTableauTreeSubstitution();

    // Matching starts from an empty substitution. The factory decides which substitution object
    // the caller gets.
    if (this.match(o,m)) return factory.getSubstitution(m);

    return null;
  }

  public
  boolean match(ALCOTableauExpression              o,
                ALCOTableauSubstitution  m) {

    if (!(o instanceof ALCOTableauMettelBNFStatement1Role)) return false;

    ALCOTableauMettelBNFStatement1Role product = (ALCOTableauMettelBNFStatement1Role)o;

    // Both parts share one substitution, so bindings made while matching e0 constrain e1.
    return e0.match(product.e0,m) &&
           e1.match(product.e1,m);
  }

  //
  // substitution and replacement
  //

  // applies |m| to the sub objects

  public
  ALCOTableauExpression substitute(ALCOTableauSubstitution m) {

    return factory.createMettelBNFStatement1Role((ALCOTableauRole   )e0.substitute(m),
                                    (ALCOTableauConcept)e1.substitute(m));
  }

  // returns the replacement for this object from |r| if there is one,
  // otherwise replaces in the sub objects

  public
  ALCOTableauExpression replace(ALCOTableauReplacement r) {

    // Looked up with getRole because this expression is a role. A hit replaces the whole role,
    // including e0 and e1.
    ALCOTableauRole role = r.getRole(this);

    if (role != null) {

      return role;
    }

    return factory.createMettelBNFStatement1Role((ALCOTableauRole   )e0.replace(r),
                                    (ALCOTableauConcept)e1.replace(r));
  }

  //
  // hash code and comparison
  //

  // cached hashCode

  private int hashCode = 0;

  public
  int hashCode() {

    if (hashCode == 0) {

      // Seed 216, then e0 and e1 in order: (31 * 216 + h(e0)) * 31 + h(e1). 0 still means "not
      // computed".
      int result = 216;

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

    if (!(object instanceof ALCOTableauMettelBNFStatement1Role)) return false;

    ALCOTableauMettelBNFStatement1Role product = (ALCOTableauMettelBNFStatement1Role) object;

    return (e0.equals(product.e0)) &&
           (e1.equals(product.e1));
  }

  // orders by sort, then by priority, then by sub objects

  public
  int compareTo(ALCOTableauExpression object) {

    if (object == this                             ) return   0;

    // Non-roles order by sort alone, e.g. against a concept: 6 - 4 = 2, so this role comes after.
    if (!(object instanceof ALCOTableauRole                    )) return sortId()   - ((ALCOTableauAbstractExpression) object).sortId  ();
    // Role variables always order before this role.
    if (  object instanceof ALCOTableauRoleVariable                 ) return               1;
    if (!(object instanceof ALCOTableauMettelBNFStatement1Role)) return priority() - ((ALCOTableauAbstractExpression) object).priority();

    ALCOTableauMettelBNFStatement1Role product = (ALCOTableauMettelBNFStatement1Role) object;

    int result;

    // compare first .

    if ((result = e0.compareTo(product.e0)) != 0) return result;

    // compare second .

    if ((result = e1.compareTo(product.e1)) != 0) return result;

    return 0;
  }

  //
  // string
  //

  // cached string representation

  private String string = null;

  public
  String toString() {

    // Hash and string are cached on first use, so e0 and e1 must not change after that.
    if (string == null) {

      StringBuilder b = new StringBuilder();

      b.append('(');
      b.append(' ');
      b.append("empty");
      b.append(' ');
      b.append(e0);
      b.append(' ');
      b.append('.');
      b.append(' ');
      b.append(e1);
      b.append(' ');
      b.append(')');

      string = b.toString();
    }

    return string;
  }
}
