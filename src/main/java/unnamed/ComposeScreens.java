/*
 * Renders a game-launcher home screen with a composer-driven UI runtime. settingsPanel is the
 * root: it keeps a remembered show-settings flag and lays out appHeader and contentPanel. When the
 * flag is set it adds a modal bottom sheet. gameCard draws one game tile: a progress label parsed
 * from saved-state strings in progressMap, a press-scaled card, and an icon loaded either by
 * parsing a vector-drawable XML or by wrapping a bitmap. Every composable follows the same order:
 * open a restart group, decide from change bits whether it may skip, emit layout nodes and close
 * them in reverse, then register a block that re-runs it with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import com.ty.nengwan.android.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static composables and two shared shapes; it is never instantiated.
 */
public abstract class ComposeScreens {

    /**
     * Rounded shape with radius 14. gameCard uses it for the shadow plate, the clip, the border
     * and the background of each card, so all four outlines match.
     */
    public static final RoundedShape cardTextStyle = RoundedShapes.rounded(14.0F);
    /**
     * Circle shape, used only to clip the 44-size settings button in appHeader.
     */
    public static final RoundedShape defaultTextStyle = RoundedShapes.circle;

    /**
     * Emits one card for gameInfo. horizontalPadding is used as the card's width, verticalPadding
     * as its height, and height as the icon image's height. progressMap maps storage keys to raw
     * saved-state strings. content is the click action. The whole body runs inside a try so that
     * any throwable from resource or XML loading leaves through sneakyThrow without a
     * checked-exception declaration.
     */
    public static final void gameCard(GameEntry gameInfo, float horizontalPadding, float verticalPadding, float height,
                                      Map progressMap, Function0 content, Composer composer, int changed) {
        try {
            Object empty = ComposerState.EMPTY;
            // The group key is a fixed integer, so the composer can match this call's slot table
            // across recompositions; it has to differ from the keys of the other composables.
            composer.startRestartGroup(1922716356);
            // Each parameter adds one of a pair of bits: the higher bit when the composer reports
            // the value as changed, the lower bit when it is unchanged. For example, gameInfo adds
            // 4 when changed and 2 when not. content is compared by instance rather than by
            // equality.
            int dirty = changed | (composer.changed(gameInfo.ordinal()) ? 4 : 2)
                    | (composer.changed(horizontalPadding) ? 32 : 16) | (composer.changed(verticalPadding) ? 256 : 128)
                    | (composer.changed(height) ? 2048 : 1024) | (composer.changed(progressMap) ? 16384 : 8192)
                    | (composer.changedInstance(content) ? 131072 : 65536);
            // 0x12493 keeps bit 0 and every "unchanged" bit. If all six parameters are unchanged,
            // dirty has 2|16|128|1024|8192|65536 = 74898, the comparison is false, and the
            // composer may skip the body. If any one parameter changed, its unchanged bit is
            // missing, so the body runs.
            if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
                // The PressState is remembered once per card slot. The same instance feeds
                // collectIsPressed and the clickable modifier, so presses on the card drive both
                // animations.
                Object rememberedInteractions = composer.rememberedValue();
                if (rememberedInteractions == empty) {
                    rememberedInteractions = new PressState();
                    composer.updateRememberedValue(rememberedInteractions);
                }
                PressState interactions = (PressState) rememberedInteractions;
                ValueState pressed = InteractionStates.collectIsPressed(interactions, composer);
                // While pressed, the card animates to 0.98 scale and back to 1.0, both with a
                // tween of 120. The scale state is read later by the graphicsLayer block.
                ValueState scale = FloatAnimations.animateAsState(((Boolean) pressed.getValue()).booleanValue() ? 0.98F : 1.0F,
                        ComposeHelpers.tween(120, null, 6), composer, 3120, 20);
                // The shadow elevation drops from 3 to 1 while pressed, using the same tween as
                // the scale, so the card looks pushed down.
                ValueState shadow = ShadowAnimator.animateDp(((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 3.0F,
                        ComposeHelpers.tween(120, null, 6), "cardShadow", composer);
                int titleRes = gameInfo.titleRes;
                String gameId = gameInfo.id;
                String title = States.stringResource(titleRes, composer);
                String description = States.stringResource(gameInfo.descriptionRes, composer);
                List saveKeys = SaveParsers.saveKeys;
                // now is read once, so the under-an-hour, today and yesterday checks below all
                // measure against the same instant.
                Instant now = Instant.now();
                // Short progress label per game, read from its saved state
                String status;
                // The three labelled blocks are the only exits from the switch. break statusDone
                // keeps the status just computed. break statusFromBest also keeps it. break
                // statusUnset, a plain switch break, or an unknown game id all end with status
                // null, which becomes the new-game label below.
                statusDone: {
                    statusFromBest: {
                        statusUnset: {
                            switch (gameId) {
                                // Shows the stage number from the saved match3 JSON. Stage 0, a
                                // missing field or an unparsable save falls through to the
                                // new-game label.
                                case "match3":
                                    {
                                        Integer stage = SaveParsers.readInt((String) progressMap.get("match3-progress-v1"), "stage");
                                        if (stage != null) {
                                            int stageValue = stage;
                                            if (stageValue >= 1) {
                                                status = TextJoin.join("\u7b2c ", stageValue, " \u5173");
                                                break statusDone;
                                            }
                                        }
                                        break;
                                    }
                                // The saved wave is zero-based. A stored wave of 0 counts as
                                // started and is shown as 1; a stored 4 shows 5.
                                case "ninefields":
                                    {
                                        Integer wave = SaveParsers.readInt((String) progressMap.get("kingwatch_save_v1"), "wave");
                                        if (wave != null) {
                                            int waveValue = wave;
                                            if (waveValue >= 0) {
                                                waveValue++;
                                                status = TextJoin.join("\u7b2c ", waveValue, " \u6ce2");
                                                break statusDone;
                                            }
                                        }
                                        break;
                                    }
                                // The day count is shown as stored, and only from 1 upward.
                                case "gas":
                                    {
                                        Integer day = SaveParsers.readInt((String) progressMap.get("gas1998-save-v1"), "day");
                                        if (day != null) {
                                            int dayValue = day;
                                            if (dayValue >= 1) {
                                                status = TextJoin.join("\u7b2c ", dayValue, " \u5929");
                                                break statusDone;
                                            }
                                        }
                                        break;
                                    }
                                case "farm":
                                    {
                                        // Newest farm save across the offline slots and the recycled saves
                                        JSONObject latest = SaveParsers.parseJson((String) progressMap.get("raccoon-farm-offline-v1"));
                                        // If the offline-farm JSON parses but has no "saves"
                                        // object, latest stays the root object, so the root's own
                                        // "ts" is used as the save time.
                                        if (latest != null) {
                                            JSONObject saves = latest.optJSONObject("saves");
                                            if (saves != null) {
                                                // optString returns an empty string for a missing
                                                // "current" key. Mapping that to null keeps the skip
                                                // test in the scan loop from matching a save stored
                                                // under an empty key.
                                                String currentKey = latest.optString("current");
                                                if (currentKey.length() == 0) {
                                                    currentKey = null;
                                                }
                                                Object current;
                                                if (currentKey != null && (current = saves.opt(currentKey)) instanceof JSONObject) {
                                                    latest = (JSONObject) current;
                                                } else {
                                                    latest = null;
                                                }
                                                // Every other slot competes with the current one. A
                                                // slot replaces latest when its "ts" is larger, or
                                                // when no current slot was found. Non-object entries
                                                // are ignored.
                                                Iterator<String> keys = saves.keys();
                                                while (keys.hasNext()) {
                                                    String saveKey = keys.next();
                                                    if (!Intrinsics.areEqual(saveKey, currentKey)) {
                                                        Object candidate = saves.opt(saveKey);
                                                        JSONObject save;
                                                        if (candidate instanceof JSONObject) {
                                                            save = (JSONObject) candidate;
                                                        } else {
                                                            save = null;
                                                        }
                                                        if (save != null && (save.optDouble("ts", 0.0)
                                                                > (latest != null ? latest.optDouble("ts", 0.0) : 0.0)
                                                                || latest == null)) {
                                                            latest = save;
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            latest = null;
                                        }
                                        // Recycled farm saves are stored as separate progressMap
                                        // entries whose keys start with this prefix. They compete
                                        // on "ts" with the best offline slot, and the first
                                        // parsable one wins outright when latest is still null.
                                        for (Map.Entry entry : (Set<Map.Entry>) progressMap.entrySet()) {
                                            String key = (String) entry.getKey();
                                            String value = (String) entry.getValue();
                                            if (key.startsWith("raccoon-recycle-farm-v2")) {
                                                JSONObject recycled = SaveParsers.parseJson(value);
                                                // An entry is skipped when it fails to parse, or
                                                // when a latest already exists and the entry's ts is
                                                // not strictly greater. Equal timestamps keep the
                                                // earlier winner.
                                                if (recycled == null || !(recycled.optDouble("ts", 0.0)
                                                        > (latest != null ? latest.optDouble("ts", 0.0) : 0.0))
                                                        && latest != null) {
                                                    continue;
                                                }
                                                latest = recycled;
                                            }
                                        }
                                        double savedAt;
                                        if (latest != null) {
                                            savedAt = latest.optDouble("ts", 0.0);
                                        } else {
                                            savedAt = 0.0;
                                        }
                                        // A missing or zero "ts" means no usable save. The switch
                                        // break then leads to the new-game label.
                                        if (savedAt <= 0.0) {
                                            break;
                                        }
                                        // "ts" is read as epoch milliseconds; any fraction is
                                        // dropped by the long cast.
                                        Instant savedInstant = Instant.ofEpochMilli((long) savedAt);
                                        // Saves from less than 3600 seconds ago get the most
                                        // recent label. A save stamped slightly in the future
                                        // gives a negative duration and lands here too.
                                        if (Duration.between(savedInstant, now).getSeconds() < 3600L) {
                                            status = "\u521a\u521a";
                                            break statusDone;
                                        }
                                        // Day buckets use the device's default zone. The same
                                        // instant can therefore count as today or yesterday
                                        // depending on the zone.
                                        ZoneId zone = ZoneId.systemDefault();
                                        LocalDate savedDate = savedInstant.atZone(zone).toLocalDate();
                                        LocalDate today = now.atZone(zone).toLocalDate();
                                        if (Intrinsics.areEqual(savedDate, today)) {
                                            status = "\u4eca\u5929";
                                            break statusDone;
                                        }
                                        if (Intrinsics.areEqual(savedDate, today.minusDays(1L))) {
                                            status = "\u6628\u5929";
                                            break statusDone;
                                        }
                                        // Whole local days between the save date and today. For
                                        // example, a save 3 days ago gives "3" plus the day
                                        // suffix; 10 days gives the two-week label; 45 days the
                                        // month label; 61 or more the oldest label.
                                        long daysAgo = ChronoUnit.DAYS.between(savedDate, today);
                                        if (daysAgo <= 6L) {
                                            status = daysAgo + " \u5929\u524d";
                                            break statusDone;
                                        }
                                        if (daysAgo <= 14L) {
                                            status = "\u4e24\u5468\u524d";
                                            break statusDone;
                                        }
                                        if (daysAgo <= 60L) {
                                            status = "\u4e0a\u4e2a\u6708";
                                            break statusDone;
                                        }
                                        status = "\u5f88\u4e45\u4ee5\u524d";
                                        break statusDone;
                                    }
                                // helix-best is a plain string, not JSON. It is trimmed and parsed
                                // as an int, and only a positive depth is shown; blank,
                                // non-numeric or zero values fall through to the new-game label.
                                case "helix":
                                    {
                                        String best = (String) progressMap.get("helix-best");
                                        if (best != null) {
                                            String trimmed = StringsKt.trim(best).toString();
                                            if (trimmed != null) {
                                                Integer depth = StringsKt.toIntOrNull(trimmed);
                                                if (depth != null) {
                                                    int depthValue = depth;
                                                    if (depthValue > 0) {
                                                        status = TextJoin.join("\u6df1\u5ea6 ", depthValue);
                                                        break statusFromBest;
                                                    }
                                                }
                                            }
                                        }
                                        break statusUnset;
                                    }
                                // Shows the saved round from the backpack dungeon save once it
                                // reaches 1.
                                case "boltpack":
                                    {
                                        Integer round = SaveParsers.readInt((String) progressMap.get("backpack_dungeon_save_v3"), "round");
                                        if (round != null) {
                                            int roundValue = round;
                                            if (roundValue >= 1) {
                                                status = TextJoin.join("\u7b2c ", roundValue, " \u56de\u5408");
                                                break statusFromBest;
                                            }
                                        }
                                        break statusUnset;
                                    }
                                default:
                                    break;
                            }
                            // Reached by a plain switch break, including unknown game ids and the
                            // failed cases above.
                            status = null;
                            break statusDone;
                        }
                        // Reached only through break statusUnset; this ends the same way as the
                        // plain switch break.
                        status = null;
                    }
                }
                // The hard-coded new-game label is used whenever no progress could be read.
                if (status == null) {
                    status = "\u65b0\u6e38\u620f";
                }
                // isNew compares the chosen label with the localized status_new string. It only
                // changes the colour of the small dot in the status row.
                boolean isNew = status.equals(States.stringResource(R.string.status_new, composer));
                Object[] formatArgs = {title, description, status};
                LocalKey resourcesLocal = CompositionLocals.resources;
                // The accessibility text is the a11y_card format filled with title, description
                // and status, in that order. It is recomputed on every run, and the semantics
                // block below is rebuilt only when this text changes.
                String contentDescription = ((Resources) composer.consume(resourcesLocal)).getString(R.string.a11y_card,
                        Arrays.copyOf(formatArgs, 3));
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // The card box takes the horizontalPadding argument as its width and
                // verticalPadding as its height.
                Modifier2 sized = ComposeUtils2.paddingVertical(ComposeUtils2.horizontalPadding(horizontalPadding), verticalPadding);
                String tag = "card_".concat(gameId);
                // Tags the card as "card_" plus the game id, for example "card_farm", so each card
                // can be found by its id.
                Modifier2 tagged = sized.then(new ByteTag(tag));
                // The graphicsLayer block is remembered and rebuilt only when the composer reports
                // the scale state as changed. It applies the animated scale without recomposing
                // the card.
                boolean scaleChanged = composer.changed(scale);
                Object scaleBlock = composer.rememberedValue();
                if (scaleChanged || scaleBlock == empty) {
                    scaleBlock = new ScaleBlock(scale, (byte) 22);
                    composer.updateRememberedValue(scaleBlock);
                }
                Modifier2 scaled = ComposeHelpers.withGraphicsLayer(tagged, (Function1) scaleBlock);
                LayoutKind topStart = NodeKeys.topStart;
                // Outer box anchored top-start. It stacks the shadow plate under the card column
                // so both share the card's size.
                BoxPolicy outerPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap outerLocals = composer.currentLocalMap();
                Modifier2 outerModifier = ComposeUtils2.composeWithGroup(composer, scaled);
                NodeFactory factory = NodeLayoutDelegate.factory;
                // The node-emission order is the same each time: startReusableNode, then
                // createNode on first insertion or useNode on recomposition, then set the measure
                // policy, locals, key hash and modifier. Each such node is closed later by
                // endGroup(true).
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeKeys.setMeasurePolicy;
                NodeUpdates.set(setPolicy, composer, outerPolicy);
                NodeSetter setLocals = NodeKeys.setLocalMap;
                NodeUpdates.set(setLocals, composer, outerLocals);
                Integer outerKeyHashBoxed = outerKeyHash;
                NodeSetter setKeyHash = NodeKeys.setKeyHash;
                NodeUpdates.set(setKeyHash, composer, outerKeyHashBoxed);
                NodeUpdates.applyKeyHash(composer);
                NodeSetter setModifier = NodeKeys.setModifier;
                NodeUpdates.set(setModifier, composer, outerModifier);
                // The shadow plate matches the parent box's size and takes its elevation from the
                // animated shadow state. It is painted in shadowColor with the card shape and sits
                // behind the card column.
                Modifier2 shadowModifier = ModifierUtils.shadow(NodeKeys.boxScope.matchParentSize(),
                        ((ElevationValue) shadow.getValue()).value, 1);
                long shadowColor = AppColors.shadowColor;
                RoundedShape cardShape = cardTextStyle;
                Layouts.box(ModifierUtils.background(shadowModifier, shadowColor, cardShape), composer, 0);
                // The card surface is clipped to the card shape before its background, border and
                // click handling are added, so the ripple and the border follow the rounded
                // outline.
                Modifier2 cardSurface = ModifierUtils.background(ModifierBuilders.clip(ComposeUtils2.bothFitRule, cardShape),
                        AppColors.cardBackground, BasicShapes.rectangle);
                long outline = AppColors.outline;
                SolidColor outlineBrush = new SolidColor(outline);
                // The clickable uses the remembered interactions, so presses feed the scale and
                // shadow animations. content is the click handler.
                Modifier2 clickableCard = ModifierBuilders.clickable(cardSurface.then(new BorderSpec(2.0F, outlineBrush, cardShape)),
                        interactions, null, false, new PressTransform(0), content, 12);
                boolean descriptionChanged = composer.changed(contentDescription);
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new ClickCallback(contentDescription, (byte) 3);
                    composer.updateRememberedValue(semanticsBlock);
                }
                // merge is true, so the card's children are read as one element with the combined
                // description.
                Modifier2 cardModifier = Semantics.semantics(clickableCard, true, (Function1) semanticsBlock);
                StackArrangement columnTop = ComposeUtils.columnTop;
                HorizontalAlign start = NodeKeys.start;
                // The column holds the icon box and the text area, stacked from the top and
                // aligned to the start.
                LayoutHolder columnPolicy = LayoutFactory.columnPolicy(columnTop, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocals = composer.currentLocalMap();
                Modifier2 columnModifier = ComposeUtils2.composeWithGroup(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, columnPolicy);
                NodeUpdates.set(setLocals, composer, columnLocals);
                NodeUpdates.set(setKeyHash, composer, columnKeyHash);
                NodeUpdates.applyKeyHash(composer);
                NodeUpdates.set(setModifier, composer, columnModifier);
                // Box for the icon image; it is closed by the first endGroup(true) after the image
                // is emitted.
                BoxPolicy iconBoxPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap iconLocals = composer.currentLocalMap();
                Modifier2 iconModifier = ComposeUtils2.composeWithGroup(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, iconBoxPolicy);
                NodeUpdates.set(setLocals, composer, iconLocals);
                NodeUpdates.set(setKeyHash, composer, iconKeyHash);
                NodeUpdates.applyKeyHash(composer);
                NodeUpdates.set(setModifier, composer, iconModifier);
                int iconRes = gameInfo.iconRes;
                Context context = (Context) composer.consume(CompositionLocals.context);
                Resources resources = (Resources) composer.consume(resourcesLocal);
                TypedValueCache valueCache = (TypedValueCache) composer.consume(CompositionLocals.typedValueCache);
                TypedValue value;
                // The TypedValue for iconRes is resolved once and stored in the shared cache. The
                // lock guards lookup and insert together, so two callers do not both resolve and
                // write the same slot.
                synchronized (valueCache) {
                    value = (TypedValue) valueCache.entries.get(iconRes);
                    if (value == null) {
                        value = new TypedValue();
                        resources.getValue(iconRes, value, true);
                        IntValueMap values = valueCache.entries;
                        int index = values.indexFor(iconRes);
                        Object[] slots = values.values;
                        Object previous = slots[index];
                        values.keys[index] = iconRes;
                        slots[index] = value;
                    }
                }
                // A resource path ending in ".xml" is parsed as a vector drawable. Anything else,
                // or a null path, is loaded as a bitmap. Non-String CharSequences are compared on
                // their last four characters, case-sensitively.
                CharSequence resourcePath = value.string;
                ImagePainter painter;
                if (resourcePath != null && (resourcePath instanceof String ? ((String) resourcePath).endsWith(".xml")
                        : StringsKt.regionMatches(resourcePath, resourcePath.length() - 4, ".xml", 0, 4, false))) {
                    // Each branch uses its own replace-group key, so switching between the vector
                    // and bitmap paths replaces that part of the slot table instead of mixing the
                    // two.
                    composer.startReplaceGroup(-1771798434);
                    Resources.Theme theme = context.getTheme();
                    int changingConfigurations = value.changingConfigurations;
                    ImageVectorCache vectorCache = (ImageVectorCache) composer.consume(CompositionLocals.imageVectorCache);
                    CacheKey cacheKey = new CacheKey(theme, iconRes);
                    // Parsed vectors are cached per theme and resource id through weak references.
                    // If the collector clears an entry, the get returns null and the XML is parsed
                    // again.
                    Reference reference = (WeakReference) vectorCache.references.get(cacheKey);
                    CachedImageVector cached;
                    if (reference != null) {
                        cached = (CachedImageVector) reference.get();
                    } else {
                        cached = null;
                    }
                    if (cached == null) {
                        // Parse the vector drawable XML into an image vector and cache it per theme
                        XmlPullParser xml = resources.getXml(iconRes);
                        int next;
                        // Advances until the first START_TAG (2) or END_DOCUMENT (1). If the
                        // document ends first, no root element exists and parsing fails.
                        for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                        if (next != 2) {
                            throw new XmlPullParserException("No start tag found");
                        }
                        // Only a "vector" root is accepted. Any other XML drawable is rejected
                        // with an illegal-argument error.
                        if (!Intrinsics.areEqual(xml.getName(), "vector")) {
                            Assertions.throwIllegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                            return;
                        }
                        AttributeSet attributes = Xml.asAttributeSet(xml);
                        VectorParserState parserState = new VectorParserState();
                        parserState.parser = xml;
                        parserState.config = 0;
                        PathDataParser pathParser = new PathDataParser();
                        pathParser.nodeData = new float[64];
                        parserState.pathParser = pathParser;
                        int[] vectorAttrs = ComposeHelpers.vectorAttrs;
                        // With a theme, attributes are resolved through it so theme references
                        // work. Without one, they are read from resources only.
                        TypedArray array = theme == null ? resources.obtainAttributes(attributes, vectorAttrs)
                                : theme.obtainStyledAttributes(attributes, vectorAttrs, 0, 0);
                        parserState.addConfig(array.getChangingConfigurations());
                        boolean autoMirrored;
                        // autoMirrored is read only when the android attribute is written
                        // explicitly; otherwise it defaults to false.
                        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                            autoMirrored = array.getBoolean(5, false);
                        } else {
                            autoMirrored = false;
                        }
                        parserState.addConfig(array.getChangingConfigurations());
                        float viewportWidth = parserState.namedFloat(array, "viewportWidth", 7, 0.0F);
                        float viewportHeight = parserState.namedFloat(array, "viewportHeight", 8, 0.0F);
                        // Both viewport sizes must be positive, because path coordinates are
                        // scaled by them. A zero or missing viewport fails with the parser's
                        // position in the message.
                        if (viewportWidth <= 0.0F) {
                            throw new XmlPullParserException(array.getPositionDescription()
                                    + "<VectorGraphic> tag requires viewportWidth > 0");
                        }
                        if (viewportHeight <= 0.0F) {
                            throw new XmlPullParserException(array.getPositionDescription()
                                    + "<VectorGraphic> tag requires viewportHeight > 0");
                        }
                        // Width and height come back in pixels and are turned into
                        // density-independent units at 483.
                        float widthPx = array.getDimension(3, 0.0F);
                        parserState.addConfig(array.getChangingConfigurations());
                        float heightPx = array.getDimension(2, 0.0F);
                        parserState.addConfig(array.getChangingConfigurations());
                        long tintColor;
                        // Tint resolution: an unresolved theme attribute (type 2) gives an
                        // unspecified tint. A literal colour becomes a one-colour list. Any other
                        // reference is inflated as a ColorStateList. Only its default colour is
                        // kept.
                        if (array.hasValue(1)) {
                            TypedValue tintValue = new TypedValue();
                            array.getValue(1, tintValue);
                            if (tintValue.type == 2) {
                                tintColor = Colors.unspecified;
                            } else {
                                ColorStateList tintList;
                                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                    TypedValue tintAttr = new TypedValue();
                                    array.getValue(1, tintAttr);
                                    int type = tintAttr.type;
                                    if (type == 2) {
                                        throw new UnsupportedOperationException("Failed to resolve attribute at index 1: "
                                                + tintAttr);
                                    }
                                    // TypedValue types 28 to 31 are the colour-integer range, so
                                    // data already holds the ARGB value.
                                    if (type >= 28 && type <= 31) {
                                        tintList = ColorStateList.valueOf(tintAttr.data);
                                    } else {
                                        Resources tintResources = array.getResources();
                                        int resourceId = array.getResourceId(1, 0);
                                        ThreadLocal typedValueHolder = ColorStateLists.typedValueHolder;
                                        try {
                                            // Inflation errors are logged and give a null list,
                                            // which leaves the tint unspecified instead of failing
                                            // the whole icon.
                                            tintList = ColorStateLists.inflate(tintResources, tintResources.getXml(resourceId), theme);
                                        } catch (Exception e) {
                                            Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                                            tintList = null;
                                        }
                                    }
                                } else {
                                    tintList = null;
                                }
                                parserState.addConfig(array.getChangingConfigurations());
                                tintColor = tintList != null ? ModifierUtils.color(tintList.getDefaultColor()) : Colors.unspecified;
                            }
                        } else {
                            tintColor = Colors.unspecified;
                        }
                        // The raw tint mode is mapped to the builder's blend-mode codes: missing
                        // (-1) gives 5, 3 stays 3, 5 stays 5, 9 stays 9, 14 gives 13, 15 gives 14,
                        // 16 gives 12, and anything else gives 5.
                        int blendModeRaw = array.getInt(6, -1);
                        parserState.addConfig(array.getChangingConfigurations());
                        int blendMode;
                        if (blendModeRaw != -1) {
                            if (blendModeRaw == 3) {
                                blendMode = 3;
                            } else if (blendModeRaw != 5) {
                                if (blendModeRaw == 9) {
                                    blendMode = 9;
                                } else {
                                    switch (blendModeRaw) {
                                        case 14:
                                            blendMode = 13;
                                            break;
                                        case 15:
                                            blendMode = 14;
                                            break;
                                        case 16:
                                            blendMode = 12;
                                            break;
                                        default:
                                            blendMode = 5;
                                            break;
                                    }
                                }
                            } else {
                                blendMode = 5;
                            }
                        } else {
                            blendMode = 5;
                        }
                        // Pixels are divided by density. For example, 48 px at density 2.0 gives a
                        // default size of 24.
                        float defaultWidth = widthPx / resources.getDisplayMetrics().density;
                        float defaultHeight = heightPx / resources.getDisplayMetrics().density;
                        // The array is recycled only after every attribute the builder needs has
                        // been read.
                        array.recycle();
                        ImageVectorBuilder builder = new ImageVectorBuilder(null, defaultWidth, defaultHeight, viewportWidth,
                                viewportHeight, tintColor, blendMode, autoMirrored, 1);
                        // Clip paths opened inside the current group; they are closed together with it
                        int nestedClipPaths = 0;
                        // Walks events until END_DOCUMENT. The root's END_TAG is at depth 0, so
                        // the second test stops the walk there.
                        while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                            // pathData is reset to an empty path on every event. A clip-path or
                            // path without data, and every group, start from an empty path.
                            List pathData = PathNodes.emptyPath;
                            XmlPullParser current = (XmlPullParser) parserState.parser;
                            PathDataParser currentPathParser = (PathDataParser) parserState.pathParser;
                            int eventType = current.getEventType();
                            if (eventType != 2) {
                                // On a group's END_TAG, the clip-path groups opened inside it are
                                // popped as well as the group itself. For example, a group holding
                                // two clip-paths pops three entries. Each popped entry becomes a
                                // VectorGroupNode added to the group now on top of the stack.
                                if (eventType == 3 && "group".equals(current.getName())) {
                                    int popCount = nestedClipPaths + 1;
                                    for (int popped = 0; popped < popCount; popped++) {
                                        ArrayList openGroups = builder.groupStack;
                                        if (builder.built) {
                                            NodeErrors.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        GroupParams closed = (GroupParams) openGroups.remove(openGroups.size() - 1);
                                        ((GroupParams) openGroups.get(openGroups.size() - 1)).children
                                                .add(new VectorGroupNode(closed.name, closed.rotation, closed.pivotX,
                                                closed.pivotY, closed.scaleX, closed.scaleY, closed.translationX,
                                                closed.translationY, closed.clipPathData, closed.children));
                                    }
                                    // Restores the clip-path count that was open in the enclosing
                                    // group before this group started. An empty saved stack means
                                    // the root level, where the count is 0.
                                    int[] savedCounts = (int[]) parserState.groupStack;
                                    int size;
                                    if (savedCounts != null && (size = parserState.stackSize) != 0) {
                                        size--;
                                        parserState.stackSize = size;
                                        nestedClipPaths = savedCounts[size];
                                    } else {
                                        nestedClipPaths = 0;
                                    }
                                }
                            } else {
                                // Only START_TAGs for clip-path, path and group are handled; any
                                // other tag name is passed over.
                                String name = current.getName();
                                if (name != null) {
                                    int nameHash = name.hashCode();
                                    // The name's hash is compared first and equals confirms the
                                    // match, which makes this a string switch.
                                    if (nameHash == -1649314686) {
                                        if (name.equals("clip-path")) {
                                            int[] clipPathAttrs = ComposeHelpers.clipPathAttrs;
                                            TypedArray clipArray;
                                            if (theme == null) {
                                                clipArray = resources.obtainAttributes(attributes, clipPathAttrs);
                                            } else {
                                                clipArray = theme.obtainStyledAttributes(attributes, clipPathAttrs, 0, 0);
                                            }
                                            parserState.addConfig(clipArray.getChangingConfigurations());
                                            String clipName = clipArray.getString(0);
                                            parserState.addConfig(clipArray.getChangingConfigurations());
                                            String groupName = clipName == null ? "" : clipName;
                                            String clipData = clipArray.getString(1);
                                            parserState.addConfig(clipArray.getChangingConfigurations());
                                            // A clip-path without path data keeps the empty path
                                            // reset at the top of the loop.
                                            if (clipData == null) {
                                                int fillType = VectorDefaults.fillType;
                                            } else {
                                                pathData = PathDataParser.parse(currentPathParser, clipData);
                                            }
                                            clipArray.recycle();
                                            if (builder.built) {
                                                NodeErrors.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // A clip-path is pushed as an untransformed group
                                            // carrying the clip data. All following siblings
                                            // become its children until the enclosing group
                                            // closes. Counting it in nestedClipPaths lets the
                                            // group's end pop it too.
                                            GroupParams clipGroup = new GroupParams(groupName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F,
                                                    0.0F, 0.0F, pathData, 512);
                                            builder.groupStack.add(clipGroup);
                                            nestedClipPaths++;
                                        }
                                    } else if (nameHash == 3433509) {
                                        if (name.equals("path")) {
                                            int[] pathAttrs = ComposeHelpers.pathAttrs;
                                            TypedArray pathArray;
                                            if (theme == null) {
                                                pathArray = resources.obtainAttributes(attributes, pathAttrs);
                                            } else {
                                                pathArray = theme.obtainStyledAttributes(attributes, pathAttrs, 0, 0);
                                            }
                                            parserState.addConfig(pathArray.getChangingConfigurations());
                                            // A path must declare android:pathData explicitly;
                                            // otherwise parsing stops with an illegal-argument
                                            // error.
                                            if (current.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                    "pathData") == null) {
                                                Assertions.throwIllegalArgument("No path data available");
                                                return;
                                            }
                                            String rawName = pathArray.getString(0);
                                            parserState.addConfig(pathArray.getChangingConfigurations());
                                            String pathName = rawName == null ? "" : rawName;
                                            String rawPathData = pathArray.getString(2);
                                            parserState.addConfig(pathArray.getChangingConfigurations());
                                            if (rawPathData == null) {
                                                int fillType = VectorDefaults.fillType;
                                            } else {
                                                pathData = PathDataParser.parse(currentPathParser, rawPathData);
                                            }
                                            ComplexColor fillColor = parserState.namedColor(pathArray, theme, "fillColor", 1);
                                            float fillAlpha = parserState.namedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                            int lineCapRaw;
                                            // Line cap and line join are read only when written.
                                            // Missing (-1), 0 and any value other than 1 or 2 all
                                            // map to 0.
                                            if (!VectorPainters.hasAttribute((XmlPullParser) parserState.parser, "strokeLineCap")) {
                                                lineCapRaw = -1;
                                            } else {
                                                lineCapRaw = pathArray.getInt(8, -1);
                                            }
                                            parserState.addConfig(pathArray.getChangingConfigurations());
                                            int lineCap;
                                            if (lineCapRaw != 0) {
                                                if (lineCapRaw == 1) {
                                                    lineCap = 1;
                                                } else if (lineCapRaw == 2) {
                                                    lineCap = 2;
                                                } else {
                                                    lineCap = 0;
                                                }
                                            } else {
                                                lineCap = 0;
                                            }
                                            int lineJoinRaw;
                                            if (!VectorPainters.hasAttribute((XmlPullParser) parserState.parser, "strokeLineJoin")) {
                                                lineJoinRaw = -1;
                                            } else {
                                                lineJoinRaw = pathArray.getInt(9, -1);
                                            }
                                            parserState.addConfig(pathArray.getChangingConfigurations());
                                            int lineJoin;
                                            if (lineJoinRaw != 0) {
                                                if (lineJoinRaw == 1) {
                                                    lineJoin = 1;
                                                } else if (lineJoinRaw == 2) {
                                                    lineJoin = 2;
                                                } else {
                                                    lineJoin = 0;
                                                }
                                            } else {
                                                lineJoin = 0;
                                            }
                                            // The defaults are miter limit 4, stroke and fill
                                            // alpha 1, stroke width 1, trim end 1, and trim start
                                            // and offset 0.
                                            float miterLimit = parserState.namedFloat(pathArray, "strokeMiterLimit", 10, 4.0F);
                                            ComplexColor strokeColor = parserState.namedColor(pathArray, theme, "strokeColor", 3);
                                            float strokeAlpha = parserState.namedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                            float strokeWidth = parserState.namedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                            float trimEnd = parserState.namedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                            float trimOffset = parserState.namedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                            float trimStart = parserState.namedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                            // Fill type is 0 unless the attribute is present and
                                            // non-zero; any non-zero raw value becomes 1 at 645.
                                            int fillTypeRaw = !VectorPainters.hasAttribute((XmlPullParser) parserState.parser, "fillType")
                                                    ? 0 : pathArray.getInt(13, 0);
                                            parserState.addConfig(pathArray.getChangingConfigurations());
                                            pathArray.recycle();
                                            Shader fillShader = (Shader) fillColor.shader;
                                            int fillArgb = fillColor.color;
                                            ComposeUtils2 fillBrush;
                                            // A shader wins over a plain colour. A zero colour
                                            // with no shader means no brush, so the path is not
                                            // filled.
                                            if (fillShader != null || fillArgb != 0) {
                                                if (fillShader != null) {
                                                    fillBrush = new ShaderFill(fillShader);
                                                } else {
                                                    fillBrush = new SolidColor(ModifierUtils.color(fillArgb));
                                                }
                                            } else {
                                                fillBrush = null;
                                            }
                                            Shader strokeShader = (Shader) strokeColor.shader;
                                            int strokeArgb = strokeColor.color;
                                            ComposeUtils2 strokeBrush = strokeShader != null || strokeArgb != 0
                                                    ? strokeShader != null ? new ShaderFill(strokeShader)
                                                    : new SolidColor(ModifierUtils.color(strokeArgb)) : null;
                                            int pathFillType = fillTypeRaw == 0 ? 0 : 1;
                                            if (builder.built) {
                                                NodeErrors.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // The path node is appended to the innermost open
                                            // group, which may be a clip-path group.
                                            ArrayList groups = builder.groupStack;
                                            ((GroupParams) groups.get(groups.size() - 1)).children
                                                    .add(new VectorPathNode(pathName, pathData, pathFillType, fillBrush,
                                                    fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin,
                                                    miterLimit, trimStart, trimEnd, trimOffset));
                                        }
                                    } else if (nameHash == 98629247 && name.equals("group")) {
                                        int[] groupAttrs = ComposeHelpers.groupAttrs;
                                        TypedArray groupArray;
                                        if (theme == null) {
                                            groupArray = resources.obtainAttributes(attributes, groupAttrs);
                                        } else {
                                            groupArray = theme.obtainStyledAttributes(attributes, groupAttrs, 0, 0);
                                        }
                                        parserState.addConfig(groupArray.getChangingConfigurations());
                                        float rotation = parserState.namedFloat(groupArray, "rotation", 5, 0.0F);
                                        float pivotX = groupArray.getFloat(1, 0.0F);
                                        parserState.addConfig(groupArray.getChangingConfigurations());
                                        float pivotY = groupArray.getFloat(2, 0.0F);
                                        parserState.addConfig(groupArray.getChangingConfigurations());
                                        float scaleX = parserState.namedFloat(groupArray, "scaleX", 3, 1.0F);
                                        float scaleY = parserState.namedFloat(groupArray, "scaleY", 4, 1.0F);
                                        float translateX = parserState.namedFloat(groupArray, "translateX", 6, 0.0F);
                                        float translateY = parserState.namedFloat(groupArray, "translateY", 7, 0.0F);
                                        String rawGroupName = groupArray.getString(0);
                                        parserState.addConfig(groupArray.getChangingConfigurations());
                                        String groupLabel = rawGroupName == null ? "" : rawGroupName;
                                        groupArray.recycle();
                                        int defaultFillType = VectorDefaults.fillType;
                                        if (builder.built) {
                                            NodeErrors.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        GroupParams group = new GroupParams(groupLabel, rotation, pivotX, pivotY, scaleX,
                                                scaleY, translateX, translateY, pathData, 512);
                                        builder.groupStack.add(group);
                                        // The saved-count stack starts at 4 entries and doubles
                                        // when full. A fifth nested group grows it from 4 to 8.
                                        int[] savedGroupCounts = (int[]) parserState.groupStack;
                                        if (savedGroupCounts == null) {
                                            savedGroupCounts = new int[4];
                                            parserState.groupStack = savedGroupCounts;
                                        } else if (parserState.stackSize >= savedGroupCounts.length) {
                                            savedGroupCounts = Arrays.copyOf(savedGroupCounts, savedGroupCounts.length * 2);
                                            parserState.groupStack = savedGroupCounts;
                                        }
                                        savedGroupCounts[parserState.stackSize++] = nestedClipPaths;
                                        nestedClipPaths = 0;
                                    }
                                }
                            }
                            // Advances the shared parser; parserState.parser is the same object,
                            // so the next iteration sees the new event.
                            xml.next();
                        }
                        // The cached entry records every configuration change that affects the
                        // resource or its attributes, merging the value's flags with those
                        // gathered during parsing.
                        int configurations = changingConfigurations | parserState.config;
                        // build marks the builder as used. The vector is cached under the
                        // theme-and-id key so later cards with the same icon skip parsing.
                        cached = new CachedImageVector(builder.build(), configurations);
                        vectorCache.references.put(cacheKey, new WeakReference<>(cached));
                    }
                    painter = VectorPainters.rememberPainter(cached.imageVector, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1771643000);
                    Resources.Theme theme = context.getTheme();
                    // The remembered bitmap is reloaded whenever the path, the resource id or the
                    // theme changes. The changed calls are combined with non-short-circuit
                    // operators so each one records its value.
                    boolean keyChanged = composer.changed(resourcePath) | composer.changed(iconRes);
                    boolean themeChanged = composer.changed(theme) | keyChanged;
                    Object rememberedBitmap = composer.rememberedValue();
                    if (themeChanged || rememberedBitmap == ComposerState.EMPTY) {
                        try {
                            // The drawable is cast to BitmapDrawable, so other drawable types
                            // throw. That error, like any load failure, is wrapped with the
                            // resource path.
                            Drawable drawable = resources.getDrawable(iconRes, null);
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            rememberedBitmap = new BitmapImage(bitmap);
                        } catch (Exception e) {
                            throw new ResourceException("Error attempting to load resource: " + resourcePath, e);
                        }
                        composer.updateRememberedValue(rememberedBitmap);
                    }
                    BitmapImage image = (BitmapImage) rememberedBitmap;
                    painter = new BitmapImagePainter(image);
                    composer.endGroup(false);
                }
                FitRule fillWidth = ComposeUtils2.horizontalFitRule;
                // The icon fills the card's width with the given height and is scaled to fit.
                ModifierBuilders.image(painter, ComposeUtils2.paddingVertical(fillWidth, height), null, ContentScales.fit, 0.0F,
                        composer, 24632);
                // Closes the icon box. The next nodes are siblings inside the card column.
                composer.endGroup(true);
                // Text area 79 tall with padding 10 and 8. It holds the 42-tall title, a 4 spacer
                // and the 17-tall status row.
                Modifier2 textArea = ContextUtils.padding(ComposeUtils2.paddingVertical(fillWidth, 79.0F), 10.0F, 8.0F);
                LayoutHolder textPolicy = LayoutFactory.columnPolicy(columnTop, start, composer, 0);
                int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap textLocals = composer.currentLocalMap();
                Modifier2 textModifier = ComposeUtils2.composeWithGroup(composer, textArea);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, textPolicy);
                NodeUpdates.set(setLocals, composer, textLocals);
                NodeUpdates.set(setKeyHash, composer, textKeyHash);
                NodeUpdates.applyKeyHash(composer);
                NodeUpdates.set(setModifier, composer, textModifier);
                // The title box has a fixed height of 42, so cards with one-line and two-line
                // titles keep the same height.
                TextComposables.text(title, ComposeUtils2.paddingVertical(fillWidth, 42.0F), 0L, 0L, 0L, null, 0L, 2, false, 2, 0,
                        AppColors.cardTitleStyle, composer, 48, 24960, 110588);
                Spacers.spacer(composer, ComposeUtils2.paddingVertical(modifierCompanion, 4.0F));
                Modifier2 statusRowModifier = ComposeUtils2.paddingVertical(fillWidth, 17.0F);
                VerticalAlign centerVertically = NodeKeys.centerVertically;
                RowPolicy statusRowPolicy = BoxLayouts.rowPolicy(ComposeUtils.rowStart, centerVertically, composer, 48);
                int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap statusLocals = composer.currentLocalMap();
                Modifier2 statusModifier = ComposeUtils2.composeWithGroup(composer, statusRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, statusRowPolicy);
                NodeUpdates.set(setLocals, composer, statusLocals);
                NodeUpdates.set(setKeyHash, composer, statusKeyHash);
                NodeUpdates.applyKeyHash(composer);
                NodeUpdates.set(setModifier, composer, statusModifier);
                // A 6-size circular dot with start padding 5. It uses shadowColor for a new game
                // and progressDot once progress exists.
                Layouts.box(ModifierUtils.background(ComposeUtils2.padAll(ContextUtils.paddingMasked(modifierCompanion, 5.0F, 0.0F, 13), 6.0F),
                        isNew ? shadowColor : AppColors.progressDot, RoundedShapes.circle), composer, 0);
                Spacers.spacer(composer, ComposeUtils2.horizontalPadding(5.0F));
                TextComposables.text(status, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, AppColors.captionStyle, composer, 0,
                        24960, 110590);
                // Closes the status row, text column, card column and outer box, in the reverse of
                // the order they were opened.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
            } else {
                // All inputs were unchanged and nothing forced this run, so the composer keeps the
                // previous output.
                composer.skipToGroupEnd();
            }
            // A non-null scope means the body read state that can invalidate it. The CardUpdater
            // re-invokes gameCard with the same arguments and original change bits.
            ScopeRecord scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new CardUpdater(gameInfo, horizontalPadding, verticalPadding, height, progressMap, content, changed);
            }
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged. Checked ones such as XmlPullParserException
            // escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits the top row: a weighted column with the app name over the tagline, then a 44-size
     * circular settings button. content runs when the button is clicked.
     */
    public static final void appHeader(Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(-1249437085);
        // The body may be skipped only when bit 0 is clear and the two low bits equal 2, meaning
        // content is unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String settingsLabel = States.stringResource(R.string.a11y_settings, composer);
            // Row spanning the full width, with horizontal padding 6 and vertical padding 4
            // applied through the mask 5.
            Modifier2 rowModifier = ContextUtils.paddingMasked(ComposeUtils2.horizontalFitRule, 6.0F, 4.0F, 5);
            VerticalAlign centerVertically = NodeKeys.centerVertically;
            RowPolicy rowPolicy = BoxLayouts.rowPolicy(ComposeUtils.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 rowMaterialized = ComposeUtils2.composeWithGroup(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeLayoutDelegate.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeKeys.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeKeys.setLocalMap;
            NodeUpdates.set(setLocals, composer, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeKeys.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdates.applyKeyHash(composer);
            NodeSetter setModifier = NodeKeys.setModifier;
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            RowWeight weight = new RowWeight(1.0F, true);
            // Weight 1 lets the title column take all width left by the button. The column spaces
            // its two texts by 2.
            LayoutHolder titlePolicy = LayoutFactory.columnPolicy(new ColumnSpacing(2.0F, new Checks((byte) 0)), NodeKeys.start,
                    composer, 6);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocals = composer.currentLocalMap();
            Modifier2 titleModifier = ComposeUtils2.composeWithGroup(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, titlePolicy);
            NodeUpdates.set(setLocals, composer, titleLocals);
            NodeUpdates.set(setKeyHash, composer, titleKeyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeUpdates.set(setModifier, composer, titleModifier);
            TextComposables.text(States.stringResource(R.string.app_name, composer), null, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, AppColors.appNameStyle, composer, 0, 0, 131070);
            TextComposables.text(States.stringResource(R.string.app_tagline, composer), null, 0L, 0L, 0L, null, 0L,
                    0, false, 0, 0, AppColors.taglineStyle, composer, 0, 0, 131070);
            composer.endGroup(true);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The shadow is applied before the clip, with elevation 0 at this point, and the
            // circle clip bounds the click ripple.
            Modifier2 buttonModifier = ModifierBuilders.clip(ModifierUtils.shadow(ComposeUtils2.padAll(modifierCompanion, 44.0F),
                    0.0F, 2), defaultTextStyle);
            Object rememberedInteractions = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (rememberedInteractions == empty) {
                rememberedInteractions = new PressState();
                composer.updateRememberedValue(rememberedInteractions);
            }
            Modifier2 clickableButton = ModifierBuilders.clickable(buttonModifier, (PressState) rememberedInteractions, null,
                    false, new PressTransform(0), content, 12);
            boolean labelChanged = composer.changed(settingsLabel);
            Object semanticsBlock = composer.rememberedValue();
            // The settings label is the button's semantics text. It is rebuilt only when the
            // localized string changes. merge is false here, unlike the card.
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new ClickCallback(settingsLabel, (byte) 4);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 buttonSemantics = Semantics.semantics(clickableButton, false, (Function1) semanticsBlock);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(NodeKeys.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier2 boxModifier = ComposeUtils2.composeWithGroup(composer, buttonSemantics);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, boxLocals);
            NodeUpdates.set(setKeyHash, composer, boxKeyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeUpdates.set(setModifier, composer, boxModifier);
            // Settings gear icon, built once and cached
            VectorImage settingsIcon = NodeUpdates.settingsIcon;
            // The icon is stored in a static field, so every header after the first reuses the
            // same built vector.
            if (settingsIcon == null) {
                // A 24 by 24 viewport drawn at size 24, with no tint or blend set in the builder;
                // the tint is applied by IconViews.icon.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int fillType = VectorDefaults.fillType;
                SolidColor fill = new SolidColor(Colors.black);
                PathCommands path = new PathCommands();
                // The first subpath is the gear's outer outline. It ends with lineTo back to its
                // start, 19.14,12.94, before being closed.
                MoveStep moveToStart = new MoveStep(19.14F, 12.94F);
                ArrayList nodes = path.nodes;
                nodes.add(moveToStart);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                nodes.add(new RelativeHorizontalStep(-3.84F));
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                nodes.add(new CurveStep(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F));
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                nodes.add(new CurveStep(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F));
                path.lineToRelative(2.03F, 1.58F);
                nodes.add(new CurveStep(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F));
                nodes.add(new RelativeSmoothCurveStep(0.02F, 0.64F, 0.07F, 0.94F));
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                nodes.add(new RelativeHorizontalStep(3.84F));
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.lineTo(19.14F, 12.94F);
                CloseStep close = CloseStep.instance;
                nodes.add(close);
                // The second subpath is a circle of radius 3.6 around 12,12: it starts at 12,15.6
                // and is drawn in four quarter curves.
                nodes.add(new MoveStep(12.0F, 15.6F));
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                nodes.add(new RelativeSmoothCurveStep(1.62F, -3.6F, 3.6F, -3.6F));
                nodes.add(new RelativeSmoothCurveStep(3.6F, 1.62F, 3.6F, 3.6F));
                nodes.add(new SmoothCurveStep(13.98F, 15.6F, 12.0F, 15.6F));
                nodes.add(close);
                // Both subpaths share one black solid fill.
                ImageVectorBuilder.addPath(builder, nodes, fill);
                settingsIcon = builder.build();
                NodeUpdates.settingsIcon = settingsIcon;
            }
            long tint = AppColors.outline;
            // Drawn at size 20 inside the 44 button and tinted with the outline colour.
            IconViews.icon(settingsIcon, null, ComposeUtils2.padAll(modifierCompanion, 20.0F), tint, composer, 432);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs appHeader with the same content and change bits when its scope is
            // invalidated.
            scope.block = new ContentUpdater(content, changed, (byte) 2);
        }
    }

    /**
     * Screen root. It draws a full-size background box, pads a column by the safe window insets,
     * and places the header and content panel in it. A modal settings sheet is added while the
     * remembered flag is true. onLaunchGame and progressMap are only passed through.
     */
    public static final void settingsPanel(Map progressMap, Function1 onLaunchGame, Composer composer, int changed) {
        composer.startRestartGroup(1413343188);
        // 0x13 keeps bit 0 and the bits 2 and 16; the body may be skipped only when the masked
        // value equals 18.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (rememberedState == empty) {
                // The show-settings flag starts false. It is remembered, so opening the sheet
                // survives recomposition.
                rememberedState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState showSettings = (MutableState) rememberedState;
            // The sheet state is remembered here, outside the conditional, so it keeps its state
            // while the sheet is hidden.
            ModalSheetState sheetState = BottomSheetKt.rememberSheetState(composer, 6, 2);
            FitRule fillSize = ComposeUtils2.bothFitRule;
            Modifier2 screenModifier = ModifierUtils.background(fillSize, AppColors.screenBackground, BasicShapes.rectangle);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(NodeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxModifier = ComposeUtils2.composeWithGroup(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeLayoutDelegate.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeKeys.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeKeys.setLocalMap;
            NodeUpdates.set(setLocals, composer, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeKeys.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdates.applyKeyHash(composer);
            NodeSetter setModifier = NodeKeys.setModifier;
            NodeUpdates.set(setModifier, composer, boxModifier);
            WeakHashMap insetsByView = InsetsHolders.byView;
            // Safe-area insets come from the current window, so content avoids system bars and
            // cutouts.
            Modifier2 contentModifier = ContextUtils.defaultPadding(ComposeUtils.insetsPadding(fillSize,
                    StringResources.windowInsets(composer).safeInsets), 2);
            LayoutHolder columnPolicy = LayoutFactory.columnPolicy(ComposeUtils.columnTop, NodeKeys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = ComposeUtils2.composeWithGroup(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            NodeUpdates.set(setKeyHash, composer, columnKeyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeUpdates.set(setModifier, composer, columnModifier);
            Object openSettings = composer.rememberedValue();
            if (openSettings == empty) {
                openSettings = new StateContent(showSettings, (byte) 2);
                composer.updateRememberedValue(openSettings);
            }
            // Passes 6 as the change bits, telling appHeader that content does not need comparing.
            appHeader((Function0) openSettings, composer, 6);
            contentPanel(progressMap, onLaunchGame, composer, 6);
            composer.endGroup(true);
            // Reading the flag here makes this scope recompose when the sheet is opened or
            // dismissed.
            if ((Boolean) showSettings.getValue()) {
                composer.startReplaceGroup(-91221015);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateContent(showSettings, (byte) 3);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                long containerColor = AppColors.cardBackground;
                long contentColor = AppColors.outline;
                // The dismiss handler and the sheet content both hold the same flag. The scrim is
                // the content colour at 0.32 alpha.
                BottomSheetKt.modalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, containerColor, contentColor,
                        Colors.withAlpha(0.32F, contentColor), ComposeUtils.sheetShape, null, null,
                        Effects.rememberComposableLambda(333549459, new ToggleContent(showSettings, (byte) 1), composer),
                        composer, 6);
                composer.endGroup(false);
            } else {
                // The closed branch opens and closes an empty group under its own key, so the slot
                // table keeps the same shape in both states.
                composer.startReplaceGroup(-90668440);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedFunction2((byte) 4, changed, progressMap, onLaunchGame);
        }
    }

    /**
     * Settings sheet body: a header row with the title and a 44-size icon button that runs
     * content, then a divider, the about title, the formatted version line, and two body texts
     * separated by 8-unit spacers.
     */
    public static final void aboutScreen(Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(372909808);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FitRule fillWidth = ComposeUtils2.horizontalFitRule;
            // Default horizontal padding across the full width, plus bottom padding 28 applied
            // through the mask 7.
            Modifier2 panelModifier = ContextUtils.paddingMasked(ContextUtils.defaultPadding(fillWidth, 2), 0.0F, 28.0F, 7);
            LayoutHolder columnPolicy = LayoutFactory.columnPolicy(ComposeUtils.columnTop, NodeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 columnModifier = ComposeUtils2.composeWithGroup(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeLayoutDelegate.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeKeys.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeKeys.setLocalMap;
            NodeUpdates.set(setLocals, composer, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeKeys.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdates.applyKeyHash(composer);
            NodeSetter setModifier = NodeKeys.setModifier;
            NodeUpdates.set(setModifier, composer, columnModifier);
            Modifier2 headerModifier = ComposeUtils2.paddingVertical(fillWidth, 44.0F);
            VerticalAlign headerAlignment = NodeKeys.headerAlignment;
            // The header row is 44 tall. The title takes weight 1, so the icon button sits at the
            // end.
            RowPolicy rowPolicy = BoxLayouts.rowPolicy(ComposeUtils.rowStart, headerAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier2 rowModifier = ComposeUtils2.composeWithGroup(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            NodeUpdates.set(setKeyHash, composer, rowKeyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeUpdates.set(setModifier, composer, rowModifier);
            TextComposables.text(States.stringResource(R.string.settings_title, composer), new RowWeight(1.0F, true),
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppColors.settingsTitleStyle, composer, 0, 0, 131068);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeHelpers.iconButton(1572918, content, composer, null, ComposeUtils2.padAll(modifierCompanion, 44.0F), null,
                    false);
            composer.endGroup(true);
            Spacers.spacer(composer, ComposeUtils2.paddingVertical(modifierCompanion, 8.0F));
            ComposeUtils2.HorizontalDivider(null, 1.0F, AppColors.dividerColor, composer, 48);
            Spacers.spacer(composer, ComposeUtils2.paddingVertical(modifierCompanion, 16.0F));
            TextComposables.text(States.stringResource(R.string.about_title, composer), null, 0L, 0L, 0L, null, 0L,
                    0, false, 0, 0, AppColors.sectionTitleStyle, composer, 0, 0, 131070);
            Spacers.spacer(composer, ComposeUtils2.paddingVertical(modifierCompanion, 8.0F));
            // about_version is a format string; the version literal is its only argument.
            Object[] versionArgs = {"1.7.0"};
            TextComposables.text(((Resources) composer.consume(CompositionLocals.resources)).getString(R.string.about_version,
                    Arrays.copyOf(versionArgs, 1)), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppColors.versionStyle,
                    composer, 0, 0, 131070);
            Spacers.spacer(composer, ComposeUtils2.paddingVertical(modifierCompanion, 8.0F));
            String aboutLine = States.stringResource(R.string.about_line, composer);
            TextStyleSpec bodyStyle = AppColors.bodyStyle;
            TextComposables.text(aboutLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
            Spacers.spacer(composer, ComposeUtils2.paddingVertical(modifierCompanion, 8.0F));
            TextComposables.text(States.stringResource(R.string.about_credit, composer), null, 0L, 0L, 0L, null, 0L,
                    0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentUpdater(content, changed, (byte) 1);
        }
    }

    /**
     * Hosts the game content in a lazy list that fills the remaining height with weight 1. The
     * list content captures progressMap and onLaunchGame.
     */
    public static final void contentPanel(Map progressMap, Function1 onLaunchGame, Composer composer, int changed) {
        composer.startRestartGroup(-849634879);
        int dirty;
        // Each parameter is compared only when the caller left its two bits at zero; otherwise the
        // caller's bits are trusted. With changed 0, all three are compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(ColumnReceiver.instance) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses the comparison for progressMap: clear uses equality through
            // changed, set uses instance identity through changedInstance.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(progressMap) : composer.changedInstance(progressMap)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLaunchGame) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the unchanged bits of three slots. When all three report unchanged,
        // the value is 2|16|128 = 146 and skipping is allowed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The list's item lambda is wrapped under a fixed key, so the composer can reuse it
            // across runs.
            ComposeUtils.lazyList(new RowWeight(1.0F, true).then(ComposeUtils2.horizontalFitRule), null,
                    Effects.rememberComposableLambda(-580552149, new GameGrid(progressMap, onLaunchGame),
                    composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes contentPanel with the original change bits and the same map and callback.
            scope.block = new SettingsUpdater((byte) 3, changed, progressMap, onLaunchGame);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as T, so callers need no
        // throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
