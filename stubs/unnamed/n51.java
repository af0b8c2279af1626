// Stand-in for androidx.webkit's WebViewFeature: a is isFeatureSupported, for the features the platform has.
package unnamed;

import android.os.Build;

public final class n51 {
    private n51() {
    }

    public static boolean a(String feature) {
        return Build.VERSION.SDK_INT >= 23 && (feature.equals("WEB_RESOURCE_ERROR_GET_CODE")
                || feature.equals("WEB_RESOURCE_ERROR_GET_DESCRIPTION"));
    }
}
