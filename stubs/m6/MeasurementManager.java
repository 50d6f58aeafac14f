// Stands in for the measurement service: its flag reader, preference store, logger and app identity.
package m6;

public final class MeasurementManager {

    public final FlagReader n = new FlagReader();
    public final PreferenceStore o = new PreferenceStore();
    public final SafeLogger p = new SafeLogger();
    private final AppIdentity identity;

    public MeasurementManager(String appId) {
        this.identity = new AppIdentity(appId);
    }

    public AppIdentity o() {
        return identity;
    }

    public static void f(PreferenceStore store) {
        check(store);
    }

    public static void j(SafeLogger logger) {
        check(logger);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
