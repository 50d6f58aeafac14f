// Stands in for Play services' compat messenger: wraps its IBinder.
package p5;

import android.os.IBinder;

public final class g_2 {

    public final IBinder binder;

    public g_2(IBinder binder) {
        this.binder = binder;
    }
}
