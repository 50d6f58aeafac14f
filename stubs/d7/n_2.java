// Stands in for the crypto library's registry key: a key class and a primitive class.
package d7;

import java.util.Objects;

public final class n_2 {

    private final Class keyClass;
    private final Class primitiveClass;

    public n_2(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof n_2)) {
            return false;
        }
        n_2 key = (n_2) other;
        return key.keyClass.equals(keyClass) && key.primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
