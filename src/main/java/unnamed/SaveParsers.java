package unnamed;

import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the games' saved states, as the pages keep them in localStorage. */
public final class SaveParsers {
    /** The storage keys that hold the games' progress; farm saves also use keys with this list's last entry as prefix. */
    public static final List<String> saveKeys = Arrays.asList("match3-progress-v1", "kingwatch_save_v1",
            "gas1998-save-v1", "raccoon-farm-offline-v1", "helix-best", "backpack_dungeon_save_v3",
            "raccoon-recycle-farm-v2");

    private SaveParsers() {
    }

    /** The JSON object in text, or null when text is null or not a JSON object. */
    public static JSONObject parseJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The number field of the JSON object in text, truncated to an int, or null when it is missing or not a number. */
    public static Integer readInt(String text, String field) {
        JSONObject json = parseJson(text);
        if (json == null || !(json.opt(field) instanceof Number)) {
            return null;
        }
        return ((Number) json.opt(field)).intValue();
    }
}
