/*
 * Declares how every node of the expression tree gets built: each shown concept and role class
 * keeps its factory and calls the matching create method to rebuild itself after substitute or
 * replace. Their match methods also pass the tree substitution they fill through getSubstitution
 * before returning it. Equality and ordering of the built objects come from the expression
 * classes, which compare parts, not identity.
 */
package ALCO;

public
interface ALCOTableauObjectFactory {

  //
  // constant
  //

  static
  final ALCOTableauObjectFactory DEFAULT = new ALCOTableauDefaultObjectFactory();

  //
  // general
  //

  ALCOTableauReplacement getReplacement(ALCOTableauReplacement replacement);

  /**
   * Each shown match(object) calls this only after a successful match, with the fresh tree
   * substitution; a failed match returns null without calling it.
   */
  ALCOTableauSubstitution getSubstitution(ALCOTableauSubstitution substitution);


  //
  // concept
  //

  ALCOTableauTrueConcept createTrueConcept();

  /**
   * True and false concepts have no parts, so their substitute returns the same object rather than
   * calling the factory again.
   */
  ALCOTableauFalseConcept createFalseConcept();

  ALCOTableauSingletonConcept createSingletonConcept(ALCOTableauIndividual individual);

  /**
   * Negation rebuilds itself through this after substituting or replacing in its operand.
   */
  ALCOTableauNegationConcept createNegationConcept(ALCOTableauConcept operand);

  ALCOTableauConjunctionConcept createConjunctionConcept(ALCOTableauConcept left,
                                                              ALCOTableauConcept right);

  ALCOTableauDisjunctionConcept createDisjunctionConcept(ALCOTableauConcept left,
                                                              ALCOTableauConcept right);

  /**
   * Implication passes its rebuilt left and right parts in that order; swapping them would change
   * equality and ordering, which compare left first.
   */
  ALCOTableauImplicationConcept createImplicationConcept(ALCOTableauConcept left,
                                                              ALCOTableauConcept right);

  ALCOTableauEquivalenceConcept createEquivalenceConcept(ALCOTableauConcept left,
                                                              ALCOTableauConcept right);

  ALCOTableauExistentialRestrictionConcept createExistentialRestrictionConcept(ALCOTableauRole    role,
                                                                              ALCOTableauConcept concept);

  ALCOTableauUniversalRestrictionConcept createUniversalRestrictionConcept(ALCOTableauRole    role,
                                                                              ALCOTableauConcept concept);

  //
  // role
  //

  ALCOTableauCompositionRole createCompositionRole(ALCOTableauRole first,
                                                                ALCOTableauRole second);

  ALCOTableauUnionRole createUnionRole(ALCOTableauRole first,
                                                ALCOTableauRole second);

  ALCOTableauConverseRole createConverseRole(ALCOTableauRole role);

  ALCOTableauWeirdRoleRole createWeirdRoleRole(ALCOTableauRole   role,
                                        ALCOTableauIndividual  individual,
                                        ALCOTableauConcept concept);

  /**
   * Argument order is role then concept, matching fields e0 and e1 and the printed form ( empty
   * role . concept ).
   */
  ALCOTableauMettelBNFStatement1Role createMettelBNFStatement1Role(ALCOTableauRole role,
                                                  ALCOTableauConcept concept);
  //
  // variable
  //

  ALCOTableauConceptVariable createConceptVariable(String name);

  ALCOTableauIndividualVariable createIndividualVariable(String name);

  ALCOTableauRoleVariable createRoleVariable(String name);
}
