package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int upush_notification_content_color = 2131100288 + 63;
        public static final int upush_notification_title_color = 2131100354 - 2;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int umeng_btn_blue = 2131231135;
        public static final int umeng_union_close = umeng_btn_blue+1;
        public static final int umeng_union_close2 = umeng_union_close+1;
        public static final int umeng_union_mark = umeng_union_close2 + 1;
        public static final int umeng_union_mark2 = umeng_union_mark + 1;
        public static final int umeng_union_mark3 = umeng_union_mark2 + 1;
        public static final int umeng_union_sound_off = umeng_union_mark3+1;
        public static final int umeng_union_sound_on = umeng_union_sound_off+1;
    }

    public static final class id {
        private id() {
        }

        public static final int upush_notification_app_name = 2131362983;
        public static final int upush_notification_banner = 2131362984;
        public static final int upush_notification_content = 2131362985;
        public static final int upush_notification_content_layout = 2131362986;
        public static final int upush_notification_date = 2131362987;
        public static final int upush_notification_large_iv = 2131362988;
        public static final int upush_notification_shade_iv = 2131362989;
        public static final int upush_notification_small_icon = 2131362990;
        public static final int upush_notification_title = 2131362991;
        public static final int upush_notification_top_layout = 2131362992;
        public static final int um_interstitial_btn_detail = 2131362964;
        public static final int um_interstitial_bottom = 2131362963;
        public static final int um_interstitial_content = 2131362965;
        public static final int um_interstitial_frame = 2131362966;
        public static final int um_interstitial_iv_close = 2131362967;
        public static final int um_interstitial_iv_logo = 2131362968;
        public static final int um_interstitial_mark = 2131362969;
        public static final int um_interstitial_tv_content = 2131362970;
        public static final int um_interstitial_tv_title = 2131362971;
        public static final int umeng_fi_close = 2131362972;
        public static final int umeng_fi_img = 2131362973;
        public static final int umeng_fi_mark = 2131362974;
    }

    public static final class layout {
        private layout() {
        }

        public static final int umeng_fi_layout = 2131558699;
        public static final int umeng_interstitial_btm_layout = umeng_fi_layout +1;
        public static final int umeng_interstitial_layout =umeng_interstitial_btm_layout+1;
        public static final int upush_notification_banner_layout = 2131558702;
        public static final int upush_notification_shade_layout = 2131558703;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886113;
        public static final int umeng_btn_detail = 2131886388;
    }
}
