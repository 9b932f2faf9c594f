/*
 * Represents the disjunction of two concepts, with the matching, rewriting, ordering and printing
 * behaviour the tableau expressions share. The children are set in the constructor and only read
 * afterwards, so the hash code and string form are computed once and cached. substitute and
 * replace rebuild through the factory so that their results stay pooled.
 */
package ALCO;

public class ALCOTableauDisjunctionConcept
	extends ALCOTableauAbstractExpression
	implements ALCOTableauConcept
{
	static final int PRIORITY = 21;
	
	protected ALCOTableauConcept e0 = null;
	protected ALCOTableauConcept e1 = null;
	
	public 
	ALCOTableauDisjunctionConcept(ALCOTableauConcept e0,ALCOTableauConcept e1,
		ALCOTableauObjectFactory factory)
	{
		super(factory);
		this.e0 = e0;
		this.e1 = e1;
	}
	
	@Override
	int sortId(){return 4;}	
	@Override
	int priority(){return PRIORITY;}
	
	@Override
	public ALCOTableauSubstitution match(ALCOTableauExpression e)
	{
		// Fresh substitution on each call. On failure it is discarded and null is returned; on
		// success the factory's pooled equal substitution is returned instead.
		final ALCOTableauTreeSubstitution s = new ALCOTableauTreeSubstitution();
		
		if( match(e,s) )
			return factory.getSubstitution(s);
		
		return null;
	}
	
	@Override
	public boolean match(ALCOTableauExpression e,ALCOTableauSubstitution s)
	{
		if( !(e instanceof ALCOTableauDisjunctionConcept) )
			return false;
		
		final ALCOTableauDisjunctionConcept d =
			(ALCOTableauDisjunctionConcept)e;
						
		// Both children share s, so a binding made while matching e0 is in place when e1 is
		// matched. The && skips e1 entirely once e0 fails.
		return e0.match(d.e0,s) && e1.match(d.e1,s);
	}
	
	@Override
	public ALCOTableauExpression substitute(ALCOTableauSubstitution s)
	{
		return factory.createDisjunctionConcept(
			(ALCOTableauConcept)e0.substitute(s),
			(ALCOTableauConcept)e1.substitute(s));
	}
	
	@Override
	public ALCOTableauExpression replace(ALCOTableauReplacement r)
	{
		// A replacement registered for the whole disjunction wins over rewriting its children.
		final ALCOTableauConcept c = r.getConcept(this);
		
		if( c != null )
			return c;
		
		return factory.createDisjunctionConcept(
			(ALCOTableauConcept)e0.replace(r),
			(ALCOTableauConcept)e1.replace(r));
	}
	
	private int hashCode = 0;
	
	@Override
	public int hashCode()
	{
		// 0 marks the hash as not yet computed. Starting from seed 145, the value is 139345 +
		// 31*h(e0) + h(e1), and int overflow wraps.
		if( hashCode == 0 )
		{
			hashCode = 145;
			hashCode = 31 * hashCode + e0.hashCode();
			hashCode = 31 * hashCode + e1.hashCode();
		}
		
		return hashCode;
	}
	
	@Override
	public boolean equals(Object o)
	{
		if(o == this)
			return true;
		
		if( !(o instanceof ALCOTableauDisjunctionConcept) )
			return false;
		
		final ALCOTableauDisjunctionConcept c = (ALCOTableauDisjunctionConcept)o;
		return e0.equals(c.e0) && e1.equals(c.e1);
	}
	
	@Override
	public int compareTo(ALCOTableauExpression e)
	{
		if( e == this )
			return 0;
		
		if( !(e instanceof ALCOTableauConcept) )
			return sortId() - ((ALCOTableauAbstractExpression)e).sortId();

		// Concept variables sort before every disjunction.
		if( e instanceof ALCOTableauConceptVariable )
			return 1;
		
		// Other concept kinds are ranked by PRIORITY. Against an equivalence (23), 21 - 23 = -2,
		// so the disjunction sorts first.
		if( !(e instanceof ALCOTableauDisjunctionConcept) )
			return PRIORITY - ((ALCOTableauAbstractExpression)e).priority();

		int c;
		final ALCOTableauDisjunctionConcept d = (ALCOTableauDisjunctionConcept)e;
		
		if((c = e0.compareTo(d.e0)) != 0)
			return c;
		
		if((c = e1.compareTo(d.e1)) != 0)
			return c;
		
		return 0;
	}		
	
	private String str = null;
	
	@Override
	public String toString()
	{
		if( str == null )
		{
			final StringBuilder str = new StringBuilder();
			
			// Children printing A and B give "( A | B )".
			str.append('(');
			str.append(' ');
			str.append(e0);
			str.append(' ');
			str.append('|');
			str.append(' ');
			str.append(e1);
			str.append(' ');
			str.append(')');
			
			this.str = str.toString();
		}
		
		return str;
	}
}
