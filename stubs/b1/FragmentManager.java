// Stands in for the fragment library's FragmentManager: its host, its parent fragment and its lifecycle dispatcher.
package b1;

import imagepicker.Dispatcher;

public class FragmentManager {

    public final Dispatcher n = new Dispatcher(this);
    public final FragmentHost v;
    /** The parent fragment that hosts this manager, null at the top. */
    public final Fragment x;

    public FragmentManager(FragmentHost host, Fragment parent) {
        this.v = host;
        this.x = parent;
    }
}
