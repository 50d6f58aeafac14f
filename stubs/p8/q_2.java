// Stands in for the JSON library's unchecked I/O error.
package p8;

public final class q_2 extends RuntimeException {

    public q_2(String message) {
        super(message);
    }
}
