/*
 * Hands out one shared instance for each distinct expression, substitution, replacement and
 * variable, so that equal structures built through it become the same object. Each compound kind
 * has its own TreeMap whose key and value are both the canonical instance. A create method builds
 * a candidate, looks it up, and returns the stored one, or stores and returns the candidate if
 * none is found. Lookups go through the keys' compareTo, so two objects count as the same exactly
 * when compareTo returns 0, whatever equals says. Variables are keyed by name instead, and the
 * true and false concepts exist once per factory. The expression classes call back in here from
 * substitute and replace, so rewritten trees are pooled too.
 */
package ALCO;

import java.util.Map;
import java.util.TreeMap;

public class ALCOTableauDefaultObjectFactory
	implements ALCOTableauObjectFactory
{
	/**
	 * Pool of canonical substitutions, with the first instance seen for each compareTo class
	 * stored as both key and value, so get hands back the pooled object itself rather than just
	 * telling whether one exists.
	 */
	private Map<ALCOTableauSubstitution,ALCOTableauSubstitution> subs
		= new TreeMap<>();
	
	@Override
	public ALCOTableauSubstitution getSubstitution(
		ALCOTableauSubstitution substitution)
	{
		// With natural ordering, TreeMap.get throws NullPointerException for a null argument and
		// ClassCastException for keys that are not Comparable, so callers must pass a real,
		// comparable substitution.
		final ALCOTableauSubstitution sub = subs.get(substitution);
		
		if( sub == null )
		{
			// The caller's object becomes the canonical one, so anything that changes how it
			// compares afterwards would leave it misplaced in the TreeMap.
			subs.put(substitution,substitution);
			return substitution;
		}
		
		return sub;
	}
	
	/**
	 * Same pooling scheme as subs, applied to replacements.
	 */
	private Map<ALCOTableauReplacement,ALCOTableauReplacement> reps 
		= new TreeMap<>();
	
	@Override
	public ALCOTableauReplacement getReplacement(
		ALCOTableauReplacement replacement)
	{
		final ALCOTableauReplacement rep = reps.get(replacement);
		
		if( rep == null )
		{
			reps.put(replacement,replacement);
			return replacement;
		}
		
		return rep;
	}
	
	/**
	 * Built once per factory with this factory as owner, and createTrueConcept returns it on every
	 * call, so all true concepts from one factory are the same object.
	 */
	private ALCOTableauTrueConcept trueConceptConstant 
		= new ALCOTableauTrueConcept(this);
	
	@Override
	public ALCOTableauTrueConcept createTrueConcept()
	{
		return trueConceptConstant;
	}
	
	/**
	 * Single false concept per factory, returned unchanged by every createFalseConcept call.
	 */
	private ALCOTableauFalseConcept falseConceptConstant 
		= new ALCOTableauFalseConcept(this);
	
	@Override
	public ALCOTableauFalseConcept createFalseConcept()
	{
		return falseConceptConstant;
	}
	
	/**
	 * Canonical singleton concepts, one for each class of candidates that compare as 0.
	 */
	private Map<ALCOTableauSingletonConcept,ALCOTableauSingletonConcept> 
		singletonConcepts = new TreeMap<>();

	@Override
	public ALCOTableauSingletonConcept createSingletonConcept(
		ALCOTableauIndividual e0)
	{
		// The candidate is always constructed, even when an equal one is already pooled, because
		// it serves as the lookup key. Two calls whose candidates compare as 0 both return the
		// object stored by the first call, and the second candidate is dropped.
		final ALCOTableauSingletonConcept concept =
			new ALCOTableauSingletonConcept(e0,this);
		
		final ALCOTableauSingletonConcept existingConcept = 
			singletonConcepts.get(concept);
		
		if( existingConcept == null )
		{
			singletonConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	private Map<ALCOTableauNegationConcept,ALCOTableauNegationConcept> 
		negationConcepts = new TreeMap<>();
	
	@Override
	public ALCOTableauNegationConcept createNegationConcept(
		ALCOTableauConcept e0)
	{
		final ALCOTableauNegationConcept concept =
			new ALCOTableauNegationConcept(e0,this);
		
		final ALCOTableauNegationConcept existingConcept = 
			negationConcepts.get(concept);
		
		if( existingConcept == null )
		{
			negationConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	private Map<ALCOTableauConjunctionConcept,ALCOTableauConjunctionConcept> 
		conjunctionConcepts = new TreeMap<>();
	
	@Override
	public ALCOTableauConjunctionConcept createConjunctionConcept(
		ALCOTableauConcept e0,
		ALCOTableauConcept e1)
	{
		final ALCOTableauConjunctionConcept concept =
			new ALCOTableauConjunctionConcept(e0,e1,this);
		
		final ALCOTableauConjunctionConcept existingConcept = 
			conjunctionConcepts.get(concept);
		
		if( existingConcept == null )
		{
			conjunctionConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	/**
	 * Argument order is part of the key: ALCOTableauDisjunctionConcept.compareTo orders by e0 and
	 * then e1. So createDisjunctionConcept(a,b) and createDisjunctionConcept(b,a) give two
	 * different objects whenever a and b do not compare as 0.
	 */
	private Map<ALCOTableauDisjunctionConcept,ALCOTableauDisjunctionConcept> 
		disjunctionConcepts = new TreeMap<>();
	
	@Override
	public ALCOTableauDisjunctionConcept createDisjunctionConcept(
		ALCOTableauConcept e0,
		ALCOTableauConcept e1)
	{
		final ALCOTableauDisjunctionConcept concept =
			new ALCOTableauDisjunctionConcept(e0,e1,this);
		
		final ALCOTableauDisjunctionConcept existingConcept = 
			disjunctionConcepts.get(concept);
		
		if( existingConcept == null )
		{
			disjunctionConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	private Map<ALCOTableauImplicationConcept,ALCOTableauImplicationConcept> 
		implicationConcepts = new TreeMap<>();
	
	@Override
	public ALCOTableauImplicationConcept createImplicationConcept(
		ALCOTableauConcept e0,
		ALCOTableauConcept e1)
	{
		final ALCOTableauImplicationConcept concept =
			new ALCOTableauImplicationConcept(e0,e1,this);
		
		final ALCOTableauImplicationConcept existingConcept = 
			implicationConcepts.get(concept);
		
		if( existingConcept == null )
		{
			implicationConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	private Map<ALCOTableauEquivalenceConcept,ALCOTableauEquivalenceConcept> 
		equivalenceConcepts = new TreeMap<>();
	
	@Override
	public ALCOTableauEquivalenceConcept createEquivalenceConcept(
		ALCOTableauConcept e0,
		ALCOTableauConcept e1)
	{
		final ALCOTableauEquivalenceConcept concept =
			new ALCOTableauEquivalenceConcept(e0,e1,this);
		
		final ALCOTableauEquivalenceConcept existingConcept = 
			equivalenceConcepts.get(concept);
		
		if( existingConcept == null )
		{
			equivalenceConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	/**
	 * Pooled by the restriction's compareTo, which looks at the role first and then the filler
	 * concept.
	 */
	private Map<ALCOTableauExistentialRestrictionConcept,
		ALCOTableauExistentialRestrictionConcept> 
			existentialRestrictionConcepts = new TreeMap<>();
	
	@Override
	public ALCOTableauExistentialRestrictionConcept 
		createExistentialRestrictionConcept(
			ALCOTableauRole e0,
			ALCOTableauConcept e1)
	{
		final ALCOTableauExistentialRestrictionConcept concept =
			new ALCOTableauExistentialRestrictionConcept(e0,e1,this);
		
		final ALCOTableauExistentialRestrictionConcept existingConcept = 
			existentialRestrictionConcepts.get(concept);
		
		if( existingConcept == null )
		{
			existentialRestrictionConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	private Map<ALCOTableauUniversalRestrictionConcept,
		ALCOTableauUniversalRestrictionConcept> 
			universalRestrictionConcepts = new TreeMap<>();
	
	@Override
	public ALCOTableauUniversalRestrictionConcept 
		createUniversalRestrictionConcept(
			ALCOTableauRole e0,
			ALCOTableauConcept e1)
	{
		final ALCOTableauUniversalRestrictionConcept concept =
			new ALCOTableauUniversalRestrictionConcept(e0,e1,this);
		
		final ALCOTableauUniversalRestrictionConcept existingConcept = 
			universalRestrictionConcepts.get(concept);
		
		if( existingConcept == null )
		{
			universalRestrictionConcepts.put(concept,concept);
			return concept;
		}
		
		return existingConcept;
	}
	
	/**
	 * The role kinds follow the same build-then-look-up pattern as the concept kinds. Whether two
	 * calls share an instance rests on each role class's compareTo.
	 */
	private Map<ALCOTableauCompositionRole,ALCOTableauCompositionRole> 
		compositionRoles = new TreeMap<>();
	
	@Override
	public ALCOTableauCompositionRole createCompositionRole(
		ALCOTableauRole e0,
		ALCOTableauRole e1)
	{
		final ALCOTableauCompositionRole role =
			new ALCOTableauCompositionRole(e0,e1,this);
		
		final ALCOTableauCompositionRole existingRole = 
			compositionRoles.get(role);
		
		if( existingRole == null )
		{
			compositionRoles.put(role,role);
			return role;
		}
		
		return existingRole;
	}
	
	private Map<ALCOTableauUnionRole,ALCOTableauUnionRole> unionRoles
		= new TreeMap<>();
	
	@Override
	public ALCOTableauUnionRole createUnionRole(
		ALCOTableauRole e0,
		ALCOTableauRole e1)
	{
		final ALCOTableauUnionRole role =
			new ALCOTableauUnionRole(e0,e1,this);
		
		final ALCOTableauUnionRole existingRole = 
			unionRoles.get(role);
		
		if( existingRole == null )
		{
			unionRoles.put(role,role);
			return role;
		}
		
		return existingRole;
	}

	private Map<ALCOTableauConverseRole,ALCOTableauConverseRole> 
		converseRoles = new TreeMap<>();
	
	@Override
	public ALCOTableauConverseRole createConverseRole(ALCOTableauRole role)
	{
		final ALCOTableauConverseRole conv = 
			new ALCOTableauConverseRole(role,this);
		
		final ALCOTableauConverseRole existingConv = converseRoles.get(conv);
		
		if( existingConv == null )
		{
			converseRoles.put(conv,conv);
			return conv;
		}
		
		return existingConv;
	}
	
	/**
	 * The candidate takes three constructor arguments, but the pooling steps are unchanged: build
	 * it, look it up, keep the first one stored.
	 */
	private Map<ALCOTableauWeirdRoleRole,ALCOTableauWeirdRoleRole> 
		weirdRoleRoles = new TreeMap<>();
	
	@Override
	public ALCOTableauWeirdRoleRole createWeirdRoleRole(ALCOTableauRole e0,
		ALCOTableauIndividual e1,
		ALCOTableauConcept e2)
	{
		final ALCOTableauWeirdRoleRole role =
			new ALCOTableauWeirdRoleRole(e0,e1,e2,this);
		
		final ALCOTableauWeirdRoleRole existingRole =
			weirdRoleRoles.get(role);
		
		if( existingRole == null )
		{
			weirdRoleRoles.put(role,role);
			return role;
		}
		
		return existingRole;
	}
	
	private Map<ALCOTableauMettelBNFStatement1Role,
		ALCOTableauMettelBNFStatement1Role> 
			mettelBNFStatement1Roles = new TreeMap<>();
	
	@Override
	public ALCOTableauMettelBNFStatement1Role createMettelBNFStatement1Role(
		ALCOTableauRole e0,
		ALCOTableauConcept e1)
	{
		final ALCOTableauMettelBNFStatement1Role role =
			new ALCOTableauMettelBNFStatement1Role(e0,e1,this);
		
		final ALCOTableauMettelBNFStatement1Role existingRole =
			mettelBNFStatement1Roles.get(role);
		
		if( existingRole == null )
		{
			mettelBNFStatement1Roles.put(role,role);
			return role;
		}
		
		return existingRole;
	}
	
	/**
	 * Variables are pooled by their name string instead of by comparing variable objects, so the
	 * name alone decides identity. Two calls with "x" return one object, while "x" and "X" give
	 * two, since String ordering is case-sensitive.
	 */
	private Map<String,ALCOTableauConceptVariable> conceptVariables 
		= new TreeMap<>();
	
	@Override
	public ALCOTableauConceptVariable createConceptVariable(String name)
	{
		// Unlike the compound kinds, a variable object is constructed only when the name is new. A
		// null name makes the TreeMap lookup throw NullPointerException.
		ALCOTableauConceptVariable variable = conceptVariables.get(name);
		
		if( variable == null )
		{
			variable = new ALCOTableauConceptVariable(name,this);
			conceptVariables.put(name,variable);
		}
		
		return variable;
	}
	
	/**
	 * Each variable kind has its own name space, so one name can map to a concept variable, an
	 * individual variable and a role variable: three distinct objects.
	 */
	private Map<String,ALCOTableauIndividualVariable> individualVariables 
		= new TreeMap<>();
	
	@Override
	public ALCOTableauIndividualVariable createIndividualVariable(String name)
	{
		ALCOTableauIndividualVariable variable = individualVariables.get(name);
		
		if( variable == null )
		{
			variable = new ALCOTableauIndividualVariable(name,this);
			individualVariables.put(name,variable);
		}
		
		return variable;
	}
	
	private Map<String,ALCOTableauRoleVariable> roleVariables
		= new TreeMap<>();
	
	@Override
	public ALCOTableauRoleVariable createRoleVariable(String name)
	{
		ALCOTableauRoleVariable variable = roleVariables.get(name);
		
		if( variable == null )
		{
			variable = new ALCOTableauRoleVariable(name,this);
			roleVariables.put(name,variable);
		}
		
		return variable;
	}
}
