package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.ty.nengwan.android.R;
import java.util.HashMap;

/**
 * The start: the home screen (settingsPanel in a HostView) until a card selects a game, then the game screen (its
 * page in a WebView, or a short error text when the page fails to load). Back leaves the game, asking the page to
 * save its localStorage into the "progress" preferences, whose changes refresh the progress map the home screen
 * reads.
 */
public class MainActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
    final HashMap<String, Object> progressMap = new HashMap<>();
    final MutableState gameState = new SnapshotMutableState(null) {
        @Override
        public void setValue(Object value) {
            super.setValue(value);
            showScreen();
        }
    };
    final MutableState loadState = new SnapshotMutableState(null) {
        @Override
        public void setValue(Object value) {
            super.setValue(value);
            showScreen();
        }
    };
    FrameLayout root;
    HostView host;
    WebViewState webState;
    WebView webView;
    private SharedPreferences progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progress = getSharedPreferences("progress", MODE_PRIVATE);
        progress.registerOnSharedPreferenceChangeListener(this);
        progressMap.putAll(progress.getAll());
        webState = new WebViewState(this);
        host = new HostView(this);
        host.setContent((composer, changed) -> {
            ComposeScreens.settingsPanel(progressMap, new StateSetter(gameState, (byte) 0), (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        root = new FrameLayout(this);
        root.addView(host);
        setContentView(root);
    }

    /** The home screen while no game is selected, else the selected game's page (or its load error). */
    private void showScreen() {
        GameEntry game = (GameEntry) gameState.getValue();
        // The host stays attached (leaving its window would dispose its composition); the game covers it.
        root.removeViews(1, root.getChildCount() - 1);
        host.setVisibility(game == null ? View.VISIBLE : View.GONE);
        if (game == null) {
            return;
        }
        if (webView == null) {
            webView = webState.openGame(game, new StateSetter(loadState, (byte) 1));
        }
        if (loadState.getValue() == LoadState.FAILED) {
            TextView error = new TextView(this);
            error.setText(R.string.game_load_failed);
            error.setGravity(Gravity.CENTER);
            root.addView(error);
        } else {
            root.addView(webView);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView == null) {
            super.onBackPressed();
            return;
        }
        webState.saveProgress(webView);
        webView = null;
        gameState.setValue(null);
        loadState.setValue(null);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        progressMap.clear();
        progressMap.putAll(preferences.getAll());
        host.composer.invalidate();
    }

    @Override
    protected void onDestroy() {
        progress.unregisterOnSharedPreferenceChangeListener(this);
        host.disposeComposition();
        super.onDestroy();
    }
}
