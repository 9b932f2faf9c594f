/*
 * Reads lines from standard input until end of input and prints each non-blank line parsed either
 * as a tableau rule or as a list of Boolean formulas. After the input is used up, it runs one
 * pattern match and substitution with the ALCO expression classes and prints the result. It then
 * repeats the same demonstration with the ALCOTableau classes. Every result is printed through its
 * toString.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ALCO.*;
import bool.*;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;

public class Example
{
  public static void main(String[] args) throws Exception
  {
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for(String line = in.readLine(); line != null; line = in.readLine()) {
      if(line.trim().isEmpty()) continue;
      // A new lexer, token stream and parser are built for every line, so no parser state carries
      // over from one line to the next.
      BooleanParser parser = new BooleanParser(new CommonTokenStream(new BooleanLexer(new ANTLRStringStream(line))));
      // Any line containing a slash is parsed as a tableau rule. Every other line goes to the
      // formulas rule, which adds what it parses to the list passed in.
      if(line.contains("/")) {
        System.out.println("rule: " + parser.tableauRule());
      } else {
        List<BooleanFormula> formulas = new ArrayList<BooleanFormula>();
        parser.formulas(formulas);
        for(BooleanFormula formula : formulas) {
          System.out.println("formula: " + formula);
        }
      }
    }

    ALCOObjectFactory f = new ALCODefaultObjectFactory();
    ALCOConcept e = f.createExistentialRestrictionConcept(f.createRoleVariable("r"),
      f.createConjunctionConcept(f.createConceptVariable("A"), f.createConceptVariable("B")));
    ALCORole R = f.createRoleVariable("R");
    ALCOConcept X = f.createConceptVariable("X");
    // The pattern exists R.(X & Y) is matched against exists r.(A & B), so the concept variables X
    // and Y bind to A and B. If the match fails, match returns null instead of a substitution.
    ALCOSubstitution s = f.createExistentialRestrictionConcept(R, f.createConjunctionConcept(X, f.createConceptVariable("Y"))).match(e);
    System.out.println("ALCO: " + e + " matches with " + s + ", giving "
      + f.createUniversalRestrictionConcept(R, f.createNegationConcept(X)).substitute(s));

    // Repeats the ALCO demonstration with the tableau types, using the shared DEFAULT factory
    // instead of a newly created one.
    ALCOTableauObjectFactory t = ALCOTableauObjectFactory.DEFAULT;
    ALCOTableauConcept te = t.createExistentialRestrictionConcept(t.createRoleVariable("r"),
      t.createConjunctionConcept(t.createConceptVariable("A"), t.createConceptVariable("B")));
    ALCOTableauRole TR = t.createRoleVariable("R");
    ALCOTableauConcept TX = t.createConceptVariable("X");
    ALCOTableauSubstitution ts = t.createExistentialRestrictionConcept(TR, t.createConjunctionConcept(TX, t.createConceptVariable("Y"))).match(te);
    System.out.println("ALCOTableau: " + te + " matches with " + ts + ", giving "
      + t.createUniversalRestrictionConcept(TR, t.createNegationConcept(TX)).substitute(ts));
  }
}
