// Stands in for the Flutter engine's method codec.
package na;

import java.nio.ByteBuffer;

public interface l_2 {

    /** The success envelope of the result. */
    ByteBuffer a(Object result);
}
