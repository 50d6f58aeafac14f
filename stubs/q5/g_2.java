// Stands in for Play services' availability checker: reads the installed Play services version.
package q5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class g_2 {

    /** 0 when Play services is installed at minApkVersion or newer, 2 when older, 1 when missing. */
    public int c(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // Never reports disabled, unlike the real checker.
        return info.getLongVersionCode() < minApkVersion ? 2 : 0;
    }
}
