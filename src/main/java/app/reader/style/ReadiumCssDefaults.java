/*
 * Builds fixed tables once, when the class loads, that pair ReadiumCSSName entries with Boolean
 * values for each content layout. Four per-layout maps (ltr, rtl, cjkv, cjkh) are built first.
 * They are then gathered in layoutDefaults, keyed by the ContentLayoutStyle the companion returns
 * for each name. scrollDefaults stands apart from them.
 */
package app.reader.style;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.readium.r2.shared.ContentLayoutStyle;
import org.readium.r2.shared.ReadiumCSSName;

import kotlin.TuplesKt;

public final class ReadiumCssDefaults {
    public static final Map<ReadiumCSSName, Boolean> cjkhDefaults;
    public static final Map<ReadiumCSSName, Boolean> cjkvDefaults;
    public static final Map<ContentLayoutStyle, Map<ReadiumCSSName, Boolean>> layoutDefaults;
    public static final Map<ReadiumCSSName, Boolean> ltrDefaults;
    public static final Map<ReadiumCSSName, Boolean> rtlDefaults;
    public static final Map<ReadiumCSSName, Boolean> scrollDefaults;

    static {
        ContentLayoutStyle.Companion companion = ContentLayoutStyle.Companion;
        ReadiumCSSName.Companion cssName = ReadiumCSSName.Companion;
        // Kotlin's mapOf keeps the pairs in the order they are listed, and a repeated key would
        // keep its last value.
        Pair[] ltrPairs = {TuplesKt.to(cssName.ref("hyphens"), false), TuplesKt.to(cssName.ref("ligatures"), false)};
        ltrDefaults = MapsKt.mapOf(ltrPairs);
        // Unlike ltr, rtl pairs ligatures with true and adds wordSpacing and letterSpacing as
        // false.
        Pair[] rtlPairs = {TuplesKt.to(cssName.ref("hyphens"), false), TuplesKt.to(cssName.ref("wordSpacing"), false), TuplesKt.to(cssName.ref("letterSpacing"), false), TuplesKt.to(cssName.ref("ligatures"), true)};
        rtlDefaults = MapsKt.mapOf(rtlPairs);
        cjkhDefaults = MapsKt.mapOf(new Pair[]{TuplesKt.to(cssName.ref("textAlignment"), false), TuplesKt.to(cssName.ref("hyphens"), false), TuplesKt.to(cssName.ref("paraIndent"), false), TuplesKt.to(cssName.ref("wordSpacing"), false), TuplesKt.to(cssName.ref("letterSpacing"), false)});
        // cjkv repeats the cjkh entries and adds scroll as true and columnCount as false.
        cjkvDefaults = MapsKt.mapOf(new Pair[]{TuplesKt.to(cssName.ref("scroll"), true), TuplesKt.to(cssName.ref("columnCount"), false), TuplesKt.to(cssName.ref("textAlignment"), false), TuplesKt.to(cssName.ref("hyphens"), false), TuplesKt.to(cssName.ref("paraIndent"), false), TuplesKt.to(cssName.ref("wordSpacing"), false), TuplesKt.to(cssName.ref("letterSpacing"), false)});
        // This map holds only scroll set to true, and it is not one of the layoutDefaults values.
        scrollDefaults = MapsKt.mapOf(new Pair[]{TuplesKt.to(cssName.ref("scroll"), true)});
        // The values are the same map objects as the four fields above, not copies. A style that
        // equals none of the four keys gets null from get.
        layoutDefaults = MapsKt.mapOf(new Pair[]{TuplesKt.to(companion.layout("ltr"), ltrDefaults), TuplesKt.to(companion.layout("rtl"), rtlDefaults), TuplesKt.to(companion.layout("cjkv"), cjkvDefaults), TuplesKt.to(companion.layout("cjkh"), cjkhDefaults)});
    }

    public static final Map<ReadiumCSSName, Boolean> getScrollDefaults() {
        return scrollDefaults;
    }

    public static final Map<ContentLayoutStyle, Map<ReadiumCSSName, Boolean>> getLayoutDefaults() {
        return layoutDefaults;
    }
}
