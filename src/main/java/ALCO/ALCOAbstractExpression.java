/*
 * Base for ALCO expressions: keeps the factory that builds results, plus ordering hooks.
 */
package ALCO;

public abstract class ALCOAbstractExpression implements ALCOExpression
{
  protected ALCOObjectFactory factory = null;

  public ALCOAbstractExpression(ALCOObjectFactory f)
  {
    factory = f;
  }

  abstract int sortId();

  abstract int priority();
}
