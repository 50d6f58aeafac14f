// Stands in for the measurement service's logger: warnings and errors.
package m6;

import android.util.Log;

public final class SafeLogger {

    public final LogLevel p = new LogLevel(Log.WARN);
    public final LogLevel f = new LogLevel(Log.ERROR);

    public static LogValue B(Object value) {
        return new LogValue(value);
    }
}
