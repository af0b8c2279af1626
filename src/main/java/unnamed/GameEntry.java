/*
 * Six games, each with a folder id and resource ids for its title, description and icon; GameGrid
 * walks values() and fills each row left to right.
 */
package unnamed;

import com.ty.nengwan.android.R;

/**
 * The bundled games, in the order the home screen shows them. The id names the game's folder under
 * assets/Web/games.
 */
public enum GameEntry {
    MATCH3("match3", R.string.game_match3_title, R.string.game_match3_description, R.drawable.ic_match3),
    NINEFIELDS("ninefields", R.string.game_ninefields_title, R.string.game_ninefields_description,
            R.drawable.ic_ninefields),
    GAS("gas", R.string.game_gas_title, R.string.game_gas_description, R.drawable.ic_gas),
    FARM("farm", R.string.game_farm_title, R.string.game_farm_description, R.drawable.ic_farm),
    HELIX("helix", R.string.game_helix_title, R.string.game_helix_description, R.drawable.ic_helix),
    BOLTPACK("boltpack", R.string.game_boltpack_title, R.string.game_boltpack_description, R.drawable.ic_boltpack);

    /**
     * WebViewState.openGame loads GAMES_URL + id + "/index.html", so renaming an id without
     * renaming its asset folder points the WebView at a path with no bundled page.
     */
    public final String id;
    public final int titleRes;
    public final int descriptionRes;
    public final int iconRes;

    GameEntry(String id, int titleRes, int descriptionRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }
}
