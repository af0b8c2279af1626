package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

/** Logs the answer of the root-height mend script: "mended N", "ok" or "ERR ...". */
public final class MendResultCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
        Log.d("HostWeb", "Mend script: " + value);
    }
}
