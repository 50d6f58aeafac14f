// Stands in for the Flutter engine's method call result.
package na;

public interface o_2 {

    void a(Object result);

    void b(Object details, String code, String message);
}
