// Stands in for the compat library's activity starter.
package a0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class h_2 {

    private h_2() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
