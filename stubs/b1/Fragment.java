// Stands in for the fragment library's Fragment: the manager it belongs to.
package b1;

public class Fragment {

    private final FragmentManager manager;

    public Fragment(FragmentManager manager) {
        this.manager = manager;
    }

    /** The FragmentManager this fragment belongs to. */
    public FragmentManager p() {
        return manager;
    }
}
