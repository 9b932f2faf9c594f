/*
 * Base for tableau expressions: holds the factory and declares the sortId and priority keys that
 * compareTo uses.
 */
package ALCO;

public abstract class ALCOTableauAbstractExpression implements ALCOTableauExpression
{
  protected ALCOTableauObjectFactory factory = null;

  public ALCOTableauAbstractExpression(ALCOTableauObjectFactory f)
  {
    factory = f;
  }

  abstract int sortId();

  abstract int priority();
}
