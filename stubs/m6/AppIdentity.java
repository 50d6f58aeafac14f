// Stands in for the measurement service's app identity.
package m6;

public final class AppIdentity {

    private final String appId;

    public AppIdentity(String appId) {
        this.appId = appId;
    }

    public String z() {
        return appId;
    }
}
