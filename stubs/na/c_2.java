// Stands in for the Flutter engine's value callback.
package na;

public interface c_2 {

    void d(Object value);
}
