// Stands in for the compat library's runnable that hands a failure reason to its callback.
package c;

import o.g_2;

public final class d_2 implements Runnable {

    private final g_2 callback;
    private final int reason;

    public d_2(Object owner, g_2 callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.b(reason);
    }
}
