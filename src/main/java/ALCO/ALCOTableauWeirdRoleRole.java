/*
 * Represents a role node with three parts, a role, an individual and a concept, printed as "(
 * weird ( r , a ; C ) )", in the same expression tree as the other roles and concepts. Matching
 * compares the three parts in order against another node of this class, threading one substitution
 * so that earlier bindings constrain later parts. Substitution and replacement rebuild it through
 * the factory, casting each rewritten part back to its role, individual or concept type. Hash code
 * and text are cached, which requires the parts to stay fixed after construction.
 */
package ALCO;

public class ALCOTableauWeirdRoleRole extends ALCOTableauAbstractExpression implements ALCOTableauRole {
    
    static final int PRIORITY = 29;
    
    /**
     * The three parts are stored as given; any null among them makes hashing, equality, ordering
     * and matching throw.
     */
    protected ALCOTableauRole e0 = null;
    protected ALCOTableauIndividual e1 = null;
    protected ALCOTableauConcept e2 = null;
    
    public ALCOTableauWeirdRoleRole(ALCOTableauRole role, ALCOTableauIndividual individual, ALCOTableauConcept concept, ALCOTableauObjectFactory factory) {
        super(factory);
        this.e0 = role;
        this.e1 = individual;
        this.e2 = concept;
    }
    
    @Override
    int sortId() {
        // Shares sort id 6 with the union role, so ordering between these two falls to their
        // priorities rather than to sort id.
        return 6;
    }
    
    @Override
    int priority() {
        return PRIORITY;
    }
    
    @Override
    public ALCOTableauSubstitution match(ALCOTableauExpression expression) {
        // Gives null on mismatch, or the factory's substitution built from the bindings gathered
        // by the three-way match.
        ALCOTableauTreeSubstitution substitution = new ALCOTableauTreeSubstitution();
        if(match(expression, substitution)) {
            return factory.getSubstitution(substitution);
        }
        return null;
    }
    
    @Override
    public boolean match(ALCOTableauExpression expression, ALCOTableauSubstitution substitution) {
        if(!(expression instanceof ALCOTableauWeirdRoleRole)) {
            return false;
        }
        ALCOTableauWeirdRoleRole weirdRole = (ALCOTableauWeirdRoleRole)expression;
        // Parts are matched left to right and stop at the first failure, so bindings from earlier
        // parts may remain after a failed match.
        return e0.match(weirdRole.e0, substitution) && e1.match(weirdRole.e1, substitution) && e2.match(weirdRole.e2, substitution);
    }
    
    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution substitution) {
        // Each rewritten part is cast back to its expected type; a substitution that turns a part
        // into another kind of expression makes the cast throw ClassCastException.
        return factory.createWeirdRoleRole((ALCOTableauRole)e0.substitute(substitution), (ALCOTableauIndividual)e1.substitute(substitution), (ALCOTableauConcept)e2.substitute(substitution));
    }
    
    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
        // A replacement for the whole role takes precedence over rewriting the three parts.
        ALCOTableauRole r = replacement.getRole(this);
        if(r != null) {
            return r;
        }
        return factory.createWeirdRoleRole((ALCOTableauRole)e0.replace(replacement), (ALCOTableauIndividual)e1.replace(replacement), (ALCOTableauConcept)e2.replace(replacement));
    }
    
    private int hashCode = 0;
    
    @Override
    public int hashCode() {
        if(hashCode == 0) {
            // Seed 215 mixed with the three part hashes by 31; 0 marks "not computed", so a result
            // of 0 is recomputed each time.
            hashCode = 215;
            hashCode = hashCode * 31 + e0.hashCode();
            hashCode = hashCode * 31 + e1.hashCode();
            hashCode = hashCode * 31 + e2.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof ALCOTableauWeirdRoleRole)) {
            return false;
        }
        ALCOTableauWeirdRoleRole weirdRole = (ALCOTableauWeirdRoleRole)o;
        return e0.equals(weirdRole.e0) && e1.equals(weirdRole.e1) && e2.equals(weirdRole.e2);
    }
    
    @Override
    public int compareTo(ALCOTableauExpression expression) {
        if(expression == this) {
            return 0;
        }
        // Non-roles are ordered by sort id; the cast expects an ALCOTableauAbstractExpression and
        // throws ClassCastException for any other type.
        if(!(expression instanceof ALCOTableauRole)) {
            return sortId() - ((ALCOTableauAbstractExpression)expression).sortId();
        }
        // Role variables sort before this node.
        if(expression instanceof ALCOTableauRoleVariable) {
            return 1;
        }
        // Other roles are ordered by priority, e.g. against a union role 29 - 27 = 2, so this node
        // sorts after it.
        if(!(expression instanceof ALCOTableauWeirdRoleRole)) {
            return PRIORITY - ((ALCOTableauAbstractExpression)expression).priority();
        }
        ALCOTableauWeirdRoleRole weirdRole = (ALCOTableauWeirdRoleRole)expression;
        int i;
        // For two nodes of this kind, the role decides first, then the individual, then the
        // concept.
        if((i = e0.compareTo(weirdRole.e0)) != 0) {
            return i;
        }
        if((i = e1.compareTo(weirdRole.e1)) != 0) {
            return i;
        }
        if((i = e2.compareTo(weirdRole.e2)) != 0) {
            return i;
        }
        return 0;
    }
    
    private String str = null;
    
    @Override
    public String toString() {
        // Text is built on the first call and cached; spaces surround every token.
        if(str == null) {
            StringBuilder builder = new StringBuilder();
            builder.append('(');
            builder.append(' ');
            builder.append("weird");
            builder.append(' ');
            builder.append('(');
            builder.append(' ');
            builder.append(e0);
            builder.append(' ');
            builder.append(',');
            builder.append(' ');
            builder.append(e1);
            builder.append(' ');
            builder.append(';');
            builder.append(' ');
            builder.append(e2);
            builder.append(' ');
            builder.append(')');
            builder.append(' ');
            builder.append(')');
            str = builder.toString();
        }
        return str;
    }
}
