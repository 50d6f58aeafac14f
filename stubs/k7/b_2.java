// Stands in for a plugin's callback that refers back to its owner.
package k7;

public final class b_2 {

    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
