/*
 * Parses Boolean formulas from an ANTLR token stream into objects made by a BooleanObjectFactory,
 * and parses lists of formulas into tableau rules. Each precedence level has its own method, and
 * each calls the next tighter one: formula, formulaEquivalence, formulaImplication,
 * formulaDisjunction, formulaConjunction, formulaNegation, formulaFalse, formulaTrue, then
 * basicFormula, which calls back into formula for text in parentheses. The binary levels fold
 * repeated operators to the left, so 'a -> b -> c' becomes implication(implication(a, b), c). The
 * entry points are formulas (a whole input up to EOF), expressions (formulas until a token that
 * cannot start one) and tableauRule (premises, then '/', then branches separated by '||'). Objects
 * are created only when state.backtracking is zero, and a syntax error is reported and recovered
 * inside the method that hit it, which then returns whatever it holds, null if nothing was set
 * yet.
 */
package bool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import mettel.core.MettelGeneralTableauRule;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

/**
 * Parser for Boolean formulas and tableau rules.
 * 
 * @see BooleanObjectFactory
 */
public class BooleanParser extends Parser {
    /**
     * Printable names indexed by token type, so tokenNames[13] is "'('" and belongs to T__13; the
     * base Parser reads them through getTokenNames when it words error messages. The first four
     * entries hold ANTLR's reserved types.
     */
    public static final String[] tokenNames = new String[] { "<invalid>", "<EOR>", "<DOWN>", "<UP>", "ID", "COMMENT", "WS",
            "ESC_SEQ", "STRING", "CHAR", "HEX_DIGIT", "UNICODE_ESC", "OCTAL_ESC", "'('",
            "')'", "'true'", "'false'", "'~'", "'&'", "'|'", "'->'", "'<->'", "'/'", "'||'" };

    /**
     * Literal tokens are named T__ plus their type, and tokenNames gives their text at the same
     * index: 13 '(', 14 ')', 15 'true', 16 'false', 17 '~', 18 '&', 19 '|', 20 '->', 21 '<->', 22
     * '/', 23 '||'.
     */
    public static final int T__23 = 23;
    public static final int T__22 = 22;
    public static final int T__21 = 21;
    public static final int UNICODE_ESC = 11;
    public static final int T__20 = 20;
    public static final int OCTAL_ESC = 12;
    public static final int CHAR = 9;
    public static final int HEX_DIGIT = 10;
    public static final int ID = 4;
    /**
     * ANTLR's end-of-input type; only formulas requires it.
     */
    public static final int EOF = -1;
    public static final int T__19 = 19;
    public static final int T__16 = 16;
    public static final int WS = 6;
    public static final int ESC_SEQ = 7;
    public static final int T__15 = 15;
    public static final int T__18 = 18;
    public static final int T__17 = 17;
    public static final int T__14 = 14;
    public static final int T__13 = 13;
    public static final int COMMENT = 5;
    public static final int STRING = 8;

    /**
     * Uses a new shared state and keeps the DEFAULT factory from the field initializer.
     */
    public BooleanParser(TokenStream input) {
        this(input, new RecognizerSharedState());
    }

    /**
     * The shared state holds the backtracking depth, the failed flag and the follow stack that
     * every rule method reads and updates.
     */
    public BooleanParser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
    }

    public String[] getTokenNames() {
        return BooleanParser.tokenNames;
    }

    public String getGrammarFileName() {
        return "/home/user/work/eclipse-workspace/MetTeL2/test/output/bool/Boolean.g";
    }

    /**
     * Builds every node the rule methods return; the rule methods only decide which create method
     * to call and with which children.
     */
    private BooleanObjectFactory factory = BooleanObjectFactory.DEFAULT;

    /**
     * The factory is set after the chained constructor has run, so it replaces DEFAULT before any
     * rule method can use it.
     */
    public BooleanParser(TokenStream tokens, BooleanObjectFactory factory) {
        this(tokens);
        this.factory = factory;
    }

    public BooleanParser(TokenStream tokens, RecognizerSharedState state, BooleanObjectFactory factory) {
        this(tokens, state);
        this.factory = factory;
    }

    // $ANTLR start "formulas"
    // formulas[java.util.Collection<BooleanFormula> formulas] : ( formula )* EOF ;
    public final void formulas(Collection<BooleanFormula> formulas) throws RecognitionException {
        // Reads formulas until the next token cannot start one, adds each to the caller's
        // collection, then requires end of input. The code only adds to the collection. Empty
        // input adds nothing and just matches EOF. Input 'p q & r' adds p and then conjunction(q,
        // r), because there is no operator between p and q.
        BooleanFormula formula1 = null;

        try {
            {
                loop1: do {
                    int alt1 = 2;
                    int LA1_0 = input.LA(1);

                    // ID, 'true', 'false', '~' and '(' (types 4, 15 to 17, and 13) are exactly the
                    // tokens that can begin a formula; any other token ends the loop and control
                    // moves to the EOF match.
                    if (((LA1_0 == ID || (LA1_0 >= T__15 && LA1_0 <= T__17) || LA1_0 == T__13))) {
                        alt1 = 1;
                    }

                    switch (alt1) {
                        case 1:
                        {
                            // pushFollow records what may come next so that recovery inside
                            // formula knows where to resync; the _fsp-- that follows pops that
                            // entry once the call returns.
                            pushFollow(FOLLOW_formula_in_formulas48);
                            formula1 = formula();
                            state._fsp--;
                            // state.failed is set only while backtracking, so this return abandons
                            // a trial parse quietly and does not throw.
                            if (state.failed)
                                return;
                            // Side effects run only outside backtracking, so a trial pass leaves
                            // the caller's collection unchanged.
                            if (state.backtracking == 0) {
                                formulas.add(formula1);
                            }

                        }
                            break;

                        default:
                            break loop1;
                    }
                } while (true);

                // Any leftover token that cannot start a formula, such as a stray ')', makes this
                // match report an error.
                match(input, EOF, FOLLOW_EOF_in_formulas66);
                if (state.failed)
                    return;

            }

        }

        catch (RecognitionException e) {
            // Errors are reported, and the input is resynchronised, not propagated, so the caller
            // gets control back with the formulas that were added before the error.
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return;
    }

    // $ANTLR end "formulas"

    // formulaVariable returns [BooleanFormula type] : variable= ID ;
    public final BooleanFormula formulaVariable() throws RecognitionException {
        // Matches one ID and asks the factory for a variable named by its text, so input 'p' leads
        // to createFormulaVariable("p"); type stays null if the match fails.
        BooleanFormula type = null;

        Token variable = null;

        try {
            {
                variable = (Token) match(input, ID, FOLLOW_ID_in_formulaVariable90);
                if (state.failed)
                    return type;
                if (state.backtracking == 0) {
                    type = factory.createFormulaVariable(variable.getText());
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaVariable"

    // $ANTLR start "basicFormula"
    // basicFormula returns [BooleanFormula type] : (var= formulaVariable | '(' type2= formula ')' );
    public final BooleanFormula basicFormula() throws RecognitionException {
        // The atomic level is an identifier or a formula in parentheses. It is the only place
        // where the grammar goes back up to formula, which lets '(' reset precedence, so '(p | q)
        // & r' conjoins the whole disjunction with r.
        BooleanFormula type = null;

        BooleanFormula var = null;

        BooleanFormula type2 = null;

        try {
            int alt2 = 2;
            int LA2_0 = input.LA(1);

            // One token of lookahead picks the branch: ID for a variable, '(' for a nested
            // formula.
            if ((LA2_0 == ID)) {
                alt2 = 1;
            } else if ((LA2_0 == T__13)) {
                alt2 = 2;
            } else {
                // While backtracking, a token that fits neither branch marks the parse as failed
                // and returns quietly; otherwise a NoViableAltException is thrown and then caught
                // and reported below.
                if (state.backtracking > 0) {
                    state.failed = true;
                    return type;
                }
                NoViableAltException nvae = new NoViableAltException("", 2, 0, input);

                throw nvae;

            }
            switch (alt2) {
                case 1:
                {
                    pushFollow(FOLLOW_formulaVariable_in_basicFormula115);
                    var = formulaVariable();
                    state._fsp--;
                    if (state.failed)
                        return type;

                }
                    break;
                case 2:
                {
                    // The parentheses are consumed but make no node of their own; the inner
                    // formula's object is passed up unchanged.
                    match(input, T__13, FOLLOW_13_in_basicFormula127);
                    if (state.failed)
                        return type;
                    pushFollow(FOLLOW_formula_in_basicFormula137);
                    type2 = formula();
                    state._fsp--;
                    if (state.failed)
                        return type;
                    match(input, T__14, FOLLOW_14_in_basicFormula143);
                    if (state.failed)
                        return type;

                }
                    break;

            }
            if (state.backtracking == 0) {
                // Only one of var and type2 is set, depending on the branch taken, so the one that
                // is not null is the result.
                type = (var != null ? var : type2);
            }
        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "basicFormula"

    // $ANTLR start "formulaTrue"
    // formulaTrue returns [BooleanFormula type] : (var= basicFormula | 'true' );
    public final BooleanFormula formulaTrue() throws RecognitionException {
        // Adds the constant 'true' beside basicFormula; 'true' leads to createTrueFormula, and any
        // other result from the lower level passes through unchanged.
        BooleanFormula type = null;

        BooleanFormula var = null;

        try {
            int alt3 = 2;
            int LA3_0 = input.LA(1);

            // ID and '(' start basicFormula, so they choose the first branch; 'true' chooses the
            // second.
            if ((LA3_0 == ID || LA3_0 == T__13)) {
                alt3 = 1;
            } else if ((LA3_0 == T__15)) {
                alt3 = 2;
            } else {
                if (state.backtracking > 0) {
                    state.failed = true;
                    return type;
                }
                NoViableAltException nvae = new NoViableAltException("", 3, 0, input);

                throw nvae;

            }
            switch (alt3) {
                case 1:
                {
                    pushFollow(FOLLOW_basicFormula_in_formulaTrue169);
                    var = basicFormula();
                    state._fsp--;
                    if (state.failed)
                        return type;
                    if (state.backtracking == 0) {
                        type = var;
                    }

                }
                    break;
                case 2:
                {
                    match(input, T__15, FOLLOW_15_in_formulaTrue185);
                    if (state.failed)
                        return type;
                    if (state.backtracking == 0) {
                        type = factory.createTrueFormula();
                    }

                }
                    break;

            }
        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaTrue"

    // $ANTLR start "formulaFalse"
    // formulaFalse returns [BooleanFormula type] : (var= formulaTrue | 'false' );
    public final BooleanFormula formulaFalse() throws RecognitionException {
        // Adds the constant 'false' the same way. Because this level calls formulaTrue, which
        // calls basicFormula, all three kinds of atom are accepted wherever formulaFalse is
        // called.
        BooleanFormula type = null;

        BooleanFormula var = null;

        try {
            int alt4 = 2;
            int LA4_0 = input.LA(1);

            // The start set of the first branch is formulaTrue's start set: ID, '(' and 'true'.
            if ((LA4_0 == ID || LA4_0 == T__13 || LA4_0 == T__15)) {
                alt4 = 1;
            } else if ((LA4_0 == T__16)) {
                alt4 = 2;
            } else {
                if (state.backtracking > 0) {
                    state.failed = true;
                    return type;
                }
                NoViableAltException nvae = new NoViableAltException("", 4, 0, input);

                throw nvae;

            }
            switch (alt4) {
                case 1:
                {
                    pushFollow(FOLLOW_formulaTrue_in_formulaFalse216);
                    var = formulaTrue();
                    state._fsp--;
                    if (state.failed)
                        return type;
                    if (state.backtracking == 0) {
                        type = var;
                    }

                }
                    break;
                case 2:
                {
                    match(input, T__16, FOLLOW_16_in_formulaFalse232);
                    if (state.failed)
                        return type;
                    if (state.backtracking == 0) {
                        type = factory.createFalseFormula();
                    }

                }
                    break;

            }
        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaFalse"

    // $ANTLR start "formulaNegation"
    // formulaNegation returns [BooleanFormula type] : (var= formulaFalse | '~' var= formulaFalse );
    public final BooleanFormula formulaNegation() throws RecognitionException {
        // Accepts at most one '~' here, because the operand is parsed by formulaFalse and not by
        // formulaNegation. '~~p' therefore fails at the second '~', while '~(~p)' parses through
        // the parenthesised branch. Negation binds tighter than every binary operator, so '~p & q'
        // is conjunction(negation(p), q).
        BooleanFormula type = null;

        BooleanFormula var = null;

        try {
            int alt5 = 2;
            int LA5_0 = input.LA(1);

            if ((LA5_0 == ID || LA5_0 == T__13 || (LA5_0 >= T__15 && LA5_0 <= T__16))) {
                alt5 = 1;
            } else if ((LA5_0 == T__17)) {
                alt5 = 2;
            } else {
                if (state.backtracking > 0) {
                    state.failed = true;
                    return type;
                }
                NoViableAltException nvae = new NoViableAltException("", 5, 0, input);

                throw nvae;

            }
            switch (alt5) {
                case 1:
                {
                    pushFollow(FOLLOW_formulaFalse_in_formulaNegation263);
                    var = formulaFalse();
                    state._fsp--;
                    if (state.failed)
                        return type;
                    if (state.backtracking == 0) {
                        type = var;
                    }

                }
                    break;
                case 2:
                {
                    // '~' is consumed first, then exactly one operand at the formulaFalse level.
                    match(input, T__17, FOLLOW_17_in_formulaNegation282);
                    if (state.failed)
                        return type;
                    pushFollow(FOLLOW_formulaFalse_in_formulaNegation292);
                    var = formulaFalse();
                    state._fsp--;
                    if (state.failed)
                        return type;
                    if (state.backtracking == 0) {
                        type = factory.createNegationFormula(var);
                    }

                }
                    break;

            }
        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaNegation"

    // $ANTLR start "formulaConjunction"
    // formulaConjunction returns [BooleanFormula type] :
    // var1= formulaNegation ( '&' var2= formulaNegation )* ;
    public final BooleanFormula formulaConjunction() throws RecognitionException {
        // Parses one operand at the negation level, then, while the next token is '&', parses
        // another and folds it in on the left. For 'a & b & c', var1 becomes conjunction(a, b)
        // after the first pass and conjunction(conjunction(a, b), c) after the second. With no
        // '&', the single operand is returned as it is.
        BooleanFormula type = null;

        BooleanFormula var1 = null;

        BooleanFormula var2 = null;

        try {
            {
                pushFollow(FOLLOW_formulaNegation_in_formulaConjunction329);
                var1 = formulaNegation();
                state._fsp--;
                if (state.failed)
                    return type;
                loop6: do {
                    int alt6 = 2;
                    int LA6_0 = input.LA(1);

                    // The loop goes on only for '&'; any other token ends this level and is left
                    // for the callers above.
                    if ((LA6_0 == T__18)) {
                        alt6 = 1;
                    }

                    switch (alt6) {
                        case 1:
                        {
                            match(input, T__18, FOLLOW_18_in_formulaConjunction343);
                            if (state.failed)
                                return type;
                            pushFollow(FOLLOW_formulaNegation_in_formulaConjunction354);
                            var2 = formulaNegation();
                            state._fsp--;
                            if (state.failed)
                                return type;
                            if (state.backtracking == 0) {
                                var1 = factory.createConjunctionFormula(var1, var2);
                            }

                        }
                            break;

                        default:
                            break loop6;
                    }
                } while (true);

                // type is set only after the loop, so a failed trial parse inside the loop returns
                // null and not a partial tree.
                if (state.backtracking == 0) {
                    type = var1;
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaConjunction"

    // $ANTLR start "formulaDisjunction"
    // formulaDisjunction returns [BooleanFormula type] :
    // var1= formulaConjunction ( '|' var2= formulaConjunction )* ;
    public final BooleanFormula formulaDisjunction() throws RecognitionException {
        // The same left fold one level up, with '|' over conjunctions. 'a | b & c' gives
        // disjunction(a, conjunction(b, c)), because the conjunction call consumes '& c' before
        // this loop looks for '|'.
        BooleanFormula type = null;

        BooleanFormula var1 = null;

        BooleanFormula var2 = null;

        try {
            {
                pushFollow(FOLLOW_formulaConjunction_in_formulaDisjunction400);
                var1 = formulaConjunction();
                state._fsp--;
                if (state.failed)
                    return type;
                loop7: do {
                    int alt7 = 2;
                    int LA7_0 = input.LA(1);

                    // Only type 19 continues the loop; a '||' token (type 23) does not match, so
                    // it ends the disjunction and is left for tableauRule.
                    if ((LA7_0 == T__19)) {
                        alt7 = 1;
                    }

                    switch (alt7) {
                        case 1:
                        {
                            match(input, T__19, FOLLOW_19_in_formulaDisjunction414);
                            if (state.failed)
                                return type;
                            pushFollow(FOLLOW_formulaConjunction_in_formulaDisjunction425);
                            var2 = formulaConjunction();
                            state._fsp--;
                            if (state.failed)
                                return type;
                            if (state.backtracking == 0) {
                                var1 = factory.createDisjunctionFormula(var1, var2);
                            }

                        }
                            break;

                        default:
                            break loop7;
                    }
                } while (true);

                if (state.backtracking == 0) {
                    type = var1;
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaDisjunction"

    // $ANTLR start "formulaImplication"
    // formulaImplication returns [BooleanFormula type] :
    // var1= formulaDisjunction ( '->' var2= formulaDisjunction )* ;
    public final BooleanFormula formulaImplication() throws RecognitionException {
        // Implication folds to the left like the lower levels, so 'a -> b -> c' is
        // implication(implication(a, b), c); parentheses are needed to get a -> (b -> c).
        BooleanFormula type = null;

        BooleanFormula var1 = null;

        BooleanFormula var2 = null;

        try {
            {
                pushFollow(FOLLOW_formulaDisjunction_in_formulaImplication471);
                var1 = formulaDisjunction();
                state._fsp--;
                if (state.failed)
                    return type;
                loop8: do {
                    int alt8 = 2;
                    int LA8_0 = input.LA(1);

                    if ((LA8_0 == T__20)) {
                        alt8 = 1;
                    }

                    switch (alt8) {
                        case 1:
                        {
                            match(input, T__20, FOLLOW_20_in_formulaImplication485);
                            if (state.failed)
                                return type;
                            pushFollow(FOLLOW_formulaDisjunction_in_formulaImplication496);
                            var2 = formulaDisjunction();
                            state._fsp--;
                            if (state.failed)
                                return type;
                            if (state.backtracking == 0) {
                                var1 = factory.createImplicationFormula(var1, var2);
                            }

                        }
                            break;

                        default:
                            break loop8;
                    }
                } while (true);

                if (state.backtracking == 0) {
                    type = var1;
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaImplication"

    // $ANTLR start "formulaEquivalence"
    // formulaEquivalence returns [BooleanFormula type] :
    // var1= formulaImplication ( '<->' var2= formulaImplication )* ;
    public final BooleanFormula formulaEquivalence() throws RecognitionException {
        // The loosest binary level. 'a <-> b -> c' gives equivalence(a, implication(b, c)), and
        // repeated '<->' also fold to the left.
        BooleanFormula type = null;

        BooleanFormula var1 = null;

        BooleanFormula var2 = null;

        try {
            {
                pushFollow(FOLLOW_formulaImplication_in_formulaEquivalence542);
                var1 = formulaImplication();
                state._fsp--;
                if (state.failed)
                    return type;
                loop9: do {
                    int alt9 = 2;
                    int LA9_0 = input.LA(1);

                    if ((LA9_0 == T__21)) {
                        alt9 = 1;
                    }

                    switch (alt9) {
                        case 1:
                        {
                            match(input, T__21, FOLLOW_21_in_formulaEquivalence556);
                            if (state.failed)
                                return type;
                            pushFollow(FOLLOW_formulaImplication_in_formulaEquivalence567);
                            var2 = formulaImplication();
                            state._fsp--;
                            if (state.failed)
                                return type;
                            if (state.backtracking == 0) {
                                var1 = factory.createEquivalenceFormula(var1, var2);
                            }

                        }
                            break;

                        default:
                            break loop9;
                    }
                } while (true);

                if (state.backtracking == 0) {
                    type = var1;
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formulaEquivalence"

    // $ANTLR start "formula"
    // formula returns [BooleanFormula type] : formulaEquivalence ;
    public final BooleanFormula formula() throws RecognitionException {
        // The entry point for one formula at the loosest precedence. It makes no node of its own
        // and returns the result from the equivalence level, so its start set is the same as that
        // of every level below it.
        BooleanFormula type = null;

        BooleanFormula formulaEquivalence2 = null;

        try {
            {
                pushFollow(FOLLOW_formulaEquivalence_in_formula610);
                formulaEquivalence2 = formulaEquivalence();
                state._fsp--;
                if (state.failed)
                    return type;
                if (state.backtracking == 0) {
                    type = formulaEquivalence2;
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return type;
    }

    // $ANTLR end "formula"

    // $ANTLR start "expressions"
    // expressions returns [ArrayList<BooleanExpression> expressions] : ( expression )* ;
    public final ArrayList<BooleanExpression> expressions() throws RecognitionException {
        // The list is created before the try, so the result is never null: it is empty when the
        // first token cannot start a formula, and otherwise it holds the parsed items in input
        // order.
        ArrayList<BooleanExpression> expressions = null;

        BooleanExpression expression3 = null;

        expressions = new ArrayList<BooleanExpression>();
        try {
            {
                loop10: do {
                    int alt10 = 2;
                    int LA10_0 = input.LA(1);

                    // Unlike formulas, this loop stops without matching EOF and leaves the
                    // stopping token, for example '/' or '||', for tableauRule to match.
                    if (((LA10_0 == ID || (LA10_0 >= T__15 && LA10_0 <= T__17) || LA10_0 == T__13))) {
                        alt10 = 1;
                    }

                    switch (alt10) {
                        case 1:
                        {
                            pushFollow(FOLLOW_expression_in_expressions637);
                            expression3 = expression();
                            state._fsp--;
                            if (state.failed)
                                return expressions;
                            if (state.backtracking == 0) {
                                expressions.add(expression3);
                            }

                        }
                            break;

                        default:
                            break loop10;
                    }
                } while (true);

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return expressions;
    }

    // $ANTLR end "expressions"

    // $ANTLR start "expression"
    // expression returns [BooleanExpression expression] : exp= formula ;
    public final BooleanExpression expression() throws RecognitionException {
        // Parses one formula and returns it as a BooleanExpression; the plain assignment means a
        // BooleanFormula is assignable to BooleanExpression.
        BooleanExpression expression = null;

        BooleanFormula exp = null;

        try {
            {
                pushFollow(FOLLOW_formula_in_expression675);
                exp = formula();
                state._fsp--;
                if (state.failed)
                    return expression;
                if (state.backtracking == 0) {
                    expression = exp;
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return expression;
    }

    // $ANTLR end "expression"

    // $ANTLR start "tableauRule"
    // tableauRule returns [MettelGeneralTableauRule rule]
    // : left= expressions '/' right= expressions ( '||' right= expressions )* ;
    public final MettelGeneralTableauRule tableauRule() throws RecognitionException {
        // Parses premises, a '/', one conclusion branch and then any number of further branches,
        // each introduced by '||', and passes the premises and branches to
        // MettelGeneralTableauRule. For 'p | q / p || q' the premises are {p | q} and the branches
        // are {{p}, {q}}; for 'p & q / p q' there is one branch, {p, q}.
        MettelGeneralTableauRule rule = null;

        ArrayList<BooleanExpression> left = null;

        ArrayList<BooleanExpression> right = null;

        // A raw set of branch sets. Each branch is copied into its own LinkedHashSet, so the order
        // of first appearance is kept, and entries that are equal by equals and hashCode collapse,
        // both within a branch and among whole branches.
        LinkedHashSet branches = new LinkedHashSet();
        try {
            {
                pushFollow(FOLLOW_expressions_in_tableauRule712);
                // The premise list may be empty, so '/ p' gives a rule with no premises.
                left = expressions();
                state._fsp--;
                if (state.failed)
                    return rule;
                match(input, T__22, FOLLOW_22_in_tableauRule717);
                if (state.failed)
                    return rule;
                pushFollow(FOLLOW_expressions_in_tableauRule726);
                // The first conclusion list may also be empty, and then an empty branch is added.
                right = expressions();
                state._fsp--;
                if (state.failed)
                    return rule;
                if (state.backtracking == 0) {
                    branches.add(new LinkedHashSet<>(right));
                }
                loop11: do {
                    int alt11 = 2;
                    int LA11_0 = input.LA(1);

                    // Another branch follows only after '||'. Any other token, including end of
                    // input, ends the rule without a match on EOF, so tokens after the rule are
                    // left unread.
                    if ((LA11_0 == T__23)) {
                        alt11 = 1;
                    }

                    switch (alt11) {
                        case 1:
                        {
                            match(input, T__23, FOLLOW_23_in_tableauRule747);
                            if (state.failed)
                                return rule;
                            pushFollow(FOLLOW_expressions_in_tableauRule758);
                            // right is reassigned for each branch. Earlier branches are not
                            // affected, because each one was copied into its own set and
                            // expressions builds a new list on every call.
                            right = expressions();
                            state._fsp--;
                            if (state.failed)
                                return rule;
                            if (state.backtracking == 0) {
                                branches.add(new LinkedHashSet<>(right));
                            }

                        }
                            break;

                        default:
                            break loop11;
                    }
                } while (true);

                if (state.backtracking == 0) {
                    // The premises are copied into a LinkedHashSet too, so duplicate premises
                    // collapse. rule stays null when parsing failed or while backtracking.
                    rule = new MettelGeneralTableauRule(new LinkedHashSet<>(left), branches);
                }

            }

        }

        catch (RecognitionException e) {
            reportError(e);
            recover(input, e);
        }

        finally {

        }
        return rule;
    }

    // $ANTLR end "tableauRule"

    public static final BitSet FOLLOW_formula_in_formulas48 = new BitSet(new long[] { 0x000000000003a010L });
    /**
     * Follow sets, one for each call site, named FOLLOW_ followed by the item, _in_, the rule and
     * a number. Each one holds the token types that may come after that item at that site, and the
     * rule methods pass it to match or pushFollow so error recovery can resync.
     */
    public static final BitSet FOLLOW_EOF_in_formulas66 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_ID_in_formulaVariable90 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_formulaVariable_in_basicFormula115 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_13_in_basicFormula127 = new BitSet(new long[] { 0x000000000003a010L });
    public static final BitSet FOLLOW_formula_in_basicFormula137 = new BitSet(new long[] { 0x0000000000004000L });
    public static final BitSet FOLLOW_14_in_basicFormula143 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_basicFormula_in_formulaTrue169 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_15_in_formulaTrue185 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_formulaTrue_in_formulaFalse216 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_16_in_formulaFalse232 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_formulaFalse_in_formulaNegation263 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_17_in_formulaNegation282 = new BitSet(new long[] { 0x000000000001a010L });
    public static final BitSet FOLLOW_formulaFalse_in_formulaNegation292 = new BitSet(new long[] { 0x0000000000000002L });
    /**
     * Within each binary rule, the set after the first operand equals the set after a repeated
     * operand, because both positions are followed by the same loop that looks for the next
     * operator.
     */
    public static final BitSet FOLLOW_formulaNegation_in_formulaConjunction329 = new BitSet(new long[] { 0x0000000000040002L });
    public static final BitSet FOLLOW_18_in_formulaConjunction343 = new BitSet(new long[] { 0x000000000003a010L });
    public static final BitSet FOLLOW_formulaNegation_in_formulaConjunction354 = new BitSet(new long[] { 0x0000000000040002L });
    public static final BitSet FOLLOW_formulaConjunction_in_formulaDisjunction400 = new BitSet(new long[] { 0x0000000000080002L });
    public static final BitSet FOLLOW_19_in_formulaDisjunction414 = new BitSet(new long[] { 0x000000000003a010L });
    public static final BitSet FOLLOW_formulaConjunction_in_formulaDisjunction425 = new BitSet(new long[] { 0x0000000000080002L });
    public static final BitSet FOLLOW_formulaDisjunction_in_formulaImplication471 = new BitSet(new long[] { 0x0000000000100002L });
    public static final BitSet FOLLOW_20_in_formulaImplication485 = new BitSet(new long[] { 0x000000000003a010L });
    public static final BitSet FOLLOW_formulaDisjunction_in_formulaImplication496 = new BitSet(new long[] { 0x0000000000100002L });
    public static final BitSet FOLLOW_formulaImplication_in_formulaEquivalence542 = new BitSet(new long[] { 0x0000000000200002L });
    public static final BitSet FOLLOW_21_in_formulaEquivalence556 = new BitSet(new long[] { 0x000000000003a010L });
    public static final BitSet FOLLOW_formulaImplication_in_formulaEquivalence567 = new BitSet(new long[] { 0x0000000000200002L });
    public static final BitSet FOLLOW_formulaEquivalence_in_formula610 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_expression_in_expressions637 = new BitSet(new long[] { 0x000000000003a012L });
    public static final BitSet FOLLOW_formula_in_expression675 = new BitSet(new long[] { 0x0000000000000002L });
    public static final BitSet FOLLOW_expressions_in_tableauRule712 = new BitSet(new long[] { 0x0000000000400000L });
    public static final BitSet FOLLOW_22_in_tableauRule717 = new BitSet(new long[] { 0x000000000003a010L });
    public static final BitSet FOLLOW_expressions_in_tableauRule726 = new BitSet(new long[] { 0x0000000000800002L });
    public static final BitSet FOLLOW_23_in_tableauRule747 = new BitSet(new long[] { 0x000000000003a010L });
    public static final BitSet FOLLOW_expressions_in_tableauRule758 = new BitSet(new long[] { 0x0000000000800002L });

}
