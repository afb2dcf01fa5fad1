package com.tencent.qcloud.tuikit.tuivoicetotextplugin;

public final class R {
    private R() {
    }

    public static final class color {
        public static int convert_to_text_risk_tip_color = 2131099868;

        private color() {
        }
    }

    public static final class drawable {
        public static int pop_menu_copy = 2131232271;
        public static int pop_menu_forward = 2131232275;
        public static int pop_menu_hide = 2131232276;
        public static int voice_to_text_loading = 2131232834;

        private drawable() {
        }
    }

    public static final class id {
        public static int convert_loading_iv = 2131362565;
        public static int convert_tv = 2131362566;

        private id() {
        }
    }

    public static final class layout {
        public static int convert_content_layout = 2131558822;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int pop_menu_voice_to_text = 2131755325;

        private mipmap() {
        }
    }

    public static final class string {
        public static int convert_to_text = 2131952468;
        public static int convert_to_text_failed_tips = 2131952469;
        public static int convert_to_text_risk_content_failed_tip = 2131952470;
        public static int copy_action = 2131952471;
        public static int copy_success_tip = 2131952472;
        public static int forward_action = 2131952671;
        public static int hide_action = 2131952827;

        private string() {
        }
    }
}
