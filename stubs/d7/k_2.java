// Stands in for the crypto library's primitive constructor: the key class it takes and the primitive it makes.
package d7;

public class k_2 {

    public final Class a;
    public final Class b;

    public k_2(Class keyClass, Class primitiveClass) {
        this.a = keyClass;
        this.b = primitiveClass;
    }
}
