// Stands in for the measurement service's wrapped log value.
package m6;

public final class LogValue {

    private final Object value;

    public LogValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
