/*
 * Tests that Dispatcher, built with different kind numbers, reports permission answers and a
 * cancelled login to a result callback, sends replies encoded by a channel's codec, and passes
 * fragment lifecycle events up to the top FragmentManager. Each call on the shared result callback
 * is recorded as one string in answers, so a test checks both what was reported and in what order.
 */
package imagepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import b1.Fragment;
import b1.FragmentHost;
import b1.FragmentManager;

import android.os.Bundle;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelAndFragmentTest {

    /**
     * Records every callback call in order: a success as "success <value>", an error as "<code>:
     * <message> <details>".
     */
    private final List<String> answers = new ArrayList<>();
    private final na.o_2 result = new na.o_2() {
        @Override
        public void a(Object value) {
            answers.add("success " + value);
        }

        @Override
        public void b(Object details, String code, String message) {
            answers.add(code + ": " + message + " " + details);
        }
    };

    @Test
    public void answersPermissionRequests() {
        // The first answer, b(true), must report success true; the later e() call must report the
        // in-progress error with null details, so exactly two entries are expected.
        Dispatcher dispatcher = new Dispatcher(20, result, null);
        dispatcher.b(true);
        dispatcher.e();

        assertEquals(List.of("success true",
                "permissionRequestInProgress: Another permission request is already in progress null"), answers);
    }

    @Test
    public void answersCancelledLogin() {
        // A cancelled login must give exactly one error, CANCELLED, with null details.
        new Dispatcher(21, result, null).onLoginCancelled();

        assertEquals(List.of("CANCELLED: User has cancelled login with facebook null"), answers);
    }

    @Test
    public void repliesWithTheCodecEnvelope() {
        List<ByteBuffer> replies = new ArrayList<>();
        // Codec that turns a value into the UTF-8 bytes of "ok:" plus the value, so 42 becomes the
        // bytes of "ok:42".
        na.l_2 codec = value -> ByteBuffer.wrap(("ok:" + value).getBytes(StandardCharsets.UTF_8));
        // replies::add takes the reply; d(42) must encode 42 through the handler's channel codec
        // and hand that buffer to the reply callback.
        new Dispatcher(22, (na.e_2) replies::add, new IncomingMethodCallHandler(new MethodChannel(codec))).d(42);

        assertArrayEquals("ok:42".getBytes(StandardCharsets.UTF_8), replies.get(0).array());
    }

    @Test
    public void lifecycleEventsReachTheTopManager() throws Throwable {
        // Builds a two-level chain: top has no parent, nested's parent fragment belongs to top, f
        // belongs to nested, and d is nested's own dispatcher.
        FragmentHost host = new FragmentHost(RuntimeEnvironment.getApplication());
        FragmentManager top = new FragmentManager(host, null);
        FragmentManager nested = new FragmentManager(host, new Fragment(top));
        Fragment f = new Fragment(nested);
        Dispatcher d = nested.n;
        List<ThrowingRunnable> events = List.of(() -> d.dispatchOnPreAttach(f, false), () -> d.dispatchOnAttach(f, false),
                () -> d.dispatchOnPreCreate(f, false), () -> d.dispatchOnCreate(f, false),
                () -> d.dispatchOnActivityCreated(f, false), () -> d.dispatchOnViewCreated(f, new View(host.d), false),
                () -> d.dispatchOnStart(f, false), () -> d.dispatchOnResume(f, false), () -> d.dispatchOnPause(f, false),
                () -> d.dispatchOnSaveInstanceState(f, new Bundle(), false), () -> d.dispatchOnStop(f, false),
                () -> d.dispatchOnViewDestroyed(f, false), () -> d.dispatchOnDestroy(f, false), () -> d.dispatchOnDetach(f, false));
        // First pass, with no listener on top: each of the fourteen events must complete without
        // throwing.
        for (ThrowingRunnable event : events) {
            event.run();
        }

        // The listener loops end in "throw null": an event that reaches the top one's listener throws.
        ((List) top.n.extra).add("listener");
        // Now every event must reach the listener added to top, which shows that each one climbs
        // from nested to top.
        for (ThrowingRunnable event : events) {
            assertThrows(NullPointerException.class, event);
        }
        // A null fragment must be rejected with a message ending in "parameter f".
        NullPointerException missing = assertThrows(NullPointerException.class, () -> d.dispatchOnStart(null, false));
        assertTrue(missing.getMessage().endsWith("parameter f"));
    }
}
