// Stand-in for the EPUB reader's resource class com.gallelio.R: only the members the code names.
// The library's resources are not part of this build, so these are plain distinct ids (package
// 0x7e, which no resource of the app uses); inflating or looking them up finds nothing.
package com.gallelio;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int read_theme_0_bg = 0x7e060000;
        public static final int read_theme_1_bg = 0x7e060001;
        public static final int read_theme_2_bg = 0x7e060002;
        public static final int read_theme_3_bg = 0x7e060003;

        private color() {
        }
    }

    public static final class id {
        public static final int blueHighlight = 0x7e0a0000;
        public static final int copySelection = 0x7e0a0001;
        public static final int defineSelection = 0x7e0a0002;
        public static final int deleteHighlight = 0x7e0a0003;
        public static final int firstHorizontalDivider = 0x7e0a0004;
        public static final int firstSectionLayout = 0x7e0a0005;
        public static final int greenHighlight = 0x7e0a0006;
        public static final int highlightScrollView = 0x7e0a0007;
        public static final int pinkHighlight = 0x7e0a0008;
        public static final int shareSelection = 0x7e0a0009;
        public static final int underlineHighlight = 0x7e0a000a;
        public static final int yellowHighlight = 0x7e0a000b;
        public static final int buttonHorizontal = 0x7e0a000c;
        public static final int buttonVertical = 0x7e0a000d;
        public static final int view3 = 0x7e0a000e;
        public static final int view4 = 0x7e0a000f;
        public static final int view5 = 0x7e0a0010;
        public static final int view_config_font_andada = 0x7e0a0011;
        public static final int view_config_font_lato = 0x7e0a0012;
        public static final int view_config_font_lora = 0x7e0a0013;
        public static final int view_config_font_raleway = 0x7e0a0014;
        public static final int view_config_font_size_seek_bar = 0x7e0a0015;
        public static final int view_config_ib_day_mode = 0x7e0a0016;
        public static final int view_config_ib_night_mode = 0x7e0a0017;
        public static final int view_config_iv_label_font_big = 0x7e0a0018;
        public static final int view_config_iv_label_font_small = 0x7e0a0019;
        public static final int recycler_view_menu = 0x7e0a001a;
        public static final int tv_error = 0x7e0a001b;
        public static final int tv_list = 0x7e0a001c;

        private id() {
        }
    }

    public static final class layout {
        public static final int text_selection = 0x7e0d0000;
        public static final int view_config = 0x7e0d0001;
        public static final int view_content = 0x7e0d0002;

        private layout() {
        }
    }

    public static final class style {
        public static final int DialogAnimation = 0x7e130000;

        private style() {
        }
    }
}
