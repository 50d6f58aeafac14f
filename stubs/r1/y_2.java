// Stands in for Room's query holder: SQL with 1-based string arguments bound to it.
package r1;

import java.util.Arrays;

public final class y_2 {

    public final String sql;
    public final String[] args;

    private y_2(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /** Makes a query of sql with argCount arguments. */
    public static y_2 z(int argCount, String sql) {
        return new y_2(argCount, sql);
    }

    /** Binds the 1-based argument index to value. */
    public void f(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query, clearing its bound arguments. */
    public void A() {
        Arrays.fill(args, null);
    }
}
