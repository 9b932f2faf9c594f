/*
 * Represents a universal restriction, a concept pairing a role with a body concept and printed as
 * "( forall r . C )", as a node in the same expression tree as the roles. Matching compares role
 * and then body against another restriction, sharing one substitution between them. Substitution
 * and replacement rebuild the node through the factory, and replacement may swap the whole node
 * for a concept. Hash code and text are cached on first use, so the role and body must stay
 * unchanged after construction.
 */
package ALCO;

public class ALCOTableauUniversalRestrictionConcept extends ALCOTableauAbstractExpression implements ALCOTableauConcept {
    
    static final int PRIORITY = 25;
    
    /**
     * Role and body; stored as given, and a null in either makes hashing, equality, ordering and
     * matching throw.
     */
    protected ALCOTableauRole e0 = null;
    protected ALCOTableauConcept e1 = null;
    
    public ALCOTableauUniversalRestrictionConcept(ALCOTableauRole role, ALCOTableauConcept body, ALCOTableauObjectFactory factory) {
        super(factory);
        this.e0 = role;
        this.e1 = body;
    }
    
    @Override
    int sortId() {
        return 4;
    }
    
    @Override
    int priority() {
        return PRIORITY;
    }
    
    @Override
    public ALCOTableauSubstitution match(ALCOTableauExpression expression) {
        // Collects bindings into a fresh tree substitution and gives null when the pattern does
        // not fit.
        ALCOTableauTreeSubstitution substitution = new ALCOTableauTreeSubstitution();
        if(match(expression, substitution)) {
            return factory.getSubstitution(substitution);
        }
        return null;
    }
    
    @Override
    public boolean match(ALCOTableauExpression expression, ALCOTableauSubstitution substitution) {
        if(!(expression instanceof ALCOTableauUniversalRestrictionConcept)) {
            return false;
        }
        ALCOTableauUniversalRestrictionConcept concept = (ALCOTableauUniversalRestrictionConcept)expression;
        // The role is matched before the body; if the role fails, the body is never tried, but
        // bindings already added stay in the substitution.
        return e0.match(concept.e0, substitution) && e1.match(concept.e1, substitution);
    }
    
    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution substitution) {
        return factory.createUniversalRestrictionConcept((ALCOTableauRole)e0.substitute(substitution), (ALCOTableauConcept)e1
            .substitute(substitution));
    }
    
    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
        // A whole-node replacement is asked for as a concept; only when that is null are role and
        // body replaced separately.
        ALCOTableauConcept concept = replacement.getConcept(this);
        if(concept != null) {
            return concept;
        }
        return factory.createUniversalRestrictionConcept((ALCOTableauRole)e0.replace(replacement), (ALCOTableauConcept)e1
            .replace(replacement));
    }
    
    private int hashCode = 0;
    
    @Override
    public int hashCode() {
        // Seed 149 differs from the other node kinds, so nodes of different kinds with equal parts
        // usually hash apart; 0 stays the "not computed" marker.
        if(hashCode == 0) {
            hashCode = 149;
            hashCode = hashCode * 31 + e0.hashCode();
            hashCode = hashCode * 31 + e1.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof ALCOTableauUniversalRestrictionConcept)) {
            return false;
        }
        ALCOTableauUniversalRestrictionConcept concept = (ALCOTableauUniversalRestrictionConcept)o;
        return e0.equals(concept.e0) && e1.equals(concept.e1);
    }
    
    @Override
    public int compareTo(ALCOTableauExpression expression) {
        if(expression == this) {
            return 0;
        }
        // Different sorts are ordered by sort id, e.g. against a union role (sort id 6) this gives
        // 4 - 6 = -2, so the concept sorts first.
        if(!(expression instanceof ALCOTableauConcept)) {
            return sortId() - ((ALCOTableauAbstractExpression)expression).sortId();
        }
        // Concept variables always precede this node.
        if(expression instanceof ALCOTableauConceptVariable) {
            return 1;
        }
        // Among other concept kinds, a lower priority sorts first.
        if(!(expression instanceof ALCOTableauUniversalRestrictionConcept)) {
            return PRIORITY - ((ALCOTableauAbstractExpression)expression).priority();
        }
        ALCOTableauUniversalRestrictionConcept concept = (ALCOTableauUniversalRestrictionConcept)expression;
        int i;
        // For two restrictions, the roles decide first and the bodies break ties.
        if((i = e0.compareTo(concept.e0)) != 0) {
            return i;
        }
        if((i = e1.compareTo(concept.e1)) != 0) {
            return i;
        }
        return 0;
    }
    
    private String str = null;
    
    @Override
    public String toString() {
        // The first call builds and stores the text; later calls return the same string.
        if(str == null) {
            StringBuilder builder = new StringBuilder();
            builder.append('(');
            builder.append(' ');
            builder.append("forall");
            builder.append(' ');
            builder.append(e0);
            builder.append(' ');
            builder.append('.');
            builder.append(' ');
            builder.append(e1);
            builder.append(' ');
            builder.append(')');
            str = builder.toString();
        }
        return str;
    }
}
