/*
 * Represents the same three-part role, a role, an individual and a concept printed as "( weird ( r
 * , a ; C ) )", in the ALCO expression family rather than the tableau one. Matching checks the
 * parts in order against another node of this class with one shared substitution. Substitution and
 * replacement rebuild the node through the ALCO factory. Equality, hashing and ordering are all
 * structural over the three parts, and hash code and text are cached after first use, so the parts
 * must stay fixed after construction.
 */
package ALCO;

public class ALCOWeirdRoleRole extends ALCOAbstractExpression implements ALCORole {
    
    static final int PRIORITY = 14;
    
    /**
     * Parts are kept as passed in; a null part makes hashing, equality, ordering and matching
     * throw.
     */
    protected ALCORole e0 = null;
    protected ALCOIndividual e1 = null;
    protected ALCOConcept e2 = null;
    
    public ALCOWeirdRoleRole(ALCORole role, ALCOIndividual individual, ALCOConcept concept, ALCOObjectFactory factory) {
        super(factory);
        this.e0 = role;
        this.e1 = individual;
        this.e2 = concept;
    }
    
    @Override
    int sortId() {
        // Sort id 3 and priority 14 order this node within the ALCO family only; the tableau
        // classes use their own values.
        return 3;
    }
    
    @Override
    int priority() {
        return PRIORITY;
    }
    
    @Override
    public ALCOSubstitution match(ALCOExpression expression) {
        // Uses a fresh tree substitution and returns null when the three-part match fails.
        ALCOTreeSubstitution substitution = new ALCOTreeSubstitution();
        if(match(expression, substitution)) {
            return factory.getSubstitution(substitution);
        }
        return null;
    }
    
    @Override
    public boolean match(ALCOExpression expression, ALCOSubstitution substitution) {
        if(!(expression instanceof ALCOWeirdRoleRole)) {
            return false;
        }
        ALCOWeirdRoleRole weirdRole = (ALCOWeirdRoleRole)expression;
        // Left-to-right and short-circuiting: once a part fails, later parts are skipped and
        // earlier bindings are left in the substitution.
        return e0.match(weirdRole.e0, substitution) && e1.match(weirdRole.e1, substitution) && e2.match(weirdRole.e2, substitution);
    }
    
    @Override
    public ALCOExpression substitute(ALCOSubstitution substitution) {
        // Rewritten parts are cast back to role, individual and concept; a substitution that
        // changes a part's kind makes the cast throw ClassCastException.
        return factory.createWeirdRoleRole((ALCORole)e0.substitute(substitution), (ALCOIndividual)e1.substitute(substitution), (ALCOConcept)e2.substitute(substitution));
    }
    
    @Override
    public ALCOExpression replace(ALCOReplacement replacement) {
        // Whole-node replacement first; the parts are rewritten only when the replacement returns
        // null for this role.
        ALCORole r = replacement.getRole(this);
        if(r != null) {
            return r;
        }
        return factory.createWeirdRoleRole((ALCORole)e0.replace(replacement), (ALCOIndividual)e1.replace(replacement), (ALCOConcept)e2.replace(replacement));
    }
    
    private int hashCode = 0;
    
    @Override
    public int hashCode() {
        // Seed 107 with multiplier 31 over the three parts; 0 doubles as the "not computed"
        // marker.
        if(hashCode == 0) {
            hashCode = 107;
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
        if(!(o instanceof ALCOWeirdRoleRole)) {
            return false;
        }
        ALCOWeirdRoleRole weirdRole = (ALCOWeirdRoleRole)o;
        return e0.equals(weirdRole.e0) && e1.equals(weirdRole.e1) && e2.equals(weirdRole.e2);
    }
    
    @Override
    public int compareTo(ALCOExpression expression) {
        if(expression == this) {
            return 0;
        }
        // Different kinds are ordered by sort id difference, positive when the other kind's sort
        // id is below 3; the cast requires an ALCOAbstractExpression.
        if(!(expression instanceof ALCORole)) {
            return sortId() - ((ALCOAbstractExpression)expression).sortId();
        }
        // Role variables always come before this node.
        if(expression instanceof ALCORoleVariable) {
            return 1;
        }
        // Other role kinds are ordered by priority difference from 14.
        if(!(expression instanceof ALCOWeirdRoleRole)) {
            return PRIORITY - ((ALCOAbstractExpression)expression).priority();
        }
        ALCOWeirdRoleRole weirdRole = (ALCOWeirdRoleRole)expression;
        int i;
        // Same kind: role, then individual, then concept decide the order, which agrees with
        // equals.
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
        // Builds the text once and returns the cached string on later calls.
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
