// Stands in for the compat library's typeface result: the result and the reason (0 is success).
package h0;

public final class f_2 {

    public final Object a;
    public final int b;

    public f_2(Object result, int reason) {
        this.a = result;
        this.b = reason;
    }
}
