// Stands in for the crypto library's primitive wrapper, as the caller hands it in.
package w6;

public interface p_2 {

    /** The input class that this wrapper takes. */
    Class c();
}
