// Stands in for the compat library's font callback, as the caller hands it in.
package o;

public interface g_2 {

    void a(Object result);

    void b(int reason);
}
