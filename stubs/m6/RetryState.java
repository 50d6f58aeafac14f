// Stands in for the measurement service's trigger registration state: the queue of URIs and its backoff.
package m6;

import java.util.ArrayDeque;
import java.util.Queue;

public final class RetryState {

    public final MeasurementManager a;
    /** A registration is in progress. */
    public boolean p;
    /** The last failure was a background restriction. */
    public boolean u;
    /** Backoff delay in seconds. */
    public int q = 1;
    public RetryTask r;
    private final Queue<PendingUri> queue = new ArrayDeque<>();

    public RetryState(MeasurementManager manager) {
        this.a = manager;
    }

    /** The URIs waiting. */
    public Queue<PendingUri> R() {
        return queue;
    }

    /** When none is in progress, takes the next URI off the queue and marks it in progress. */
    public void G() {
        if (!p && queue.poll() != null) {
            p = true;
        }
    }

    /** The check run first. */
    public void s() {
        if (a == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
