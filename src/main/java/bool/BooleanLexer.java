/*
 * A hand-written ANTLR lexer for the propositional syntax. Each mTokens call looks at the next one
 * or two characters, consumes one token and sets its type from BooleanParser's constants.
 * Identifiers are read greedily and then checked against the keywords. White space and both
 * comment styles go to the hidden channel, and multi-character operators are matched whole.
 */
package bool;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

public class BooleanLexer extends Lexer
{
  public BooleanLexer(CharStream input)
  {
    super(input, new RecognizerSharedState());
  }

  private static boolean isIdStart(int c)
  {
    return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_';
  }

  private static boolean isIdPart(int c)
  {
    return isIdStart(c) || (c >= '0' && c <= '9');
  }

  private static boolean isWhiteSpace(int c)
  {
    return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f';
  }

  public void mTokens() throws RecognitionException
  {
    int c = input.LA(1);
    if(isIdStart(c)) {
      do {
        input.consume();
      } while(isIdPart(input.LA(1)));
      String text = getText();
      // Keywords are recognised only after the whole identifier has been read, so "trueish" and
      // "false_" stay ID.
      state.type = text.equals("true") ? BooleanParser.T__15
        : text.equals("false") ? BooleanParser.T__16 : BooleanParser.ID;
    } else if(isWhiteSpace(c)) {
      do {
        input.consume();
      } while(isWhiteSpace(input.LA(1)));
      state.type = BooleanParser.WS;
      state.channel = HIDDEN;
    } else if(c == '/' && input.LA(2) == '/') {
      match("//");
      // The line break is left for the next call, which turns it into a WS token.
      while(input.LA(1) != '\n' && input.LA(1) != '\r' && input.LA(1) != CharStream.EOF) {
        input.consume();
      }
      state.type = BooleanParser.COMMENT;
      state.channel = HIDDEN;
    } else if(c == '/' && input.LA(2) == '*') {
      match("/*");
      while(input.LA(1) != CharStream.EOF && !(input.LA(1) == '*' && input.LA(2) == '/')) {
        input.consume();
      }
      // An unclosed comment reaches end of input and fails here, giving a recognition error that
      // names EOF.
      match("*/");
      state.type = BooleanParser.COMMENT;
      state.channel = HIDDEN;
    } else if(c == '|' && input.LA(2) == '|') {
      match("||");
      state.type = BooleanParser.T__23;
    } else if(c == '-') {
      match("->");
      state.type = BooleanParser.T__20;
    } else if(c == '<') {
      match("<->");
      state.type = BooleanParser.T__21;
    } else {
      // The type is chosen before match, so an unknown character throws before it is consumed.
      state.type = single(c);
      match(c);
    }
  }

  private int single(int c) throws NoViableAltException
  {
    switch(c) {
      case '(': return BooleanParser.T__13;
      case ')': return BooleanParser.T__14;
      case '~': return BooleanParser.T__17;
      case '&': return BooleanParser.T__18;
      case '|': return BooleanParser.T__19;
      case '/': return BooleanParser.T__22;
      default: throw new NoViableAltException("", 0, 0, input);
    }
  }
}
