// Stands in for Play services' owner of pending task completion sources.
package q6;

import java.util.HashSet;
import java.util.Set;

public class d_2 {

    public final Object f = new Object();
    public final Set e = new HashSet();
}
