// Stand-in for Readium's org.readium.r2.shared.ReadiumCSSName: the Readium CSS user settings,
// each with its CSS custom property, and the Kotlin companion's ref(name) lookup.
package org.readium.r2.shared;

public enum ReadiumCSSName {
    fontSize("--USER__fontSize"),
    fontFamily("--USER__fontFamily"),
    fontOverride("--USER__fontOverride"),
    appearance("--USER__appearance"),
    scroll("--USER__scroll"),
    publisherDefault("--USER__advancedSettings"),
    textAlignment("--USER__textAlign"),
    columnCount("--USER__colCount"),
    wordSpacing("--USER__wordSpacing"),
    letterSpacing("--USER__letterSpacing"),
    pageMargins("--USER__pageMargins"),
    lineHeight("--USER__lineHeight"),
    paraIndent("--USER__paraIndent"),
    hyphens("--USER__bodyHyphens"),
    ligatures("--USER__ligatures");

    public static final Companion Companion = new Companion();

    private final String ref;

    ReadiumCSSName(String ref) {
        this.ref = ref;
    }

    /** The CSS custom property that carries this setting. */
    public String getRef() {
        return ref;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The setting of that enum name; throws IllegalArgumentException for an unknown name. */
        public ReadiumCSSName ref(String name) {
            return ReadiumCSSName.valueOf(name);
        }
    }
}
