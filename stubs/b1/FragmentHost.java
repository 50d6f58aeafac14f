// Stands in for the fragment library's host: its Context.
package b1;

import android.content.Context;

public class FragmentHost {

    public final Context d;

    public FragmentHost(Context context) {
        this.d = context;
    }
}
