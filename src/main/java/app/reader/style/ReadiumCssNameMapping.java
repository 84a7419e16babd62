/*
 * Gives fifteen ReadiumCSSName constants a small integer code through an array indexed by each
 * constant's ordinal, filled once when the class loads.
 */
package app.reader.style;

import org.readium.r2.shared.ReadiumCSSName;

// Maps each ReadiumCSSName constant to a switch case index.
public final class ReadiumCssNameMapping {
    /**
     * The array is sized to the enum's constant count, so every ordinal is a valid index. The
     * fifteen names below get codes 1 to 15, and any other constant keeps Java's default 0. For
     * example, the slot at ReadiumCSSName.scroll.ordinal() reads 15. Slots are found through
     * ordinal() when the class loads, so reordering the enum does not change which code a name
     * gets.
     */
    public static final int[] $SwitchMap$org$readium$r2$shared$ReadiumCSSName = new int[ReadiumCSSName.values().length];

    static {
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.hyphens.ordinal()] = 1;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.fontOverride.ordinal()] = 2;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.appearance.ordinal()] = 3;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.publisherDefault.ordinal()] = 4;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.columnCount.ordinal()] = 5;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.pageMargins.ordinal()] = 6;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.lineHeight.ordinal()] = 7;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.ligatures.ordinal()] = 8;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.fontFamily.ordinal()] = 9;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.fontSize.ordinal()] = 10;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.wordSpacing.ordinal()] = 11;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.letterSpacing.ordinal()] = 12;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.textAlignment.ordinal()] = 13;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.paraIndent.ordinal()] = 14;
        $SwitchMap$org$readium$r2$shared$ReadiumCSSName[ReadiumCSSName.scroll.ordinal()] = 15;
    }
}
