// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported, for the features the platform has.
package unnamed;

import android.os.Build;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return Build.VERSION.SDK_INT >= 23 && (feature.equals("WEB_RESOURCE_ERROR_GET_CODE")
                || feature.equals("WEB_RESOURCE_ERROR_GET_DESCRIPTION"));
    }
}
