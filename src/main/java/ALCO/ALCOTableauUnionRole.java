/*
 * Represents a role formed from two sub-roles, printed with "|", as a node in an expression tree
 * that can be pattern-matched, substituted, replaced, compared and printed. Matching walks both
 * operands against another node of the same class, sharing one substitution so that bindings made
 * on the left also constrain the right. Substitution and replacement rebuild the node through the
 * factory from rewritten operands. Hash code and text are computed once and cached, so the
 * operands must not change after construction.
 */
package ALCO;

public class ALCOTableauUnionRole extends ALCOTableauAbstractExpression implements ALCOTableauRole {
    
    static final int PRIORITY = 27;
    
    /**
     * Left and right operands; the constructor stores them without checks, and a null operand
     * makes hashing, equality, ordering and matching throw.
     */
    protected ALCOTableauRole e0 = null;
    protected ALCOTableauRole e1 = null;
    
    public ALCOTableauUnionRole(ALCOTableauRole left, ALCOTableauRole right, ALCOTableauObjectFactory factory) {
        super(factory);
        this.e0 = left;
        this.e1 = right;
    }
    
    @Override
    int sortId() {
        return 6;
    }
    
    @Override
    int priority() {
        return PRIORITY;
    }
    
    @Override
    public ALCOTableauSubstitution match(ALCOTableauExpression expression) {
        // Starts from an empty tree substitution; on failure the method returns null rather than
        // an empty substitution.
        ALCOTableauTreeSubstitution substitution = new ALCOTableauTreeSubstitution();
        if(match(expression, substitution)) {
            return factory.getSubstitution(substitution);
        }
        return null;
    }
    
    @Override
    public boolean match(ALCOTableauExpression expression, ALCOTableauSubstitution substitution) {
        if(!(expression instanceof ALCOTableauUnionRole)) {
            return false;
        }
        ALCOTableauUnionRole role = (ALCOTableauUnionRole)expression;
        // The left operand is matched first and `&&` stops at the first failure, so a failed match
        // may leave the substitution holding bindings from the left side.
        return e0.match(role.e0, substitution) && e1.match(role.e1, substitution);
    }
    
    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution substitution) {
        return factory.createUnionRole((ALCOTableauRole)e0.substitute(substitution), (ALCOTableauRole)e1
            .substitute(substitution));
    }
    
    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
        // A replacement for the whole node wins; operands are rewritten only when it returns null
        // for this role.
        ALCOTableauRole role = replacement.getRole(this);
        if(role != null) {
            return role;
        }
        return factory.createUnionRole((ALCOTableauRole)e0.replace(replacement), (ALCOTableauRole)e1.replace(replacement));
    }
    
    private int hashCode = 0;
    
    @Override
    public int hashCode() {
        // Zero means "not yet computed"; a mix that comes out as 0 is just recomputed on each
        // call, giving the same value.
        if(hashCode == 0) {
            hashCode = 213;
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
        if(!(o instanceof ALCOTableauUnionRole)) {
            return false;
        }
        ALCOTableauUnionRole role = (ALCOTableauUnionRole)o;
        return e0.equals(role.e0) && e1.equals(role.e1);
    }
    
    @Override
    public int compareTo(ALCOTableauExpression expression) {
        if(expression == this) {
            return 0;
        }
        // Non-roles are ordered by sort id; the cast assumes every expression extends
        // ALCOTableauAbstractExpression, and any other type throws ClassCastException.
        if(!(expression instanceof ALCOTableauRole)) {
            return sortId() - ((ALCOTableauAbstractExpression)expression).sortId();
        }
        // Role variables always sort before this node.
        if(expression instanceof ALCOTableauRoleVariable) {
            return 1;
        }
        // Other role kinds are ordered by priority, e.g. against ALCOTableauWeirdRoleRole 27 - 29
        // = -2, so the union sorts first.
        if(!(expression instanceof ALCOTableauUnionRole)) {
            return PRIORITY - ((ALCOTableauAbstractExpression)expression).priority();
        }
        ALCOTableauUnionRole role = (ALCOTableauUnionRole)expression;
        int i;
        // Same kind: lexicographic by left operand, then right, which agrees with equals.
        if((i = e0.compareTo(role.e0)) != 0) {
            return i;
        }
        if((i = e1.compareTo(role.e1)) != 0) {
            return i;
        }
        return 0;
    }
    
    private String str = null;
    
    @Override
    public String toString() {
        // Builds text such as "( r | s )" once and reuses it.
        if(str == null) {
            StringBuilder builder = new StringBuilder();
            builder.append('(');
            builder.append(' ');
            builder.append(e0);
            builder.append(' ');
            builder.append('|');
            builder.append(' ');
            builder.append(e1);
            builder.append(' ');
            builder.append(')');
            str = builder.toString();
        }
        return str;
    }
}
