package com.weltevex.ui;

/**
 * Dimension IDs start at 2131165184 (0x7f060000) and run in order with no gaps; each one goes to a
 * resource lookup that returns the size for the current screen density.
 */
public final class R$dimen {
    public static final int abs__config_prefDialogWidth = 2131165184;
    public static final int abs__action_bar_default_height = 2131165185;
    public static final int abs__action_bar_icon_vertical_padding = 2131165186;
    public static final int abs__action_bar_title_text_size = 2131165187;
    public static final int abs__action_bar_subtitle_text_size = 2131165188;
    public static final int abs__action_bar_subtitle_top_margin = 2131165189;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131165190;
    public static final int abs__action_button_min_width = 2131165191;
    public static final int abs__dropdownitem_text_padding_left = 2131165192;
    public static final int abs__dropdownitem_text_padding_right = 2131165193;
    public static final int abs__dropdownitem_icon_width = 2131165194;
    public static final int abs__search_view_text_min_width = 2131165195;
    public static final int abs__search_view_preferred_width = 2131165196;
    public static final int abs__dialog_min_width_major = 2131165197;
    public static final int abs__dialog_min_width_minor = 2131165198;
    public static final int activity_horizontal_margin = 2131165199;
    public static final int activity_vertical_margin = 2131165200;
    public static final int login_ll_width = 2131165201;
    public static final int textview_size = 2131165202;
    public static final int LargeTextSize = 2131165203;
    public static final int margin_left_right = 2131165204;
    public static final int textview_padding = 2131165205;
    public static final int edittext_padding = 2131165206;
    public static final int button_padding = 2131165207;
    public static final int font_24 = 2131165208;
    public static final int menu_width_size = 2131165209;
    public static final int mylistview_btn_to_btn_size = 2131165210;
    public static final int small_progress_size = 2131165211;
    public static final int normal_progress_size = 2131165212;
    public static final int textView_minHeight = 2131165213;
    /**
     * validcodewidth and validcodeheight are looked up separately; each is its own dimension
     * resource.
     */
    public static final int validcodewidth = 2131165214;
    public static final int validcodeheight = 2131165215;
}
