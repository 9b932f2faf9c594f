/*
 * Contract for reading and recording bindings of tableau concept, individual and role variables.
 * It is Comparable so substitutions can be sorted or used as keys.
 */
package ALCO;

public interface ALCOTableauSubstitution extends Comparable<ALCOTableauSubstitution>
{
  ALCOTableauConcept getConcept(ALCOTableauConceptVariable v);

  ALCOTableauIndividual getIndividual(ALCOTableauIndividualVariable v);

  ALCOTableauRole getRole(ALCOTableauRoleVariable v);

  void append(ALCOTableauConceptVariable v, ALCOTableauConcept e);

  void append(ALCOTableauIndividualVariable v, ALCOTableauIndividual e);

  void append(ALCOTableauRoleVariable v, ALCOTableauRole e);
}
