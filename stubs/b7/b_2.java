// Stands in for a plugin's shared value, handed to Dispatcher(15).
package b7;

public final class b_2 {

    public static final b_2 d = new b_2();
}
