// Stands in for the Flutter engine's handler: holds its callback.
package ea;

public class x_2 {

    public Object c;
}
