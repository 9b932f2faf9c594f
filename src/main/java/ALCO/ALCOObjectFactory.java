/*
 * Builds every ALCO node kind. The expression classes call it when substitute and replace produce
 * new nodes, so the factory decides which objects they get back.
 */
package ALCO;

public interface ALCOObjectFactory
{
  /**
   * Each match(e) method passes the working substitution it has just filled and returns whatever
   * this method gives back.
   */
  ALCOSubstitution getSubstitution(ALCOSubstitution s);

  ALCOReplacement getReplacement(ALCOReplacement r);

  ALCOTrueConcept createTrueConcept();

  ALCOFalseConcept createFalseConcept();

  ALCOSingletonConcept createSingletonConcept(ALCOIndividual individual1);

  ALCONegationConcept createNegationConcept(ALCOConcept concept1);

  ALCOConjunctionConcept createConjunctionConcept(ALCOConcept concept1, ALCOConcept concept2);

  ALCODisjunctionConcept createDisjunctionConcept(ALCOConcept concept1, ALCOConcept concept2);

  ALCOImplicationConcept createImplicationConcept(ALCOConcept concept1, ALCOConcept concept2);

  ALCOEquivalenceConcept createEquivalenceConcept(ALCOConcept concept1, ALCOConcept concept2);

  /**
   * The role comes first and the concept second, the same order the restriction stores as e0 and
   * e1.
   */
  ALCOExistentialRestrictionConcept createExistentialRestrictionConcept(ALCORole role1, ALCOConcept concept2);

  ALCOUniversalRestrictionConcept createUniversalRestrictionConcept(ALCORole role1, ALCOConcept concept2);

  ALCOCompositionRole createCompositionRole(ALCORole role1, ALCORole role2);

  ALCOUnionRole createUnionRole(ALCORole role1, ALCORole role2);

  ALCOConverseRole createConverseRole(ALCORole role1);

  ALCOWeirdRoleRole createWeirdRoleRole(ALCORole role1, ALCOIndividual individual1, ALCOConcept concept1);

  ALCOMettelBNFStatement1Role createMettelBNFStatement1Role(ALCORole role1, ALCOConcept concept2);

  ALCOConceptVariable createConceptVariable(String name);

  ALCOIndividualVariable createIndividualVariable(String name);

  ALCORoleVariable createRoleVariable(String name);
}
