/*
 * Declares one create method per formula kind: variables, the two constants, negation and the four
 * binary connectives. DEFAULT holds one shared BooleanDefaultObjectFactory.
 */
package bool;

public interface BooleanObjectFactory
{
  static final BooleanObjectFactory DEFAULT = new BooleanDefaultObjectFactory();

  BooleanFormulaVariable createFormulaVariable(String name);

  BooleanTrueFormula createTrueFormula();

  BooleanFalseFormula createFalseFormula();

  BooleanNegationFormula createNegationFormula(BooleanFormula e);

  BooleanConjunctionFormula createConjunctionFormula(BooleanFormula e0, BooleanFormula e1);

  BooleanDisjunctionFormula createDisjunctionFormula(BooleanFormula e0, BooleanFormula e1);

  BooleanImplicationFormula createImplicationFormula(BooleanFormula e0, BooleanFormula e1);

  BooleanEquivalenceFormula createEquivalenceFormula(BooleanFormula e0, BooleanFormula e1);
}
