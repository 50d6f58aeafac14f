/*
 * Tests several Dispatcher kinds: the Play services code for a client, removing a finished task
 * from its owner, the MasterKey description, starting an intent on a URI, posting a typeface
 * result or failure on a handler, and choosing a messenger from a binder's interface descriptor.
 * The checks that depend on a package or a looper set it up through Robolectric shadows first.
 */
package imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Fake client with fixed answers for whether Play services are needed and the minimum version.
     */
    private static com.google.android.gms.common.api.g_2 client(boolean requires, int minApkVersion) {
        return new com.google.android.gms.common.api.g_2() {
            @Override
            public boolean requiresGooglePlayServices() {
                return requires;
            }

            @Override
            public int getMinApkVersion() {
                return minApkVersion;
            }
        };
    }

    @Test
    public void resolvesPlayServicesCodePerMinimumVersion() {
        Dispatcher dispatcher = new Dispatcher();
        // No Play services package is installed here: a client that does not need them gives 0,
        // and one that does gives 1.
        assertEquals(0, dispatcher.resolvePlayServicesCode(context, client(false, 100)));
        assertEquals(1, dispatcher.resolvePlayServicesCode(context, client(true, 100)));

        // Installs a Play services package with version code 200, so the following checks see a
        // version to compare with each minimum.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(200);
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals(1, dispatcher.resolvePlayServicesCode(context, client(true, 100)));
        assertEquals(2, dispatcher.resolvePlayServicesCode(context, client(true, 300)));
        assertEquals(0, dispatcher.resolvePlayServicesCode(context, client(true, 200)));

        // Deletes the package again; a minimum of 150 must then give 0.
        shadowOf(context.getPackageManager()).deletePackage("com.google.android.gms");
        assertEquals(0, dispatcher.resolvePlayServicesCode(context, client(true, 150)));
    }

    @Test
    public void finishedTaskLeavesItsOwner() {
        q6.d_2 owner = new q6.d_2();
        TaskCompletionSource source = new TaskCompletionSource();
        // owner.e holds the pending sources; the kind 13 listener must take source out of it once
        // the task finishes.
        owner.e.add(source);
        source.getTask().addOnCompleteListener(new Dispatcher(13, owner, source));

        source.setResult("done");
        // Completion listeners run on the main looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(owner.e.contains(source));
    }

    @Test
    public void describesMasterKey() {
        // Kind 4 with an alias and null must describe itself with that alias and
        // isKeyStoreBacked=false.
        assertEquals("MasterKey{keyAlias=_master_key, isKeyStoreBacked=false}", new Dispatcher(4, "_master_key", null).toString());
    }

    @Test
    public void startsIntentOnUri() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle options = new Bundle();
        options.putString("option", "value");
        Uri uri = Uri.parse("https://example.org/page");
        // Kind 14 holds the intent and the options; the assertions read back the started activity
        // for result, with uri as its data and the same options.
        new Dispatcher(14, new Intent(Intent.ACTION_VIEW), options).startIntentWithData(activity, uri);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(uri, started.intent.getData());
        assertEquals("value", started.options.getString("option"));
    }

    @Test
    public void postsResultOrFailureReason() {
        List<Object> received = new ArrayList<>();
        o.g_2 callback = new o.g_2() {
            @Override
            public void a(Object result) {
                received.add(result);
            }

            @Override
            public void b(int reason) {
                received.add(reason);
            }
        };
        Dispatcher dispatcher = new Dispatcher(17, callback, new Handler(Looper.getMainLooper()));
        // Reason 0 must deliver the result through a; a nonzero reason must deliver the reason
        // through b.
        dispatcher.postCallback(new h0.f_2("typeface", 0));
        dispatcher.postCallback(new h0.f_2(null, -3));
        // Both are posted to the handler, so nothing arrives before the looper runs.
        assertTrue(received.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // Delivery keeps the posting order: the result first, then the reason -3.
        assertEquals(List.of("typeface", -3), received);
    }

    @Test
    public void choosesMessengerByDescriptor() throws RemoteException {
        // The platform descriptor must give a Messenger in target and nothing in extra.
        Dispatcher platform = new Dispatcher(new Binder("android.os.IMessenger"));
        assertTrue(platform.target instanceof Messenger);
        assertNull(platform.extra);

        Binder compatBinder = new Binder("com.google.android.gms.iid.IMessengerCompat");
        // The compat descriptor must leave target null and wrap the binder itself in extra.
        Dispatcher compat = new Dispatcher(compatBinder);
        assertNull(compat.target);
        assertSame(compatBinder, ((p5.g_2) compat.extra).binder);

        // Any other descriptor must fail with RemoteException.
        assertThrows(RemoteException.class, () -> new Dispatcher(new Binder("other.Interface")));
    }
}
