// Stands in for the measurement service's flag reader.
package m6;

import java.util.HashMap;
import java.util.Map;

public final class FlagReader {

    private final Map<Flags, Object> values = new HashMap<>();

    public void set(Flags flag, Object value) {
        values.put(flag, value);
    }

    /** The value set for the flag, else its default. */
    public boolean G(String appId, Flags flag) {
        return (Boolean) flag.a(values.get(flag));
    }
}
