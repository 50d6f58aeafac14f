// Stands in for the Flutter engine's binary reply.
package na;

import java.nio.ByteBuffer;

public interface e_2 {

    void a(ByteBuffer reply);
}
