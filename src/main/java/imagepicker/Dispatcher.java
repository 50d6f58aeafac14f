/*
 * Holds one of several unrelated roles, picked by the int kind, with two untyped slots, target and
 * extra, whose types each method casts to on use. The roles are: downscaling a picked image into
 * the cache directory and copying its Exif data; caching Play services availability codes;
 * registries that reject non-equal duplicate entries; a backoff path for failed trigger
 * registrations; fragment lifecycle forwarding up the parent chain; and preference reads and
 * writes through a database. Each constructor sets kind and fills the slots for one role. A method
 * must only be called on an instance built for its role, because the casts are unchecked and a
 * mismatch throws ClassCastException.
 */
package imagepicker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import b1.Fragment;
import b1.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import m6.PendingUri;
import m6.PreferenceStore;
import m6.Flags;
import m6.RetryTask;
import m6.MeasurementManager;
import m6.RetryState;
import m6.SafeLogger;
import m6.LogValue;

import r1.Database;
import r1.EntityInsertion;

import r3.Validations;

import r1.y_2;

import zb.Debug;

import ca.ExifCopier;

public final class Dispatcher implements com.dexterous.flutterlocalnotifications.j_2, OnCompleteListener, ObjectConstructor, na.c_2 {

    public static e3.a_2 instance;
    public final int kind; // selects which role this instance plays
    /**
     * Not final: the IBinder constructor sets only one of target and extra and leaves the other
     * null, depending on the binder's descriptor.
     */
    public Object target; // primary collaborator, its type depends on kind
    public Object extra; // secondary collaborator, its type depends on kind

    /**
     * Returns a path to a scaled copy, or imagePath unchanged when the bounds are unreadable,
     * nothing is asked for, or decoding fails. Example: a 4000x3000 image with maxWidth 1000 and
     * no maxHeight gets target 1000x750 and sample size 4, so it decodes at 1000x750 and is
     * written as scaled_<name>. The output never exceeds the original size in either dimension.
     */
    public final String scaleImage(String imagePath, Double maxWidth, Double maxHeight, int imageQuality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        boolean shouldDownscale = true;
        // Bounds-only decode: the call returns no bitmap and only fills outWidth and outHeight, so
        // the full image is not loaded into memory yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        float originalWidth = options.outWidth;
        float originalHeight = options.outHeight;
        String widthLabel = "width";
        Debug.logFloat(widthLabel, originalWidth);
        String heightLabel = "height";
        Debug.logFloat(heightLabel, originalHeight);
        // The bounds stay at -1 when the file could not be decoded, so there is nothing to scale.
        if (originalWidth == -1.0f || originalHeight == -1.0f) {
            return imagePath;
        }
        // No size limits and full quality leave nothing to change, so no copy is written.
        if (maxWidth == null && maxHeight == null && imageQuality >= 100) {
            return imagePath;
        }
        try {
            // Only the last path segment is kept and reused for the output file name.
            String[] pathParts = imagePath.split("/");
            String imageName = pathParts[pathParts.length - 1];
            double width = originalWidth;
            double height = originalHeight;
            double aspectRatio = width / height;
            boolean hasMaxWidth = maxWidth != null;
            boolean hasMaxHeight = maxHeight != null;
            // Taking the minimum with the original keeps each target at or below the original
            // size, so an image is never upscaled.
            double targetWidth = hasMaxWidth ? Math.min(width, Math.round(maxWidth.doubleValue())) : width;
            double targetHeight = hasMaxHeight ? Math.min(height, Math.round(maxHeight.doubleValue())) : height;
            // Scaling runs only when some limit is strictly below the original dimension. If a
            // limit equals or exceeds the dimension, the targets already equal the original size.
            if (!(hasMaxWidth && maxWidth.doubleValue() < width) && !(hasMaxHeight && maxHeight.doubleValue() < height)) {
                shouldDownscale = false;
            }
            if (shouldDownscale) {
                double widthForHeight = targetHeight * aspectRatio;
                double heightForWidth = targetWidth / aspectRatio;
                // Keeps the aspect ratio by fixing whichever side binds. Example: 4000x3000 with
                // limits 1000x500 gives heightForWidth 750 > 500, so the width becomes round(500 *
                // 1.333) = 667 and the height stays 500.
                if (heightForWidth <= targetHeight) {
                    targetHeight = Math.round(heightForWidth);
                } else {
                    targetWidth = Math.round(widthForHeight);
                }
            }
            float scaledWidth = (float) targetWidth;
            float scaledHeight = (float) targetHeight;
            Debug.logFloat(widthLabel, scaledWidth);
            Debug.logFloat(heightLabel, scaledHeight);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            int requestedWidth = (int) scaledWidth;
            int requestedHeight = (int) scaledHeight;
            int rawHeight = options.outHeight;
            int rawWidth = options.outWidth;
            // Finds the largest power of two at which half the raw size divided by it still covers
            // the request. For 4000x3000 to 1000x750 the loop goes 1 to 2 to 4 and stops, because
            // 2000/4 = 500 < 1000.
            int sampleSize = 1;
            if (rawHeight > requestedHeight || rawWidth > requestedWidth) {
                int halfHeight = rawHeight / 2;
                int halfWidth = rawWidth / 2;
                while (halfHeight / sampleSize >= requestedHeight && halfWidth / sampleSize >= requestedWidth) {
                    sampleSize *= 2;
                }
            }
            decodeOptions.inSampleSize = sampleSize;
            Bitmap decodedBitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);
            // A null bitmap from the real decode falls back to the original path rather than
            // failing.
            if (decodedBitmap == null) {
                return imagePath;
            }
            // The sampled bitmap is only roughly sized, so saveScaledBitmap still rescales it to
            // the exact target dimensions.
            File scaledFile = saveScaledBitmap(decodedBitmap, Double.valueOf(scaledWidth), Double.valueOf(scaledHeight), imageQuality, imageName);
            String path = scaledFile.getPath();
            // Exif copying is best effort: any failure, including a null copier in extra, is only
            // logged, and the scaled path is still returned.
            try {
                ExifCopier exifCopier = (ExifCopier) extra;
                ExifInterface source = new ExifInterface(imagePath);
                ExifInterface destination = new ExifInterface(path);
                exifCopier.getClass();
                ExifCopier.copyExif(source, destination);
            } catch (Exception exifError) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: " + exifError);
            }
            return scaledFile.getPath();
        } catch (IOException ioError) {
            throw new RuntimeException(ioError);
        }
    }

    /**
     * Compresses into memory first and then writes the bytes to scaled_<name> under the cache
     * directory of the Context in target. An earlier file with the same name is overwritten.
     * Bitmaps with alpha are stored as PNG, which ignores imageQuality; all others are stored as
     * JPEG at imageQuality.
     */
    public final File saveScaledBitmap(Bitmap bitmap, Double width, Double height, int imageQuality, String outputImageName) throws IOException {
        // Filtering is off, so the resize takes the fastest path with no smoothing.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width.intValue(), height.intValue(), false);
        String outputPath = "/scaled_".concat(outputImageName);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (scaledBitmap.hasAlpha()) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
        }
        scaledBitmap.compress(scaledBitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, imageQuality, outputStream);
        File file = new File(((Context) target).getCacheDir(), outputPath);
        // The cache directory may be absent, so it is created before the stream opens.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(outputStream.toByteArray());
        }
        return file;
    }

    /**
     * Returns 0 for clients that do not need Play services. Otherwise it uses the SparseIntArray
     * in target as a cache keyed by minimum APK version. Every computed result, including a
     * non-zero one, is stored, so each version is looked up at most once per instance.
     */
    public final int resolvePlayServicesCode(Context context, com.google.android.gms.common.api.g_2 client) {
        Validations.checkNotNull(context);
        Validations.checkNotNull(client);
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int result = -1;
        int cached = ((SparseIntArray) target).get(minApkVersion, -1);
        // -1 is the absence marker for the lookup.
        if (cached != -1) {
            return cached;
        }
        int index = 0;
        while (true) {
            if (index >= ((SparseIntArray) target).size()) {
                break;
            }
            int key = ((SparseIntArray) target).keyAt(index);
            // A cached 0 for any larger minimum version is reused as 0 here. Example: the cache
            // holds {12000000: 0} and the request is for 11000000, so the result is 0 and it is
            // cached under 11000000 as well.
            if (key > minApkVersion && ((SparseIntArray) target).get(key) == 0) {
                result = 0;
                break;
            }
            index++;
        }
        if (result == -1) {
            // Only when neither cache rule applies is the availability object in extra consulted.
            result = ((q5.g_2) extra).c(context, minApkVersion);
        }
        ((SparseIntArray) target).put(minApkVersion, result);
        return result;
    }

    @Override
    public final void onComplete(Task task) {
        q6.d_2 owner = (q6.d_2) target;
        TaskCompletionSource source = (TaskCompletionSource) extra;
        synchronized (owner.f) {
            owner.e.remove(source);
        }
    }

    /**
     * Registers on first sight of the key built from the constructor's two fields. Registering it
     * again is a no-op only if equals holds in both directions. Otherwise it throws, and the
     * stored entry is left untouched.
     */
    public final void registerPrimitiveConstructor(d7.k_2 constructor) throws GeneralSecurityException {
        d7.n_2 key = new d7.n_2(constructor.a, constructor.b);
        if (!((Map) target).containsKey(key)) {
            ((Map) target).put(key, constructor);
            return;
        }
        d7.k_2 existing = (d7.k_2) ((Map) target).get(key);
        if (!existing.equals(constructor) || !constructor.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key);
        }
    }

    /**
     * Reads the stored sparse array, puts this pending URI's key and value into it (replacing any
     * entry with the same key), and writes the result back as two index-aligned arrays. Keys come
     * out in ascending order, as SparseArray keeps them sorted. Every value must be a Long, or the
     * unboxing cast throws.
     */
    public final void sendUriSources() {
        MeasurementManager manager = ((RetryState) extra).a;
        PreferenceStore store = manager.o;
        MeasurementManager.f(store);
        SparseArray sources = store.z();
        PendingUri pendingUri = (PendingUri) target;
        sources.put(pendingUri.c, pendingUri.b);
        int[] keys = new int[sources.size()];
        long[] timestamps = new long[sources.size()];
        for (int index = 0; index < sources.size(); index++) {
            keys[index] = sources.keyAt(index);
            timestamps[index] = ((Long) sources.valueAt(index)).longValue();
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", keys);
        bundle.putLongArray("uriTimestamps", timestamps);
        store.v.i(bundle);
    }

    @Override
    public final void b(boolean granted) {
        ((na.o_2) target).a(granted);
    }

    /**
     * Passes obj through the codec of the handler's channel before handing the result to target.
     */
    @Override
    public final void d(Object obj) {
        ((na.e_2) target).a(((IncomingMethodCallHandler) extra).channel.codec.a(obj));
    }

    /**
     * Rejects an overlapping request by reporting the error code permissionRequestInProgress to
     * the result in target.
     */
    @Override
    public final void e() {
        ((na.o_2) target).b(null, "permissionRequestInProgress", "Another permission request is already in progress");
    }

    /**
     * Forwards to the parent fragment's manager first, with onlyRecursive set to true, so the
     * event climbs the whole ancestor chain before this manager's own callbacks in extra are
     * visited.
     */
    public final void dispatchOnAttach(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnAttach(fragment, true);
        }
        // The list is copy-on-write, so the iterator walks a snapshot, and registrations made
        // during dispatch do not affect this pass.
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    /**
     * Same parent-first forwarding as dispatchOnAttach, for the create step. The host context is
     * read before forwarding.
     */
    public final void dispatchOnCreate(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Context context = ((FragmentManager) target).v.d;
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnCreate(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    /**
     * Parent-first forwarding for the activity-created step. The flag passed upward is always
     * true, whatever was received.
     */
    public final void dispatchOnActivityCreated(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnActivityCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnStart(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnStart(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnResume(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnResume(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    /**
     * Parent-first forwarding for the pause step, mirroring dispatchOnResume.
     */
    public final void dispatchOnPause(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnPause(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnStop(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Context context = ((FragmentManager) target).v.d;
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnStop(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnDestroy(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnDestroy(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnDetach(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnDetach(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    /**
     * Carries the same bundle up the parent chain, so every ancestor sees the state being saved
     * for this fragment.
     */
    public final void dispatchOnSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnSaveInstanceState(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnPreAttach(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnPreAttach(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnPreCreate(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnPreCreate(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    /**
     * Both the fragment and its view are required non-null before anything is forwarded.
     */
    public final void dispatchOnViewCreated(Fragment fragment, View view, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnViewCreated(fragment, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    public final void dispatchOnViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Fragment parent = ((FragmentManager) target).x;
        if (parent != null) {
            parent.p().n.dispatchOnViewDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) extra).iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next();
        throw null;
    }

    /**
     * Reports the error code CANCELLED to the result in target.
     */
    public final void onLoginCancelled() {
        ((na.o_2) target).b(null, "CANCELLED", "User has cancelled login with facebook");
    }

    /**
     * Binds key as the single query argument and returns null when no row matches or the column is
     * SQL NULL. The cursor is closed and the query released in finally, even when reading throws.
     */
    public final Long getLongPreference(String key) {
        Long value;
        y_2 query = y_2.z(1, "SELECT long_value FROM Preference where `key`=?");
        query.f(1, key);
        ((Database) target).b();
        Cursor cursor = Debug.r((Database) target, query);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                value = null;
            } else {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            cursor.close();
            query.A();
        }
    }

    /**
     * The insert sits between two database calls. The call after the insert is reached only if the
     * insert succeeds, while the call in finally runs in every case.
     */
    public final void insertPreference(PreferenceEntity preference) {
        ((Database) target).b();
        ((Database) target).c();
        try {
            ((EntityInsertion) extra).G(preference);
            ((Database) target).n();
        } finally {
            ((Database) target).j();
        }
    }

    @Override
    public final String toString() {
        // For kind 4 it reports the alias in target and whether the Android keystore holds an
        // entry under that alias. Any keystore error is swallowed and reported as false; every
        // other kind uses the default Object text.
        switch (kind) {
            case 4: {
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append((String) target)
                        .append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias((String) target);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ignored) {
                }
                return builder.append(keyStoreBacked).append("}").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The arguments come in the order extra, target, kind, the reverse of the next constructor, so
     * callers must match the order to the overload.
     */
    public Dispatcher(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    public Dispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets the URI on the Intent held in target, changing it for every later call, and then hands
     * it to startActivity with the Bundle in extra as options.
     */
    public final void startIntentWithData(Context context, Uri uri) {
        ((Intent) target).setData(uri);
        a0.h_2.startActivity(context, (Intent) target, (Bundle) extra);
    }

    /**
     * A zero code in the wrapper posts the runnable that carries the wrapper's payload. Any other
     * code posts the runnable that carries that code. Both run on the thread of the Handler in
     * extra, not the caller's thread.
     */
    public final void postCallback(h0.f_2 resultWrapper) {
        int reason = resultWrapper.b;
        if (reason == 0) {
            o.g_2 callback = (o.g_2) target;
            ((Handler) extra).post(new p.u_2(this, callback, resultWrapper.a, 1));
        } else {
            o.g_2 callback = (o.g_2) target;
            ((Handler) extra).post(new c.d_2(this, callback, reason));
        }
    }

    /**
     * Keyed by the wrapper's input class, with the same duplicate rules as
     * registerPrimitiveConstructor: an equal re-registration is ignored, and a non-equal one
     * throws.
     */
    public final void registerPrimitiveWrapper(w6.p_2 wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class inputClass = wrapper.c();
        if (!((Map) extra).containsKey(inputClass)) {
            ((Map) extra).put(inputClass, wrapper);
            return;
        }
        w6.p_2 existing = (w6.p_2) ((Map) extra).get(inputClass);
        if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass);
        }
    }

    /**
     * Sorts the failure into one of three outcomes. With the flag off, or with a null message,
     * every failure gets the backoff outcome 2. With the flag on, an IllegalStateException, a
     * garbage-collected message or a ServiceUnavailableException gets 1. A SecurityException whose
     * message does not end in READ_DEVICE_CONFIG gets 3.
     */
    public final void handleTriggerError(Throwable th) {
        RetryState retryState = (RetryState) extra;
        retryState.s();
        retryState.p = false;
        MeasurementManager manager = retryState.a;
        // 1: retry later, 2: retry with backoff, 3: drop the URI
        int outcome = 2;
        if (manager.n.G(null, Flags.a1)) {
            String message = th.getMessage();
            retryState.u = false;
            if (message != null) {
                if ((th instanceof IllegalStateException) || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // The background marker is recorded only for failures classed as retry later.
                    if (message.contains("Background")) {
                        retryState.u = true;
                    }
                    outcome = 1;
                } else if ((th instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                }
            }
        }
        // Index 0 re-queues the URI and resets the delay. Index 1 is backoff. Any other index
        // drops the URI after recording it through sendUriSources.
        int outcomeIndex = outcome - 1;
        SafeLogger logger = manager.p;
        if (outcomeIndex == 0) {
            MeasurementManager.j(logger);
            LogValue appId = SafeLogger.B(manager.o().z());
            LogValue error = SafeLogger.B(th.toString());
            logger.p.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, error);
            retryState.q = 1;
            retryState.R().add((PendingUri) target);
            return;
        }
        if (outcomeIndex != 1) {
            MeasurementManager.j(logger);
            LogValue appId = SafeLogger.B(manager.o().z());
            logger.f.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, th);
            sendUriSources();
            retryState.q = 1;
            retryState.G();
            return;
        }
        // Backoff doubles the delay after each scheduled attempt: 1, 2, 4 and so on, in seconds.
        // Once the counter exceeds the limit from Flags.w0, it resets to 1 and nothing is
        // scheduled, though the URI stays queued.
        retryState.R().add((PendingUri) target);
        if (retryState.q > ((Integer) Flags.w0.a(null)).intValue()) {
            retryState.q = 1;
            MeasurementManager.j(logger);
            LogValue appId = SafeLogger.B(manager.o().z());
            LogValue error = SafeLogger.B(th.toString());
            logger.p.c("registerTriggerAsync failed. May try later. App ID, throwable", appId, error);
            return;
        }
        MeasurementManager.j(logger);
        LogValue appId = SafeLogger.B(manager.o().z());
        LogValue delayValue = SafeLogger.B(String.valueOf(retryState.q));
        LogValue error = SafeLogger.B(th.toString());
        logger.p.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delayValue, error);
        int delaySeconds = retryState.q;
        // The retry task is created once and reused for later attempts, and the delay is handed to
        // it in milliseconds.
        if (retryState.r == null) {
            retryState.r = new RetryTask(retryState, manager, 1);
        }
        retryState.r.c(delaySeconds * 1000L);
        retryState.q += retryState.q;
    }

    /**
     * Kind 11. The Messenger descriptor fills target only; the compat descriptor fills extra only;
     * any other descriptor is logged and rejected with RemoteException.
     */
    public Dispatcher(IBinder iBinder) throws RemoteException {
        kind = 11;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.target = new Messenger(iBinder);
            this.extra = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.extra = new p5.g_2(iBinder);
            this.target = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 18:
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class) target);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + target
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            default:
                throw new JsonIOException((String) target);
        }
    }

    /**
     * Kinds 9 and 24 leave both slots null. Kind 16 starts with two empty registries. Any kind not
     * listed gets a lock and an insertion-ordered map.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
            case 24:
                break;
            case 10:
                this.target = "";
                this.extra = new ArrayList();
                break;
            case 15:
                this.target = null;
                this.extra = b7.b_2.d;
                break;
            case 16:
                this.target = new HashMap();
                this.extra = new HashMap();
                break;
            default:
                this.target = new ReentrantLock();
                this.extra = new LinkedHashMap();
                break;
        }
    }

    /**
     * Kind 0. It pairs the database with a PreferenceInsertion that receives this dispatcher.
     */
    public Dispatcher(WorkDatabase workDatabase) {
        kind = 0;
        this.target = workDatabase;
        this.extra = new PreferenceInsertion(this, workDatabase, 1);
    }

    /**
     * Kind 3. It starts with an empty callback list, which the dispatch methods iterate after
     * forwarding to the parent.
     */
    public Dispatcher(FragmentManager fragmentManager) {
        kind = 3;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.target = fragmentManager;
        this.extra = new CopyOnWriteArrayList();
    }

    /**
     * Kind 16. It copies the registry's two maps, so later registrations here do not change the
     * registry. The first map becomes the one registerPrimitiveConstructor reads, the second the
     * one registerPrimitiveWrapper reads.
     */
    public Dispatcher(d7.o_2 registry) {
        kind = 16;
        this.target = new HashMap(registry.a);
        this.extra = new HashMap(registry.b);
    }

    /**
     * Kind 23. It keeps the channel and handler and stores in the handler a new object built
     * around this dispatcher.
     */
    public Dispatcher(ea.o_2 channel, ea.x_2 handler) {
        kind = 23;
        this.target = channel;
        this.extra = handler;
        handler.c = new k7.b_2(this, 19);
    }

    /**
     * Kind 12. It starts with an empty cache for resolvePlayServicesCode and puts the shared
     * availability instance in extra.
     */
    public Dispatcher() {
        q5.f_2 availability = q5.f_2.d;
        kind = 12;
        this.target = new SparseIntArray();
        this.extra = availability;
    }
}
