// Stands in for the compiler's string and value helpers.
package a0;

public final class i_2 {

    private i_2() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Takes a value and does nothing more. */
    public static void consume(Object value) {
    }
}
