// Stands in for the measurement service's feature flags, each with a default.
package m6;

public final class Flags {

    /** The retriable-error rules of trigger registration. */
    public static final Flags a1 = new Flags(Boolean.FALSE);
    /** The largest backoff delay in seconds before the counter resets. */
    public static final Flags w0 = new Flags(Integer.valueOf(64));

    private final Object defaultValue;

    private Flags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The override, or the default when it is null. */
    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
