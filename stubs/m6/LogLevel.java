// Stands in for one level of the measurement service's logger: writes to android.util.Log.
package m6;

import android.util.Log;

public final class LogLevel {

    private final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }

    public void c(String message, Object first, Object second) {
        Log.println(priority, "Measurement", message + ": " + first + ", " + second);
    }

    public void d(String message, Object first, Object second, Object third) {
        Log.println(priority, "Measurement", message + ": " + first + ", " + second + ", " + third);
    }
}
