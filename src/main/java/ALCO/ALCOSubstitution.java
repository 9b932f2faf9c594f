/*
 * Contract for binding concept, individual and role variables to expressions and reading those
 * bindings back. It is Comparable so substitutions can be ordered.
 */
package ALCO;

public interface ALCOSubstitution extends Comparable<ALCOSubstitution>
{
  ALCOConcept getConcept(ALCOConceptVariable v);

  ALCOIndividual getIndividual(ALCOIndividualVariable v);

  ALCORole getRole(ALCORoleVariable v);

  void append(ALCOConceptVariable v, ALCOConcept e);

  void append(ALCOIndividualVariable v, ALCOIndividual e);

  void append(ALCORoleVariable v, ALCORole e);
}
