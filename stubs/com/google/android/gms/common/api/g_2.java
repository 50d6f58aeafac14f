// Stands in for Play services' API client, as the caller hands it in.
package com.google.android.gms.common.api;

public interface g_2 {

    boolean requiresGooglePlayServices();

    int getMinApkVersion();
}
