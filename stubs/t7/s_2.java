// Stands in for the Kotlin runtime's parameter null check.
package t7;

public final class s_2 {

    private s_2() {
    }

    public static void i(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
