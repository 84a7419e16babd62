package app.reader.style;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.z_2;

import org.readium.r2.shared.ContentLayoutStyle;
import org.readium.r2.shared.ReadiumCSSName;

import s9.i_2;

/**
 * Fixed default setting values for each layout style; the maps are filled once when the class
 * loads.
 */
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
        Pair[] ltrPairs = {i_2.a(cssName.a("hyphens"), false), i_2.a(cssName.a("ligatures"), false)};
        ltrDefaults = z_2.g(ltrPairs);
        // rtl is the only set that turns ligatures on; ltr turns them off.
        Pair[] rtlPairs = {i_2.a(cssName.a("hyphens"), false), i_2.a(cssName.a("wordSpacing"), false), i_2.a(cssName.a("letterSpacing"), false), i_2.a(cssName.a("ligatures"), true)};
        rtlDefaults = z_2.g(rtlPairs);
        cjkhDefaults = z_2.g(new Pair[]{i_2.a(cssName.a("textAlignment"), false), i_2.a(cssName.a("hyphens"), false), i_2.a(cssName.a("paraIndent"), false), i_2.a(cssName.a("wordSpacing"), false), i_2.a(cssName.a("letterSpacing"), false)});
        // cjkv turns scroll on and columns off; cjkh does not set scroll at all.
        cjkvDefaults = z_2.g(new Pair[]{i_2.a(cssName.a("scroll"), true), i_2.a(cssName.a("columnCount"), false), i_2.a(cssName.a("textAlignment"), false), i_2.a(cssName.a("hyphens"), false), i_2.a(cssName.a("paraIndent"), false), i_2.a(cssName.a("wordSpacing"), false), i_2.a(cssName.a("letterSpacing"), false)});
        // Scroll on its own, kept separate from the per-layout table.
        scrollDefaults = z_2.g(new Pair[]{i_2.a(cssName.a("scroll"), true)});
        // Must be built last, because it reuses the four maps above; scrollDefaults is not part of
        // it.
        layoutDefaults = z_2.g(new Pair[]{i_2.a(companion.a("ltr"), ltrDefaults), i_2.a(companion.a("rtl"), rtlDefaults), i_2.a(companion.a("cjkv"), cjkvDefaults), i_2.a(companion.a("cjkh"), cjkhDefaults)});
    }

    public static final Map<ReadiumCSSName, Boolean> getScrollDefaults() {
        return scrollDefaults;
    }

    public static final Map<ContentLayoutStyle, Map<ReadiumCSSName, Boolean>> getLayoutDefaults() {
        return layoutDefaults;
    }
}
