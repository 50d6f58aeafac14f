// Stands in for the measurement service's preference store: the recorded trigger URI sources.
package m6;

import android.os.Bundle;
import android.util.SparseArray;

public final class PreferenceStore {

    public final BundlePreference v = new BundlePreference();

    /** The recorded URI sources: source id to Long timestamp. */
    public SparseArray z() {
        SparseArray sources = new SparseArray();
        Bundle bundle = v.bundle;
        if (bundle == null) {
            return sources;
        }
        int[] keys = bundle.getIntArray("uriSources");
        long[] timestamps = bundle.getLongArray("uriTimestamps");
        if (keys == null || timestamps == null) {
            return sources;
        }
        for (int index = 0; index < keys.length; index++) {
            sources.put(keys[index], Long.valueOf(timestamps[index]));
        }
        return sources;
    }
}
