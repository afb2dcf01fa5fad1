package com.bradarix.picturebrowse;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int actionsheet_dialog_in = 2130771980;
        public static int actionsheet_dialog_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static int black_text = 2131099705;
        public static int blue = 2131099706;
        public static int colorAccent = 2131099823;
        public static int colorPrimary = 2131099830;
        public static int colorPrimaryDark = 2131099831;
        public static int gray_theme = 2131100064;
        public static int white = 2131101102;

        private color() {
        }
    }

    public static final class drawable {
        public static int not_pic = 2131232179;
        public static int progres = 2131232289;
        public static int tishi_shibai_icon = 2131232534;
        public static int tishi_wancheng_icon = 2131232535;
        public static int toast_bg = 2131232542;
        public static int while_bg = 2131232838;

        private drawable() {
        }
    }

    public static final class id {
        public static int content_tv = 2131362525;
        public static int content_tx = 2131362528;
        public static int dismiss_layout = 2131362700;
        public static int fail_text = 2131362886;
        public static int gesture_image = 2131363026;
        public static int img = 2131363223;
        public static int indicator = 2131363255;
        public static int layout = 2131364130;
        public static int loadingIcon = 2131364362;
        public static int pager = 2131364758;
        public static int recognize_layout = 2131364943;
        public static int save_all_layout = 2131365117;
        public static int save_cancel_btn = 2131365119;
        public static int save_cancel_layout = 2131365120;
        public static int save_layout = 2131365121;
        public static int scale_image = 2131365128;

        private id() {
        }
    }

    public static final class layout {
        public static int down_load_item = 2131558862;
        public static int image_detail_fragment = 2131558953;
        public static int image_detail_page = 2131558954;
        public static int img_info_item = 2131558958;
        public static int toast_item = 2131559672;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131952143;
        public static int viewpager_indicator = 2131953871;

        private string() {
        }
    }

    public static final class style {
        public static int ActionDialogStyle = 2132017154;
        public static int ActionSheetDialogAnimation = 2132017155;
        public static int ActionSheetDialogStyle = 2132017156;
        public static int AppTheme = 2132017171;
        public static int translucent = 2132018660;

        private style() {
        }
    }
}
