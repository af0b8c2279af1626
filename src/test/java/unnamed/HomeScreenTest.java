/*
 * Robolectric tests that start MainActivity with seeded "progress" preferences and inspect the
 * real view tree it builds. start commits the saves before the activity is created, then drains
 * the main looper so composition and layout have run. Helpers walk the tree depth-first, find a
 * card's clickable surface by its tag, read the status from the tail of that surface's content
 * description, and sample drawn pixels. The last two tests open a game in a WebView, then go back
 * and feed the page's storage into the progress map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.ty.nengwan.android.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home screen as MainActivity starts it: header, cards, labels, icons, taps, recomposition and games. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    /**
     * Each save is written as a string and committed synchronously, so anything that reads
     * "progress" during setup already sees it. The idle at the end runs work posted during setup,
     * such as a first recomposition.
     */
    private MainActivity start(Map<String, String> saves) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("progress", 0).edit();
        saves.forEach(editor::putString);
        editor.commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the paused main looper. Tests call it after any change whose
     * effect is posted rather than applied at once.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view and every view below it. */
    static ArrayList<View> views(View view, ArrayList<View> out) {
        // Pre-order: a view comes before its descendants, so findFirst on the result returns the
        // outermost match. For a view that is not a ViewGroup the loop ends at once.
        out.add(view);
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            views(((ViewGroup) view).getChildAt(index), out);
        }
        return out;
    }

    /** The clickable surface of the card tagged card_<id>. */
    private static View card(MainActivity activity, GameEntry game) {
        // If the tagged view is itself clickable it comes first in the list and is returned. With
        // no clickable view below the tag, get throws and the test fails.
        return views(activity.getWindow().getDecorView().findViewWithTag("card_" + game.id), new ArrayList<>()).stream()
                .filter(View::isClickable).findFirst().get();
    }

    private static String status(MainActivity activity, GameEntry game) {
        String description = card(activity, game).getContentDescription().toString();
        // Keeps the text after the last full-width comma; with no such comma lastIndexOf gives -1
        // and the whole description comes back. Example: "title，description，label" yields "label".
        return description.substring(description.lastIndexOf('，') + 1);
    }

    private static boolean shows(View root, String text) {
        return views(root, new ArrayList<>()).stream()
                .anyMatch(view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    private static int centre(View view) {
        // The view must already be laid out, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Samples the middle pixel, e.g. (24, 24) for a 48x48 view.
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void startShowsHeaderSettingsButtonAndSixCards() {
        MainActivity activity = start(new HashMap<>());
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, activity.getString(R.string.app_name)));
        assertTrue(shows(root, activity.getString(R.string.app_tagline)));
        // The settings button is found by its content description anywhere in the window, not by
        // id.
        assertTrue(views(root, new ArrayList<>()).stream().anyMatch(view -> view.isClickable()
                && activity.getString(R.string.a11y_settings).equals(view.getContentDescription())));
        // Each GameEntry value needs a card tagged with its id, and that card's subtree must show
        // its title.
        for (GameEntry game : GameEntry.values()) {
            assertTrue(shows(card(activity, game), activity.getString(game.titleRes)));
        }
    }

    @Test
    public void cardsShowProgressLabelsFromTheSavedProgress() {
        Map<String, String> saves = new HashMap<>();
        saves.put("match3-progress-v1", "{\"stage\":3}");
        // A wave of 0 is expected to read as wave 1, so this label adds one to the saved number.
        saves.put("kingwatch_save_v1", "{\"wave\":0}");
        saves.put("gas1998-save-v1", "{\"day\":12}");
        // The spaces around the number must be tolerated. FARM has no save here and so gets the
        // new-game label.
        saves.put("helix-best", " 7 ");
        saves.put("backpack_dungeon_save_v3", "{\"round\":2}");
        MainActivity activity = start(saves);
        assertEquals("第 3 关", status(activity, GameEntry.MATCH3));
        assertEquals("第 1 波", status(activity, GameEntry.NINEFIELDS));
        assertEquals("第 12 天", status(activity, GameEntry.GAS));
        assertEquals("深度 7", status(activity, GameEntry.HELIX));
        assertEquals("第 2 回合", status(activity, GameEntry.BOLTPACK));
        assertEquals("新游戏", status(activity, GameEntry.FARM));
        String description = card(activity, GameEntry.MATCH3).getContentDescription().toString();
        // The description is the a11y_card format filled with title, description and status, in
        // that order.
        assertEquals(activity.getString(R.string.a11y_card, activity.getString(R.string.game_match3_title),
                activity.getString(R.string.game_match3_description), "第 3 关"), description);
    }

    @Test
    public void vectorAndBitmapIconsAreDrawn() {
        MainActivity activity = start(new HashMap<>());
        ImageView vector = (ImageView) views(card(activity, GameEntry.MATCH3), new ArrayList<>()).stream()
                .filter(view -> view instanceof ImageView).findFirst().get();
        // The vector icon's centre pixel must equal this exact opaque colour. That comparison
        // relies on the class's NATIVE graphics mode, which actually draws.
        assertEquals(0xFFE53935, centre(vector));
        ImageView bitmap = (ImageView) views(card(activity, GameEntry.BOLTPACK), new ArrayList<>()).stream()
                .filter(view -> view instanceof ImageView).findFirst().get();
        Bitmap png = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_boltpack);
        // The PNG's own pixel at (32, 32) is the reference, so the ImageView's centre must show
        // that same colour.
        assertEquals(png.getPixel(32, 32), centre(bitmap));
        // The header's gear at 10x: its top tooth is flat, so 10.4,2.8 of its 24 viewport is filled.
        View settings = views(activity.getWindow().getDecorView(), new ArrayList<>()).stream()
                .filter(view -> activity.getString(R.string.a11y_settings).equals(view.getContentDescription()))
                .findFirst().get();
        // 240 px is ten times the 24-unit viewport, so pixel (104, 28) is viewport point (10.4,
        // 2.8). The unsigned shift by 24 takes the alpha byte, and 0xFF means fully opaque.
        Bitmap gear = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        ImageView icon = (ImageView) views(settings, new ArrayList<>()).stream()
                .filter(view -> view instanceof ImageView).findFirst().get();
        // Drawing the drawable with fixed bounds keeps the check independent of the button's
        // laid-out size.
        icon.getDrawable().setBounds(0, 0, 240, 240);
        icon.getDrawable().draw(new Canvas(gear));
        assertEquals(0xFF, gear.getPixel(104, 28) >>> 24);
    }

    @Test
    public void pressingScalesACardAndTappingOpensItsGame() {
        MainActivity activity = start(new HashMap<>());
        View card = card(activity, GameEntry.HELIX);
        // Down and up share the same down time; the up event comes 10 ms later.
        long now = SystemClock.uptimeMillis();
        // (5, 5) is in the card's local coordinates, inside its bounds.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle();
        View tagged = activity.getWindow().getDecorView().findViewWithTag("card_helix");
        // The scale is read from the tagged outer view, not from the clickable surface that got
        // the touch.
        assertEquals(0.98f, tagged.getScaleX(), 0.001f);
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        assertEquals(1f, tagged.getScaleX(), 0.001f);
        // The click is sent on its own, and gameState must hold HELIX straight after it.
        card.performClick();
        assertSame(GameEntry.HELIX, activity.gameState.getValue());
        WebView page = (WebView) views(activity.getWindow().getDecorView(), new ArrayList<>()).stream()
                .filter(view -> view instanceof WebView).findFirst().get();
        assertTrue(shadowOf(page).getWebViewClient() instanceof AssetWebViewClient);
        // The URL is GAMES_URL followed by the game's id folder and index.html.
        assertEquals(WebViewState.GAMES_URL + "helix/index.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(page.getSettings().getDomStorageEnabled());
        // Kind 1 of StateSetter writes a LoadState. No idle comes before the check, so the failure
        // text must appear without posted work.
        new StateSetter(activity.loadState, (byte) 1).invoke(LoadState.FAILED);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.game_load_failed)));
    }

    @Test
    public void backSavesThePageProgressIntoTheHomeScreen() {
        MainActivity activity = start(new HashMap<>());
        card(activity, GameEntry.HELIX).performClick();
        WebView page = activity.webView;
        // Going back starts a JavaScript evaluation. The test answers it by hand through the last
        // callback the shadow recorded.
        activity.onBackPressed();
        // The value is a JSON string literal whose content is the object {"helix-best":"7"}, so it
        // has to be decoded twice.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"{\\\"helix-best\\\":\\\"7\\\"}\"");
        idle();
        // After idle the game is closed, the key is in progressMap, and the HELIX card shows the
        // depth label built from it.
        assertNull(activity.gameState.getValue());
        assertEquals("7", activity.progressMap.get("helix-best"));
        assertEquals("深度 7", status(activity, GameEntry.HELIX));
    }
}
