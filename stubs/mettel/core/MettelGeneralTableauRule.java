// Stand-in for mettel.core.MettelGeneralTableauRule, the general tableau rule of the
// tableau-prover generator's core library, which is not available here. It only keeps
// the premises and branches that BooleanParser.tableauRule() hands it, and prints the
// rule as the parser reads it.
package mettel.core;

import java.util.Set;

public class MettelGeneralTableauRule
{
  private Set<?> premises = null;

  private Set<? extends Set<?>> branches = null;

  public MettelGeneralTableauRule(Set<?> premises, Set<? extends Set<?>> branches)
  {
    this.premises = premises;
    this.branches = branches;
  }

  private static void append(StringBuilder builder, Set<?> expressions)
  {
    String separator = "";
    for(Object e : expressions) {
      builder.append(separator);
      builder.append(e);
      separator = " ";
    }
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    append(builder, premises);
    builder.append(" / ");
    String separator = "";
    for(Set<?> branch : branches) {
      builder.append(separator);
      append(builder, branch);
      separator = " || ";
    }
    return builder.toString();
  }
}
