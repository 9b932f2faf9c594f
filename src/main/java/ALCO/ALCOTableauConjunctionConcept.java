/*
 * Represents a tableau concept joining two concepts, printed as "( C & D )". match, substitute and
 * replace walk both operands in order and rebuild through createConjunctionConcept, so equal
 * results are the same object. compareTo places it among concepts by priority and then by its
 * operands.
 */
package ALCO;

public class ALCOTableauConjunctionConcept extends ALCOTableauAbstractExpression implements ALCOTableauConcept
{
  /**
   * Priority among concept kinds in compareTo; the other concept kind's priority is subtracted
   * from 20.
   */
  static final int PRIORITY = 20;

  
  protected ALCOTableauConcept e0 = null;
  
  
  protected ALCOTableauConcept e1 = null;
  
  
  public ALCOTableauConjunctionConcept(ALCOTableauConcept first1, ALCOTableauConcept second1, ALCOTableauObjectFactory f)
  {
    super(f);
    e0 = first1;
    e1 = second1;
  }
  
  int sortId() { return 4; }
  
  int priority() { return PRIORITY; }
  
  /**
   * Returns an interned substitution that binds this pattern's variables to the parts of e, or
   * null when e has a different shape.
   */
  public ALCOTableauSubstitution match(ALCOTableauExpression e)
  {
    ALCOTableauTreeSubstitution s = new ALCOTableauTreeSubstitution();
    if(this.match(e, s)) {
      return factory.getSubstitution(s);
    } else {
      return null;
    }
  }
  
  public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s)
  {
    if(!(e instanceof ALCOTableauConjunctionConcept)) {
      return false;
    }
    ALCOTableauConjunctionConcept ee = (ALCOTableauConjunctionConcept) e;
    return this.e0.match(ee.e0, s)
      && this.e1.match(ee.e1, s);
  }
  
  public ALCOTableauExpression substitute(ALCOTableauSubstitution s)
  {
    return factory.createConjunctionConcept((ALCOTableauConcept)this.e0.substitute(s)
      , (ALCOTableauConcept)this.e1.substitute(s)
      );
  }
  
  /**
   * Asks r through getConcept rather than getRole, since this node is a concept.
   */
  public ALCOTableauExpression replace(ALCOTableauReplacement r)
  {
    ALCOTableauConcept re = r.getConcept(this);
    if(re != null) {
      return re;
    } else {
      return factory.createConjunctionConcept((ALCOTableauConcept)this.e0.replace(r)
      , (ALCOTableauConcept)this.e1.replace(r)
        );
    }
  }
  
  private int hashCode = 0;
  
  /**
   * Seed 144 gives 31 * (4464 + a) + b for operand hashes a and b; the cached value is reused,
   * with 0 standing for not yet computed.
   */
  public int hashCode()
  {
    if(this.hashCode == 0) {
      int h = 144;
      h = 31 * h + this.e0.hashCode();
        
      h = 31 * h + this.e1.hashCode();
        
      this.hashCode = h;
    }
    return this.hashCode;
  }
  
  public boolean equals(Object r)
  {
    if(r == this) {
      return true;
    }
    if(!(r instanceof ALCOTableauConjunctionConcept)) {
      return false;
    }
    ALCOTableauConjunctionConcept e = (ALCOTableauConjunctionConcept) r;
    return this.e0.equals(e.e0)
      && this.e1.equals(e.e1);
  }
  
  public int compareTo(ALCOTableauExpression r)
  {
    if(r == this) {
      return 0;
    }
    // Against a non-concept the sort ids decide: against a composition role (sort 6) this returns
    // 4 - 6 = -2, so concepts sort first.
    if(!(r instanceof ALCOTableauConcept)) {
      return sortId() - ((ALCOTableauAbstractExpression)r).sortId();
    }
    // Returns 1 for a concept variable, placing this conjunction after it.
    if(r instanceof ALCOTableauConceptVariable) { // variables are larger
      return 1;
    }
    if(!(r instanceof ALCOTableauConjunctionConcept)) {
      return PRIORITY - ((ALCOTableauAbstractExpression)r).priority();
    }
    ALCOTableauConjunctionConcept e = (ALCOTableauConjunctionConcept) r;
    /* default comparison */
    int c = 0;
    // Two conjunctions compare first operand first, so (A & B) and (A & C) differ only through B
    // versus C.
    c = this.e0.compareTo(e.e0);
    if(c != 0) return c;
      
    c = this.e1.compareTo(e.e1);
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
      
      builder.append(e0);
        
      builder.append(' ');
      builder.append('&');
      builder.append(' ');
      
      builder.append(e1);
        
      builder.append(' ');
      builder.append(')');
      str = builder.toString(); 
    }
    return str;
  }
}
