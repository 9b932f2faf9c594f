/*
 * Keeps one shared instance of each expression, substitution and replacement. Each operator method
 * builds a candidate with this factory as owner and looks it up in a TreeMap whose key and value
 * are the same object. On a hit it returns the stored instance; on a miss it stores and returns
 * the candidate, so repeated calls with equal operands yield the identical object. Lookups use the
 * key class's compareTo, as TreeMap does, not equals or hashCode. Variables are instead keyed by
 * name and built only on a miss, and the true and false concepts are single per-factory constants.
 */
package ALCO;

import java.util.Map;
import java.util.TreeMap;

public class ALCODefaultObjectFactory implements ALCOObjectFactory
{
  /* Substitutions */
  
  private Map<ALCOSubstitution,ALCOSubstitution> subs = 
    new TreeMap<ALCOSubstitution,ALCOSubstitution>();

  /**
   * The first substitution passed in becomes the shared one: a later argument that compares equal
   * is not stored, and the earlier instance is returned instead, so callers must use the return
   * value rather than their own argument.
   */
  public ALCOSubstitution getSubstitution(ALCOSubstitution s)
  {
    ALCOSubstitution ss = subs.get(s);
    if(ss == null) {
      subs.put(s, s);
      ss = s;
    }
    return ss;
  }
  
  /* Replacements */

  private Map<ALCOReplacement,ALCOReplacement> reps = 
    new TreeMap<ALCOReplacement,ALCOReplacement>();

  /**
   * Interns replacements the same way getSubstitution interns substitutions; the argument is kept
   * only when no equal replacement is stored yet.
   */
  public ALCOReplacement getReplacement(ALCOReplacement r)
  {
    ALCOReplacement rr = reps.get(r);
    if(rr == null) {
      reps.put(r, r);
      rr = r;
    }
    return rr;
  }

  /* Operators */

  private ALCOTrueConcept trueConceptConstant = new ALCOTrueConcept(this);

  public ALCOTrueConcept createTrueConcept() { return trueConceptConstant; }

  /**
   * Like the true constant, there is one false concept per factory; two factories each hold their
   * own, so their constants are distinct objects.
   */
  private ALCOFalseConcept falseConceptConstant = new ALCOFalseConcept(this);

  public ALCOFalseConcept createFalseConcept() { return falseConceptConstant; }

  /**
   * Interning table for singleton concepts; each key is also its own stored value.
   */
  private Map<ALCOSingletonConcept,ALCOSingletonConcept> singletonConcepts = new TreeMap<ALCOSingletonConcept,ALCOSingletonConcept>();

  /**
   * A candidate is allocated on every call and dropped on a hit, so two calls with the same
   * individual return the very same object and results can be compared with ==.
   */
  public ALCOSingletonConcept createSingletonConcept(ALCOIndividual individual1)
  {
    ALCOSingletonConcept e = new ALCOSingletonConcept(individual1, this);
    ALCOSingletonConcept oe = singletonConcepts.get(e);
    if(oe == null) {
      singletonConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCONegationConcept,ALCONegationConcept> negationConcepts = new TreeMap<ALCONegationConcept,ALCONegationConcept>();

  public ALCONegationConcept createNegationConcept(ALCOConcept concept1)
  {
    ALCONegationConcept e = new ALCONegationConcept(concept1, this);
    ALCONegationConcept oe = negationConcepts.get(e);
    if(oe == null) {
      negationConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOConjunctionConcept,ALCOConjunctionConcept> conjunctionConcepts = new TreeMap<ALCOConjunctionConcept,ALCOConjunctionConcept>();

  /**
   * Operands are passed through exactly as given, with no sorting or flattening here, so whether
   * (a, b) and (b, a) share an instance depends only on the conjunction's compareTo.
   */
  public ALCOConjunctionConcept createConjunctionConcept(ALCOConcept concept1, ALCOConcept concept2)
  {
    ALCOConjunctionConcept e = new ALCOConjunctionConcept(concept1, concept2, this);
    ALCOConjunctionConcept oe = conjunctionConcepts.get(e);
    if(oe == null) {
      conjunctionConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCODisjunctionConcept,ALCODisjunctionConcept> disjunctionConcepts = new TreeMap<ALCODisjunctionConcept,ALCODisjunctionConcept>();

  public ALCODisjunctionConcept createDisjunctionConcept(ALCOConcept concept1, ALCOConcept concept2)
  {
    ALCODisjunctionConcept e = new ALCODisjunctionConcept(concept1, concept2, this);
    ALCODisjunctionConcept oe = disjunctionConcepts.get(e);
    if(oe == null) {
      disjunctionConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOImplicationConcept,ALCOImplicationConcept> implicationConcepts = new TreeMap<ALCOImplicationConcept,ALCOImplicationConcept>();

  public ALCOImplicationConcept createImplicationConcept(ALCOConcept concept1, ALCOConcept concept2)
  {
    ALCOImplicationConcept e = new ALCOImplicationConcept(concept1, concept2, this);
    ALCOImplicationConcept oe = implicationConcepts.get(e);
    if(oe == null) {
      implicationConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOEquivalenceConcept,ALCOEquivalenceConcept> equivalenceConcepts = new TreeMap<ALCOEquivalenceConcept,ALCOEquivalenceConcept>();

  public ALCOEquivalenceConcept createEquivalenceConcept(ALCOConcept concept1, ALCOConcept concept2)
  {
    ALCOEquivalenceConcept e = new ALCOEquivalenceConcept(concept1, concept2, this);
    ALCOEquivalenceConcept oe = equivalenceConcepts.get(e);
    if(oe == null) {
      equivalenceConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOExistentialRestrictionConcept,ALCOExistentialRestrictionConcept> existentialRestrictionConcepts = new TreeMap<ALCOExistentialRestrictionConcept,ALCOExistentialRestrictionConcept>();

  public ALCOExistentialRestrictionConcept createExistentialRestrictionConcept(ALCORole role1, ALCOConcept concept2)
  {
    ALCOExistentialRestrictionConcept e = new ALCOExistentialRestrictionConcept(role1, concept2, this);
    ALCOExistentialRestrictionConcept oe = existentialRestrictionConcepts.get(e);
    if(oe == null) {
      existentialRestrictionConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOUniversalRestrictionConcept,ALCOUniversalRestrictionConcept> universalRestrictionConcepts = new TreeMap<ALCOUniversalRestrictionConcept,ALCOUniversalRestrictionConcept>();

  public ALCOUniversalRestrictionConcept createUniversalRestrictionConcept(ALCORole role1, ALCOConcept concept2)
  {
    ALCOUniversalRestrictionConcept e = new ALCOUniversalRestrictionConcept(role1, concept2, this);
    ALCOUniversalRestrictionConcept oe = universalRestrictionConcepts.get(e);
    if(oe == null) {
      universalRestrictionConcepts.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOCompositionRole,ALCOCompositionRole> compositionRoles = new TreeMap<ALCOCompositionRole,ALCOCompositionRole>();

  public ALCOCompositionRole createCompositionRole(ALCORole role1, ALCORole role2)
  {
    ALCOCompositionRole e = new ALCOCompositionRole(role1, role2, this);
    ALCOCompositionRole oe = compositionRoles.get(e);
    if(oe == null) {
      compositionRoles.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOUnionRole,ALCOUnionRole> unionRoles = new TreeMap<ALCOUnionRole,ALCOUnionRole>();

  public ALCOUnionRole createUnionRole(ALCORole role1, ALCORole role2)
  {
    ALCOUnionRole e = new ALCOUnionRole(role1, role2, this);
    ALCOUnionRole oe = unionRoles.get(e);
    if(oe == null) {
      unionRoles.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOConverseRole,ALCOConverseRole> converseRoles = new TreeMap<ALCOConverseRole,ALCOConverseRole>();

  public ALCOConverseRole createConverseRole(ALCORole role1)
  {
    ALCOConverseRole e = new ALCOConverseRole(role1, this);
    ALCOConverseRole oe = converseRoles.get(e);
    if(oe == null) {
      converseRoles.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  private Map<ALCOWeirdRoleRole,ALCOWeirdRoleRole> weirdRoleRoles = new TreeMap<ALCOWeirdRoleRole,ALCOWeirdRoleRole>();

  /**
   * The stored object is reused only when the candidate built from all three operands compares
   * equal to it.
   */
  public ALCOWeirdRoleRole createWeirdRoleRole(ALCORole role1, ALCOIndividual individual1, ALCOConcept concept1)
  {
    ALCOWeirdRoleRole e = new ALCOWeirdRoleRole(role1, individual1, concept1, this);
    ALCOWeirdRoleRole oe = weirdRoleRoles.get(e);
    if(oe == null) {
      weirdRoleRoles.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  /**
   * Candidates compare through ALCOMettelBNFStatement1Role.compareTo, which checks the role and
   * then the concept, so a hit needs both operands to compare equal.
   */
  private Map<ALCOMettelBNFStatement1Role,ALCOMettelBNFStatement1Role> mettelBNFStatement1Roles = new TreeMap<ALCOMettelBNFStatement1Role,ALCOMettelBNFStatement1Role>();

  public ALCOMettelBNFStatement1Role createMettelBNFStatement1Role(ALCORole role1, ALCOConcept concept2)
  {
    ALCOMettelBNFStatement1Role e = new ALCOMettelBNFStatement1Role(role1, concept2, this);
    ALCOMettelBNFStatement1Role oe = mettelBNFStatement1Roles.get(e);
    if(oe == null) {
      mettelBNFStatement1Roles.put(e, e);
      return e;
    } else {
      return oe;
    }
  }

  /**
   * Variables are keyed by name rather than by a candidate object, so nothing is allocated on a
   * hit; each kind has its own map, so a concept variable and a role variable with the same name
   * are different objects.
   */
  private Map<String,ALCOConceptVariable> conceptVariables = new TreeMap<String,ALCOConceptVariable>();

  /**
   * Builds the variable only on the first request for a name; later calls with that name return
   * the same instance.
   */
  public ALCOConceptVariable createConceptVariable(String name)
  {
    ALCOConceptVariable var = conceptVariables.get(name);
    if(var == null) {
      var = new ALCOConceptVariable(name, this);
      conceptVariables.put(name, var);
    }
    return var;
  }

  private Map<String,ALCOIndividualVariable> individualVariables = new TreeMap<String,ALCOIndividualVariable>();

  public ALCOIndividualVariable createIndividualVariable(String name)
  {
    ALCOIndividualVariable var = individualVariables.get(name);
    if(var == null) {
      var = new ALCOIndividualVariable(name, this);
      individualVariables.put(name, var);
    }
    return var;
  }

  private Map<String,ALCORoleVariable> roleVariables = new TreeMap<String,ALCORoleVariable>();

  public ALCORoleVariable createRoleVariable(String name)
  {
    ALCORoleVariable var = roleVariables.get(name);
    if(var == null) {
      var = new ALCORoleVariable(name, this);
      roleVariables.put(name, var);
    }
    return var;
  }
}
