// Stands in for the measurement service's trigger URI waiting for registration.
package m6;

public final class PendingUri {

    public final long b;
    public final int c;

    public PendingUri(int sourceId, long timestamp) {
        this.c = sourceId;
        this.b = timestamp;
    }
}
