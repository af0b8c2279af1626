/*
 * Tests of the rules behind the home screen's progress labels. SaveParsers is checked directly,
 * and ComposeScreens.gameCard is rendered per game in a fresh HostView so that its status label
 * and dot colour can be read. Farm labels are checked against timestamps relative to now under a
 * pinned time zone. The last test clicks settings and counts how often the outer content runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ty.nengwan.android.R;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules the home screen rests on: save parsing, the progress labels' branches, recomposition. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRulesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The card of game for this progress map: its status label and its status dot's colour. */
    private Object[] card(GameEntry game, Map<String, String> map) {
        // Each call builds a new host and replaces the activity's content view, so calls do not
        // share composition state.
        HostView host = new HostView(activity);
        host.setContent((composer, changed) -> {
            ComposeScreens.gameCard(game, 150f, 169f, 90f, map, () -> null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Fixed positions: the host's first child, then its second child (the clickable surface),
        // then the surface's second child (the text column), then that column's third child, a row
        // whose first child is the dot. Any change to this layout order breaks these indexes.
        View surface = ((ViewGroup) host.getChildAt(0)).getChildAt(1);
        String description = surface.getContentDescription().toString();
        ViewGroup text = (ViewGroup) ((ViewGroup) surface).getChildAt(1);
        View dot = ((LinearLayout) text.getChildAt(2)).getChildAt(0);
        return new Object[] {description.substring(description.lastIndexOf('，') + 1),
                ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor()};
    }

    /**
     * Builds one slot per age, named s0, s1 and so on, with ts set to now minus that many hours.
     * Example: (240, 2) gives {"current":"s0","saves":{"s0":{"ts":T-240h},"s1":{"ts":T-2h}}}.
     */
    private String farm(String key, long... hoursAgo) {
        Map<String, String> map = new HashMap<>();
        StringBuilder saves = new StringBuilder();
        for (int index = 0; index < hoursAgo.length; index++) {
            long ts = Instant.now().minus(Duration.ofHours(hoursAgo[index])).toEpochMilli();
            saves.append(index == 0 ? "" : ",").append("\"s").append(index).append("\":{\"ts\":").append(ts).append('}');
        }
        // For a recycle key, only the text after the first colon is kept. With one slot,
        // "s0":{"ts":123} becomes {"ts":123}.
        map.put(key, key.startsWith("raccoon-recycle") ? saves.substring(saves.indexOf(":") + 1)
                : "{\"current\":\"s0\",\"saves\":{" + saves + "}}");
        return (String) card(GameEntry.FARM, map)[0];
    }

    @Test
    public void saveParsersReadOnlyWellFormedNumbers() {
        // parseJson gives null for null, malformed text and a top-level array; only an object
        // parses.
        assertNull(SaveParsers.parseJson(null));
        assertNull(SaveParsers.parseJson("{bad"));
        assertNull(SaveParsers.parseJson("[1]"));
        assertEquals(3, SaveParsers.parseJson("{\"a\":3}").optInt("a"));
        // readInt truncates 3.7 to 3, rejects a quoted number, and gives null for a missing key or
        // null input.
        assertEquals(Integer.valueOf(3), SaveParsers.readInt("{\"stage\":3.7}", "stage"));
        assertNull(SaveParsers.readInt("{\"stage\":\"3\"}", "stage"));
        assertNull(SaveParsers.readInt("{\"round\":1}", "stage"));
        assertNull(SaveParsers.readInt(null, "stage"));
    }

    @Test
    public void farmLabelsFollowTheNewestSaveInLocalDays() {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is about noon now, so that two hours ago is still today.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - Instant.now().atZone(ZoneOffset.UTC).getHour())));
        try {
            // The ages 0 h, 2 h, 1 day, 3 days, 10 days, 45 days and 90 days each map to a
            // different label.
            assertEquals("刚刚", farm("raccoon-farm-offline-v1", 0));
            assertEquals("今天", farm("raccoon-farm-offline-v1", 2));
            assertEquals("昨天", farm("raccoon-farm-offline-v1", 24));
            assertEquals("3 天前", farm("raccoon-farm-offline-v1", 72));
            assertEquals("两周前", farm("raccoon-farm-offline-v1", 240));
            assertEquals("上个月", farm("raccoon-farm-offline-v1", 45 * 24));
            assertEquals("很久以前", farm("raccoon-farm-offline-v1", 90 * 24));
            // The current slot loses to a newer slot, and the offline save to a newer recycled one.
            assertEquals("今天", farm("raccoon-farm-offline-v1", 240, 2));
            Map<String, String> map = new HashMap<>();
            map.put("raccoon-farm-offline-v1", "{\"current\":\"a\",\"saves\":{\"a\":{\"ts\":"
                    + Instant.now().minus(Duration.ofDays(10)).toEpochMilli() + "}}}");
            // The recycled slot from 1 day ago beats the offline save from 10 days ago.
            map.put("raccoon-recycle-farm-v2-slot1", "{\"ts\":" + Instant.now().minus(Duration.ofDays(1)).toEpochMilli() + "}");
            assertEquals("昨天", card(GameEntry.FARM, map)[0]);
        } finally {
            // Restores the default zone so later tests see the original one.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void missingOrBadSavesShowNewGameWithItsDot() {
        Map<String, String> bad = new HashMap<>();
        // Each save is invalid for its game: stage 0, a negative wave, malformed JSON, a
        // non-number, a quoted round and a zero timestamp. Every game must show the new-game label
        // with the shadowColor dot.
        bad.put("match3-progress-v1", "{\"stage\":0}");
        bad.put("kingwatch_save_v1", "{\"wave\":-1}");
        bad.put("gas1998-save-v1", "{bad");
        bad.put("helix-best", "deep");
        bad.put("backpack_dungeon_save_v3", "{\"round\":\"2\"}");
        bad.put("raccoon-farm-offline-v1", "{\"current\":\"a\",\"saves\":{\"a\":{\"ts\":0}}}");
        int newDot = ViewProps.argb(AppColors.shadowColor);
        for (GameEntry game : GameEntry.values()) {
            assertEquals(game.id, "新游戏", card(game, bad)[0]);
            assertEquals(game.id, newDot, card(game, bad)[1]);
        }
        Map<String, String> zero = new HashMap<>();
        // A depth of "0" also counts as no progress, while "12" gets the progressDot colour.
        zero.put("helix-best", "0");
        assertEquals("新游戏", card(GameEntry.HELIX, zero)[0]);
        zero.put("helix-best", "12");
        assertEquals(ViewProps.argb(AppColors.progressDot), card(GameEntry.HELIX, zero)[1]);
    }

    @Test
    public void openingSettingsRecomposesThroughSettingsPanelsRestartBlock() {
        // A one-element array lets the lambda count its own passes.
        int[] passes = {0};
        HostView host = new HostView(activity);
        host.setContent((composer, changed) -> {
            passes[0]++;
            ComposeScreens.settingsPanel(new HashMap<>(), new StateSetter(new SnapshotMutableState(null), (byte) 0), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        String settings = activity.getString(R.string.a11y_settings);
        ArrayList<View> found = new ArrayList<>();
        host.findViewsWithText(found, settings, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click and idle the outer content has still run only once, so opening settings
        // recomposes inside settingsPanel alone.
        assertEquals(1, passes[0]);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The about title is searched for in the latest dialog if one exists, otherwise in the
        // host, and it must be found exactly once.
        View shown = sheet != null ? sheet.getWindow().getDecorView() : host;
        ArrayList<View> about = new ArrayList<>();
        shown.findViewsWithText(about, activity.getString(R.string.about_title), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, about.size());
    }
}
