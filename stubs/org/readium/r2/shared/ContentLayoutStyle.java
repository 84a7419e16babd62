// Stand-in for Readium's org.readium.r2.shared.ContentLayoutStyle: the four Readium CSS layouts,
// with the Kotlin companion's layout(name) lookup.
package org.readium.r2.shared;

public enum ContentLayoutStyle {
    ltr,
    rtl,
    cjkv,
    cjkh;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The style of that name; throws IllegalArgumentException for an unknown name. */
        public ContentLayoutStyle layout(String name) {
            return ContentLayoutStyle.valueOf(name);
        }
    }
}
