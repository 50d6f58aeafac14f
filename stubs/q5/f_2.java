// Stands in for Play services' shared availability checker.
package q5;

public class f_2 extends g_2 {

    public static final f_2 d = new f_2();
}
