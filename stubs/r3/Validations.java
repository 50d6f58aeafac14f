// Stands in for Play services' argument checks.
package r3;

public final class Validations {

    private Validations() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
