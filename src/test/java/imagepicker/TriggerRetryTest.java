/*
 * Tests handleTriggerError of kind 5 on a PendingUri and a shared RetryState. A generic error
 * queues the URI, doubles the delay and schedules a retry on the main looper, and past the limit
 * it resets the delay without scheduling. A retriable error queues the URI at once, and a security
 * error drops it and publishes its source and timestamp.
 */
package imagepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;

import m6.Flags;
import m6.MeasurementManager;
import m6.PendingUri;
import m6.RetryState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TriggerRetryTest {

    private final MeasurementManager manager = new MeasurementManager("app.id");
    private final RetryState state = new RetryState(manager);

    private void fail(PendingUri uri, Throwable error) {
        new Dispatcher(5, uri, state).handleTriggerError(error);
    }

    @Test
    public void backsOffThenRetriesAfterTheDelay() {
        // p is set first so the test can see it cleared while the retry waits.
        PendingUri uri = new PendingUri(7, 100L);
        state.p = true;
        fail(uri, new RuntimeException("boom"));

        assertFalse(state.p);
        assertEquals(uri, state.R().peek());
        // The delay doubles to 2 after one failure.
        assertEquals(2, state.q);
        // The retry is due at 1000 ms: the URI is still queued after 999 ms and drained after one
        // more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, state.R().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(state.R().isEmpty());
        assertTrue(state.p);
        assertTrue(ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg.contains("delay in seconds"));
    }

    @Test
    public void resetsTheDelayPastTheLimitWithoutScheduling() {
        // One above the limit read from Flags.w0: the delay resets to 1 and no retry is scheduled
        // (r stays null), though the URI is still queued.
        state.q = (Integer) Flags.w0.a(null) + 1;
        fail(new PendingUri(1, 1L), new RuntimeException("boom"));

        assertEquals(1, state.q);
        assertEquals(null, state.r);
        assertEquals(1, state.R().size());
    }

    @Test
    public void retriableErrorsQueueAtOnceAndMarkBackground() {
        // With the a1 flag on, "Background restricted" is treated as retriable: u is set, the
        // delay drops from 8 to 1, the URI is queued and nothing is scheduled.
        manager.n.set(Flags.a1, true);
        state.q = 8;
        fail(new PendingUri(1, 1L), new IllegalStateException("Background restricted"));

        assertTrue(state.u);
        assertEquals(1, state.q);
        assertEquals(1, state.R().size());
        assertEquals(null, state.r);
    }

    @Test
    public void securityErrorsDropTheUriAndPublishItsSource() {
        manager.n.set(Flags.a1, true);
        // These two are queued before the failures, and the queue must still end empty.
        state.R().add(new PendingUri(9, 900L));
        state.R().add(new PendingUri(11, 1100L));
        fail(new PendingUri(3, 300L), new SecurityException("denied"));
        fail(new PendingUri(5, 500L), new SecurityException("denied"));

        Bundle published = manager.o.v.bundle;
        // Only the failed URIs are published, in order: sources 3 and 5 with timestamps 300 and
        // 500.
        assertArrayEquals(new int[] {3, 5}, published.getIntArray("uriSources"));
        assertArrayEquals(new long[] {300L, 500L}, published.getLongArray("uriTimestamps"));
        assertTrue(state.p);
        assertTrue(state.R().isEmpty());
    }
}
