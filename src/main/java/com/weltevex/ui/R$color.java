package com.weltevex.ui;

/**
 * Color IDs run from 2131099648 up, one per color, and each is handed to resource lookups rather
 * than used as a color value itself.
 */
public final class R$color {
    /**
     * These app colors begin at 2131099658 and go on without gaps to radiobuttontextcolor; the
     * lower IDs belong to the entries at the end of this class.
     */
    public static final int btnColor = 2131099658;
    public static final int textColorforItemTitle = 2131099659;
    public static final int secondbtntextColor = 2131099660;
    public static final int textColorforCheckBox = 2131099661;
    public static final int bgColor = 2131099662;
    public static final int downLoadTextNomal = 2131099663;
    public static final int downLoadTextPressed = 2131099664;
    public static final int downLoadBackNomal = 2131099665;
    public static final int downLoadBackFocus = 2131099666;
    public static final int downLoadBackPressed = 2131099667;
    public static final int dialog_tiltle_blue = 2131099668;
    public static final int window_background_color = 2131099669;
    public static final int app_textview_color = 2131099670;
    public static final int main_grid_item_text_color = 2131099671;
    public static final int main_grid_item_text_color_focused = 2131099672;
    public static final int main_chooseCar_text_color = 2131099673;
    public static final int main_light_white = 2131099674;
    public static final int bg = 2131099675;
    public static final int white = 2131099676;
    public static final int black = 2131099677;
    public static final int half_alpha_black = 2131099678;
    public static final int half_alpha_white = 2131099679;
    public static final int blue = 2131099680;
    public static final int red = 2131099681;
    public static final int grey = 2131099682;
    public static final int darkgrey = 2131099683;
    public static final int toasterro = 2131099684;
    public static final int lightgrey = 2131099685;
    public static final int light_grey = 2131099686;
    public static final int semitransparent = 2131099687;
    public static final int lightransparent = 2131099688;
    public static final int transparent = 2131099689;
    public static final int navpage = 2131099690;
    public static final int dark_bg_color = 2131099691;
    public static final int conatct_info_weibo_link_color = 2131099692;
    public static final int conatct_info_summary_color = 2131099693;
    public static final int qrcode_info_text_gb_white = 2131099694;
    public static final int ChattingSenderTextColor = 2131099695;
    public static final int ConversationVoiceTextColor = 2131099696;
    public static final int shake_tran_img_bg = 2131099697;
    public static final int shake_tran_img_tip = 2131099698;
    public static final int shake_share_tip = 2131099699;
    public static final int shake_tran_img_listitem_gb = 2131099700;
    public static final int shake_info_text = 2131099701;
    public static final int possible_result_points = 2131099702;
    public static final int viewfinder_frame = 2131099703;
    public static final int viewfinder_laser = 2131099704;
    public static final int result_view = 2131099705;
    public static final int viewfinder_mask = 2131099706;
    public static final int chatting_bg_purecolor = 2131099707;
    public static final int plugin_mail_grey = 2131099708;
    public static final int sns_black_list_grey = 2131099709;
    public static final int plugin_readerapp_header_color_news = 2131099710;
    public static final int plugin_readerapp_header_color_weibo = 2131099711;
    public static final int add_state_color_added = 2131099712;
    public static final int add_state_color_waiting = 2131099713;
    public static final int add_btn_text_color = 2131099714;
    public static final int invite_btn_text_color = 2131099715;
    public static final int sns_loading_img = 2131099716;
    public static final int with_username = 2131099717;
    public static final int sns_link_color = 2131099718;
    public static final int sns_link_bg_color = 2131099719;
    public static final int sns_line = 2131099720;
    public static final int sns_upload_text_normal = 2131099721;
    public static final int sns_upload_text_select = 2131099722;
    public static final int sns_word_color = 2131099723;
    public static final int sns_upload_word_color = 2131099724;
    public static final int sns_comment_color = 2131099725;
    public static final int sns_bg_color = 2131099726;
    public static final int sns_artist_bg = 2131099727;
    public static final int sns_sign = 2131099728;
    public static final int sns_like_color = 2131099729;
    public static final int sns_detail_pressed_bg = 2131099730;
    public static final int sns_detail_normal_bg = 2131099731;
    public static final int sns_artist_desc = 2131099732;
    public static final int sns_artist_background = 2131099733;
    public static final int readerapp_item_date_color = 2131099734;
    public static final int readerapp_item_content_color = 2131099735;
    public static final int readerapp_item_time_color = 2131099736;
    public static final int readerapp_item_divider_color = 2131099737;
    public static final int default_background_color = 2131099738;
    public static final int chat_card_seperator_color = 2131099739;
    public static final int media_explorer_bg_color = 2131099740;
    public static final int general_background_color = 2131099741;
    public static final int general_sub_background_color = 2131099742;
    public static final int sns_dialog_transparent = 2131099743;
    public static final int sns_upload_dialog_transparent = 2131099744;
    public static final int voip_translucent_background = 2131099745;
    public static final int voip_voice_bg_color = 2131099746;
    public static final int voip_invite_message_color = 2131099747;
    public static final int voip_tip_color = 2131099748;
    public static final int voip_tip_bg_color = 2131099749;
    public static final int voip_talk_bg_color = 2131099750;
    public static final int web_wei_xin_login_bg_color = 2131099751;
    public static final int mass_send_message_title = 2131099752;
    public static final int voice_search_bar_bg_color = 2131099753;
    public static final int voice_search_tip_color = 2131099754;
    public static final int account_info_email_warn_color = 2131099755;
    public static final int network_diagnose_bg = 2131099756;
    public static final int network_diagnose_hint = 2131099757;
    public static final int network_diagnose_status = 2131099758;
    public static final int half_alpha_mapoverylay = 2131099759;
    public static final int dark = 2131099760;
    public static final int DarkGray = 2131099761;
    public static final int vehicle_record_textColor = 2131099762;
    public static final int list_separator_line = 2131099763;
    public static final int infoTextColor = 2131099764;
    public static final int cursor = 2131099765;
    public static final int splitline = 2131099766;
    public static final int textcolor = 2131099767;
    public static final int ics_blue_semi = 2131099768;
    public static final int alarm_type_color = 2131099769;
    public static final int gary_frame = 2131099770;
    /**
     * gary_, gary and gary_frame are separate resources with separate IDs; renaming one breaks
     * every reference to it, since names are resolved when the code is compiled.
     */
    public static final int gary_ = 2131099771;
    public static final int gary = 2131099772;
    public static final int btntextcolor = 2131099773;
    public static final int abs__primary_text_disable_only_holo_dark = 2131099774;
    public static final int abs__primary_text_disable_only_holo_light = 2131099775;
    public static final int abs__primary_text_holo_dark = 2131099776;
    public static final int abs__primary_text_holo_light = 2131099777;
    public static final int radiobuttonbackgroundcolor = 2131099778;
    public static final int radiobuttontextcolor = 2131099779;
    /**
     * The abs__ colors and the four colors after them hold the lowest color IDs, 2131099648
     * through 2131099657, even though they are listed last.
     */
    public static final int abs__background_holo_dark = 2131099648;
    public static final int abs__background_holo_light = 2131099649;
    public static final int abs__bright_foreground_holo_dark = 2131099650;
    public static final int abs__bright_foreground_holo_light = 2131099651;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131099652;
    public static final int abs__bright_foreground_disabled_holo_light = 2131099653;
    public static final int TextColorBlack = 2131099654;
    public static final int TextColorWhite = 2131099655;
    public static final int TextColorGray = 2131099656;
    public static final int ToastBgColor = 2131099657;
}
