// Stands in for the crypto library's built primitive registry.
package d7;

import java.util.Map;

public final class o_2 {

    public final Map a;
    public final Map b;

    public o_2(Map constructors, Map wrappers) {
        this.a = constructors;
        this.b = wrappers;
    }
}
