// Stands in for the measurement service's delayed task on the main looper.
package m6;

import android.os.Handler;
import android.os.Looper;

public final class RetryTask implements Runnable {

    private final RetryState state;
    private final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RetryTask(RetryState state, MeasurementManager manager, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** (Re)posts this task after the delay. */
    public void c(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        if (kind == 1) {
            state.G();
        }
    }
}
