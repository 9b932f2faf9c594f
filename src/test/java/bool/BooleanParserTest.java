/*
 * JUnit checks on BooleanLexer and BooleanParser working together. Helper methods parse strings,
 * assert that no syntax errors occurred, or list the token stream by type name. The checks cover
 * precedence, tableau rules, lexing, hidden tokens and error recovery.
 */
package bool;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.Token;
import org.junit.Test;

public class BooleanParserTest
{
  private static BooleanParser parser(String text)
  {
    return new BooleanParser(new CommonTokenStream(new BooleanLexer(new ANTLRStringStream(text))));
  }

  private static List<BooleanFormula> formulas(String text) throws Exception
  {
    List<BooleanFormula> list = new ArrayList<BooleanFormula>();
    BooleanParser p = parser(text);
    p.formulas(list);
    // Parse errors are counted, not thrown, so without this check a bad input could pass
    // unnoticed.
    assertEquals(0, p.getNumberOfSyntaxErrors());
    return list;
  }

  private static String formula(String text) throws Exception
  {
    List<BooleanFormula> list = formulas(text);
    assertEquals(1, list.size());
    return list.get(0).toString();
  }

  private static String tokens(String text, boolean hidden)
  {
    CommonTokenStream stream = new CommonTokenStream(new BooleanLexer(new ANTLRStringStream(text)));
    stream.fill();
    StringBuilder b = new StringBuilder();
    for(Object o : stream.getTokens()) {
      Token t = (Token) o;
      // EOF is skipped. Hidden tokens are shown only when asked for, and then carry a '~' prefix.
      if(t.getType() != Token.EOF && (hidden || t.getChannel() != Token.HIDDEN_CHANNEL)) {
        b.append(t.getChannel() == Token.HIDDEN_CHANNEL ? "~" : "")
          .append(BooleanParser.tokenNames[t.getType()]).append(' ');
      }
    }
    return b.toString().trim();
  }

  @Test
  public void parsesFormulas() throws Exception
  {
    List<BooleanFormula> list = formulas("p & q | ~r -> s\n// next\n/* two */ true false");
    // & binds tighter than |, which binds tighter than ->, and ~ applies to r alone. The comments
    // between the formulas are skipped.
    assertEquals("[( ( ( p & q ) | ( ~ r ) ) -> s ), ( true ), ( false )]", list.toString());
  }

  @Test
  public void parsesTableauRules() throws Exception
  {
    assertEquals("( p & q ) / p q", parser("p & q / p q").tableauRule().toString());
    // Branches are separated by '||', and each branch lists its conclusions.
    assertEquals("( p | q ) / p || q", parser("p | q / p || q").tableauRule().toString());
  }

  @Test
  public void equalFormulasCountOnceInARule() throws Exception
  {
    // Premises and branch formulas are held in sets, so the repeated p and q each appear once.
    assertEquals("p / q", parser("p p / q q").tableauRule().toString());
  }

  @Test
  public void precedenceAndNesting() throws Exception
  {
    // Both -> and <-> group to the left.
    assertEquals("( ( a <-> b ) <-> c )", formula("a <-> b <-> c"));
    assertEquals("( ( a -> b ) -> c )", formula("a -> b -> c"));
    assertEquals("( ( a <-> b ) -> c )", formula("(a <-> b) -> c"));
    assertEquals("( ~ ( a & b ) )", formula("~(a & b)"));
    assertEquals("( ( true ) & ( ~ ( false ) ) )", formula("true & ~false"));
  }

  @Test
  public void lexerTakesTheLongestMatch()
  {
    // "|||" lexes as '||' and then '|'. "trueish", "false_" and "x1" are identifiers, not
    // keywords.
    assertEquals("'||' '|' ID ID ID '->' '<->' '/'", tokens("||| trueish false_ x1 -> <-> /", false));
    assertEquals("'(' ')' '~' '&' 'true' 'false'", tokens("()~&true false", false));
  }

  @Test
  public void whiteSpaceAndCommentsAreHidden()
  {
    assertEquals("ID ~WS ~COMMENT ~WS ~COMMENT ~WS ~COMMENT ID ~WS ~COMMENT", tokens("p /* a\n b */ // c\n/**/q // d", true));
  }

  @Test
  public void malformedFormulasAreReported() throws Exception
  {
    for(String text : new String[] { "p &", "( p", "p )" }) {
      BooleanParser p = parser(text);
      p.formulas(new ArrayList<BooleanFormula>());
      assertTrue(text, p.getNumberOfSyntaxErrors() > 0);
    }
  }

  @Test
  public void malformedRulesAreReportedNotThrown() throws Exception
  {
    BooleanParser p = parser("( p & ) ( p & ) / ~");
    // The two broken premises are equal and collapse into one. Each missing operand is left as
    // null, and three errors are counted.
    assertEquals("( p & null ) / ( ~ null )", p.tableauRule().toString());
    assertEquals(3, p.getNumberOfSyntaxErrors());
  }

  @Test
  public void strayCharactersAreReportedAndSkipped() throws Exception
  {
    final List<String> errors = new ArrayList<String>();
    BooleanLexer lexer = new BooleanLexer(new ANTLRStringStream("p # q /* r")) {
      public void emitErrorMessage(String msg) {
        errors.add(msg);
      }
    };
    List<BooleanFormula> list = new ArrayList<BooleanFormula>();
    BooleanParser p = new BooleanParser(new CommonTokenStream(lexer));
    p.formulas(list);
    // '#' is reported and skipped, and the unclosed comment is reported at EOF, yet p and q still
    // parse.
    assertEquals("[p, q]", list.toString());
    assertEquals(2, errors.size());
    assertTrue(errors.get(0), errors.get(0).contains("'#'"));
    assertTrue(errors.get(1), errors.get(1).contains("<EOF>"));
  }
}
