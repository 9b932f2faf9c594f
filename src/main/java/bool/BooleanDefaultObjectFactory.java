/*
 * Creates Boolean formula objects by direct construction, one new object per call with no caching,
 * so two calls never return the same instance.
 */
package bool;

public class BooleanDefaultObjectFactory implements BooleanObjectFactory
{
  public BooleanFormulaVariable createFormulaVariable(String name)
  {
    return new BooleanFormulaVariable(name);
  }

  public BooleanTrueFormula createTrueFormula()
  {
    return new BooleanTrueFormula();
  }

  public BooleanFalseFormula createFalseFormula()
  {
    return new BooleanFalseFormula();
  }

  public BooleanNegationFormula createNegationFormula(BooleanFormula e)
  {
    return new BooleanNegationFormula(e);
  }

  /**
   * Operands are stored exactly as passed, nulls included; the conjunction, disjunction and
   * equivalence classes hash and compare null operands without failing.
   */
  public BooleanConjunctionFormula createConjunctionFormula(BooleanFormula e0, BooleanFormula e1)
  {
    return new BooleanConjunctionFormula(e0, e1);
  }

  public BooleanDisjunctionFormula createDisjunctionFormula(BooleanFormula e0, BooleanFormula e1)
  {
    return new BooleanDisjunctionFormula(e0, e1);
  }

  public BooleanImplicationFormula createImplicationFormula(BooleanFormula e0, BooleanFormula e1)
  {
    return new BooleanImplicationFormula(e0, e1);
  }

  public BooleanEquivalenceFormula createEquivalenceFormula(BooleanFormula e0, BooleanFormula e1)
  {
    return new BooleanEquivalenceFormula(e0, e1);
  }
}
