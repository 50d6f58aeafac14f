// Stands in for the compat library's runnable that hands a result to its callback.
package p;

import o.g_2;

public final class u_2 implements Runnable {

    private final g_2 callback;
    private final Object result;
    private final int kind;

    public u_2(Object owner, g_2 callback, Object result, int kind) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.a(result);
        }
    }
}
