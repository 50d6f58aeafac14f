// Stands in for the measurement service's stored bundle preference.
package m6;

import android.os.Bundle;

public final class BundlePreference {

    public Bundle bundle;

    public void i(Bundle bundle) {
        this.bundle = bundle;
    }
}
