package com.tencent.qcloud.tuikit.tuiemojiplugin;

/**
 * Convenience class that makes it easy to retrieve the application's
 * resources. This class has many nested classes for convenience.
 */
public final class R {
    private R() { }

    /**
     * Resources for dimensions. These are all dimensions associated with the
     * user interface.
     *
     * <pre>&lt;dimen name="resource_id"&gt;value&lt;/dimen&gt;</pre>
     *
     * Note: values are numbers followed by a dimension type, such as "dp".
     */
    public static final class dimen {
        private dimen() { }
        public static int tuiemoji_chat_pop_menu_recent_face_space = 2131166659;
    }

    /**
     * Resources for drawables.
     *
     * <pre>&lt;drawable name="resource_id"&gt;resource_file&lt;/drawable&gt;</pre>
     */
    public static final class drawable {
        private drawable() { }
        /** The drawable resource for pop menu add icon */
        public static int chat_pop_menu_add_icon = 2131231296;
        /** The drawable resource for face hide more */
        public static int tuiemoji_classic_chat_menu_face_hide_more = 2131232777;
        /** The drawable resource for face show more */
        public static int tuiemoji_classic_chat_menu_face_show_more = 2131232778;
        /** The drawable resource for gray background */
        public static int tuiemoji_gray_round_rect_bg = 2131232781;
        /** The drawable resource for pop menu add icon */
        public static int tuiemoji_pop_menu_add_icon = 2131232782;
    }

    /**
     * Resources for ids.
     *
     * <pre>&lt;item name="resource_id" type="id" /&gt;</pre>
     */
    public static final class id {
        private id() { }
        public static int category_name = 2131362361;
        public static int divide_line = 2131362705;
        public static int emoji_grid_list = 2131362754;
        public static int emoji_icon = 2131362757;
        public static int emoji_img = 2131362759;
        public static int face_grid = 2131362871;
        public static int face_grid_ll = 2131362872;
        public static int face_indicator = 2131362878;
        public static int face_iv = 2131362879;
        public static int more_icon = 2131364515;
        public static int react_category_list = 2131364914;
        public static int react_img = 2131364916;
        public static int react_num = 2131364917;
        public static int react_user_list = 2131364918;
        public static int react_view_pager = 2131364919;
        public static int reacts_emoji_list = 2131364921;
        public static int reacts_num_text = 2131364922;
        public static int recent_faces = 2131364939;
        public static int tips = 2131365568;
        public static int user_face = 2131366032;
        public static int user_name = 2131366038;
        public static int users_tv = 2131366049;
    }

    /**
     * Resources for layouts.
     *
     * <pre>&lt;layout name="resource_id" type="layout" /&gt;</pre>
     */
    public static final class layout {
        private layout() { }
        public static int chat_flow_react_item_layout = 2131558712;
        public static int chat_minimalist_react_item_layout = 2131558739;
        public static int chat_minimalist_react_preview_layout = 2131558740;
        public static int chat_pop_menu_emoji_item_layout = 2131558746;
        public static int chat_popmenu_emoji_dialog_layout = 2131558749;
        public static int chat_react_dialog_layout = 2131558751;
        public static int minimalist_react_category_layout = 2131559428;
        public static int minimalist_react_details_layout = 2131559429;
        public static int minimalist_react_view_pager_layout = 2131559430;
        public static int tuiemoji_chat_menu_recent_face_item_layout = 2131559709;
        public static int tuiemoji_classic_chat_menu_face_item_layout = 2131559710;
        public static int tuiemoji_classic_chat_popup_react_area = 2131559711;
        public static int tuiemoji_minimalist_chat_popup_react_area = 2131559712;
    }

    /**
     * Resources for strings.
     *
     * <pre>&lt;string name="resource_id"&gt;string&lt;/string&gt;</pre>
     */
    public static final class string {
        private string() { }
        /** The tips for remove face */
        public static int chat_tap_to_remove = 2131952330;
        /** The tips for add reaction failed */
        public static int tuiemoji_add_reaction_failed_tip = 2131953835;
        /** The tips for remove reaction failed */
        public static int tuiemoji_remove_reaction_failed_tip = 2131953836;
    }

    /**
     * Resources for style.
     *
     * <pre>&lt;item name="resource_id" type="style"/&gt;</pre>
     */
    public static final class style {
        private style() { }
        public static int TUIEmojiTranslucentBgStyle = 2132017819;
    }
}
