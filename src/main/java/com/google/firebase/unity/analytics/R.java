package com.google.firebase.unity.analytics;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;
        public static final int colorScheme = 2130771972;
        public static final int imageAspectRatio = 2130771969;
        public static final int imageAspectRatioAdjust = 2130771968;
        public static final int scopeUris = 2130771973;
    }

    public static final class color {
        public static final int colorAccent = 2130968578;
        public static final int colorCancelButton = 2130968583;
        public static final int colorPrimary = 2130968576;
        public static final int colorPrimaryDark = 2130968577;
        public static final int colorPushIcon = 2130968584;
        public static final int common_google_signin_btn_text_dark = 2130968603;
        public static final int common_google_signin_btn_text_dark_default = 2130968585;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968586;
        public static final int common_google_signin_btn_text_dark_focused = 2130968587;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968588;
        public static final int common_google_signin_btn_text_light = 2130968604;
        public static final int common_google_signin_btn_text_light_default = 2130968589;
        public static final int common_google_signin_btn_text_light_disabled = 2130968590;
        public static final int common_google_signin_btn_text_light_focused = 2130968591;
        public static final int common_google_signin_btn_text_light_pressed = 2130968592;
        public static final int common_google_signin_btn_tint = 2130968605;
        public static final int hockeyapp_background_header = 2130968593;
        public static final int hockeyapp_background_light = 2130968594;
        public static final int hockeyapp_background_white = 2130968595;
        public static final int hockeyapp_button_background = 2130968596;
        public static final int hockeyapp_button_background_pressed = 2130968597;
        public static final int hockeyapp_button_background_selected = 2130968598;
        public static final int hockeyapp_text_black = 2130968599;
        public static final int hockeyapp_text_light = 2130968600;
        public static final int hockeyapp_text_normal = 2130968601;
        public static final int hockeyapp_text_white = 2130968602;
        public static final int popupBody = 2130968580;
        public static final int popupFooter = 2130968579;
        public static final int popupFrame = 2130968582;
        public static final int popupText = 2130968581;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int base_pattern = 2130837506;
        public static final int btn_o_w206_h68 = 2130837507;
        public static final int btn_o_w220_h68 = 2130837508;
        public static final int btn_w138_h68 = 2130837509;
        public static final int btn_w206_h68 = 2130837510;
        public static final int btn_w220_h58 = 2130837511;
        public static final int btn_w220_h68 = 2130837512;
        public static final int common_full_open_on_phone = 2130837513;
        public static final int common_google_signin_btn_icon_dark = 2130837514;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837515;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837516;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837517;
        public static final int common_google_signin_btn_icon_disabled = 2130837518;
        public static final int common_google_signin_btn_icon_light = 2130837519;
        public static final int common_google_signin_btn_icon_light_focused = 2130837520;
        public static final int common_google_signin_btn_icon_light_normal = 2130837521;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837522;
        public static final int common_google_signin_btn_text_dark = 2130837523;
        public static final int common_google_signin_btn_text_dark_focused = 2130837524;
        public static final int common_google_signin_btn_text_dark_normal = 2130837525;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837526;
        public static final int common_google_signin_btn_text_disabled = 2130837527;
        public static final int common_google_signin_btn_text_light = 2130837528;
        public static final int common_google_signin_btn_text_light_focused = 2130837529;
        public static final int common_google_signin_btn_text_light_normal = 2130837530;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837531;
        public static final int googleg_disabled_color_18 = 2130837532;
        public static final int googleg_standard_color_18 = 2130837533;
        public static final int hockeyapp_btn_background = 2130837534;
        public static final int ic_launcher = 2130837535;
        public static final int ic_launcher_background = 2130837536;
        public static final int ic_stat_push = 2130837537;
        public static final int indicator0 = 2130837538;
        public static final int indicator1 = 2130837539;
        public static final int indicator2 = 2130837540;
        public static final int indicator3 = 2130837541;
        public static final int indicator4 = 2130837542;
        public static final int indicator5 = 2130837543;
        public static final int indicator6 = 2130837544;
        public static final int indicator7 = 2130837545;
        public static final int jaws_notification_icon = 2130837546;
        public static final int loading_1 = 2130837547;
        public static final int loading_10 = 2130837548;
        public static final int loading_11 = 2130837549;
        public static final int loading_12 = 2130837550;
        public static final int loading_13 = 2130837551;
        public static final int loading_14 = 2130837552;
        public static final int loading_15 = 2130837553;
        public static final int loading_16 = 2130837554;
        public static final int loading_17 = 2130837555;
        public static final int loading_18 = 2130837556;
        public static final int loading_19 = 2130837557;
        public static final int loading_2 = 2130837558;
        public static final int loading_20 = 2130837559;
        public static final int loading_21 = 2130837560;
        public static final int loading_22 = 2130837561;
        public static final int loading_23 = 2130837562;
        public static final int loading_24 = 2130837563;
        public static final int loading_25 = 2130837564;
        public static final int loading_26 = 2130837565;
        public static final int loading_27 = 2130837566;
        public static final int loading_28 = 2130837567;
        public static final int loading_29 = 2130837568;
        public static final int loading_3 = 2130837569;
        public static final int loading_30 = 2130837570;
        public static final int loading_31 = 2130837571;
        public static final int loading_32 = 2130837572;
        public static final int loading_33 = 2130837573;
        public static final int loading_34 = 2130837574;
        public static final int loading_35 = 2130837575;
        public static final int loading_36 = 2130837576;
        public static final int loading_37 = 2130837577;
        public static final int loading_4 = 2130837578;
        public static final int loading_5 = 2130837579;
        public static final int loading_6 = 2130837580;
        public static final int loading_7 = 2130837581;
        public static final int loading_8 = 2130837582;
        public static final int loading_9 = 2130837583;
        public static final int popup_bg = 2130837584;
        public static final int popup_frame = 2130837585;
        public static final int popup_frame_bottom = 2130837586;
        public static final int popup_frame_center = 2130837587;
        public static final int popup_frame_top = 2130837588;
        public static final int title_popup = 2130837589;
        public static final int transition = 2130837590;
    }

    public static final class id {
        public static final int action_settings = 2131361843;
        public static final int adjust_height = 2131361792;
        public static final int adjust_width = 2131361793;
        public static final int auto = 2131361798;
        public static final int background = 2131361839;
        public static final int base_layout = 2131361829;
        public static final int button3 = 2131361835;
        public static final int button_add_response = 2131361814;
        public static final int button_attachment = 2131361809;
        public static final int button_login = 2131361819;
        public static final int button_refresh = 2131361815;
        public static final int button_send = 2131361810;
        public static final int button_update = 2131361823;
        public static final int cancel_button = 2131361841;
        public static final int close_button = 2131361837;
        public static final int dark = 2131361799;
        public static final int header_image_View = 2131361831;
        public static final int icon_only = 2131361795;
        public static final int inner_layout = 2131361830;
        public static final int input_email = 2131361805;
        public static final int input_message = 2131361807;
        public static final int input_name = 2131361804;
        public static final int input_password = 2131361818;
        public static final int input_subject = 2131361806;
        public static final int label_author = 2131361825;
        public static final int label_date = 2131361826;
        public static final int label_last_updated = 2131361812;
        public static final int label_message = 2131361801;
        public static final int label_text = 2131361827;
        public static final int label_title = 2131361821;
        public static final int label_version = 2131361822;
        public static final int light = 2131361800;
        public static final int list_attachments = 2131361828;
        public static final int list_feedback_messages = 2131361816;
        public static final int message = 2131361838;
        public static final int none = 2131361794;
        public static final int ok_button = 2131361842;
        public static final int policy = 2131361836;
        public static final int standard = 2131361796;
        public static final int term = 2131361834;
        public static final int textView = 2131361840;
        public static final int text_headline = 2131361817;
        public static final int title = 2131361832;
        public static final int view_header = 2131361820;
        public static final int web_update_details = 2131361824;
        public static final int webview = 2131361833;
        public static final int wide = 2131361797;
        public static final int wrapper_attachments = 2131361808;
        public static final int wrapper_feedback = 2131361803;
        public static final int wrapper_feedback_scroll = 2131361802;
        public static final int wrapper_messages = 2131361811;
        public static final int wrapper_messages_buttons = 2131361813;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131034112;
    }

    public static final class layout {
        public static final int activity_plugin = 2130903040;
        public static final int hockeyapp_activity_expiry_info = 2130903041;
        public static final int hockeyapp_activity_feedback = 2130903042;
        public static final int hockeyapp_activity_login = 2130903043;
        public static final int hockeyapp_activity_update = 2130903044;
        public static final int hockeyapp_fragment_update = 2130903045;
        public static final int hockeyapp_view_feedback_message = 2130903046;
        public static final int view_initial_popup = 2130903047;
        public static final int view_simple_popup = 2130903048;
        public static final int view_simple_popup2 = 2130903049;
    }

    public static final class menu {
        public static final int plugin = 2131296256;
    }

    public static final class string {
        public static final int action_settings = 2131099665;
        public static final int app_name = 2131099666;
        public static final int common_google_play_services_enable_button = 2131099649;
        public static final int common_google_play_services_enable_text = 2131099650;
        public static final int common_google_play_services_enable_title = 2131099651;
        public static final int common_google_play_services_install_button = 2131099652;
        public static final int common_google_play_services_install_text = 2131099653;
        public static final int common_google_play_services_install_title = 2131099654;
        public static final int common_google_play_services_notification_ticker = 2131099655;
        public static final int common_google_play_services_unknown_issue = 2131099648;
        public static final int common_google_play_services_unsupported_text = 2131099656;
        public static final int common_google_play_services_update_button = 2131099657;
        public static final int common_google_play_services_update_text = 2131099658;
        public static final int common_google_play_services_update_title = 2131099659;
        public static final int common_google_play_services_updating_text = 2131099660;
        public static final int common_google_play_services_wear_update_text = 2131099661;
        public static final int common_open_on_phone = 2131099662;
        public static final int common_signin_button_text = 2131099663;
        public static final int common_signin_button_text_long = 2131099664;
        public static final int default_web_client_id = 2131099757;
        public static final int fcm_fallback_notification_channel_label = 2131099668;
        public static final int firebase_database_url = 2131099750;
        public static final int gcm_defaultSenderId = 2131099751;
        public static final int google_api_key = 2131099754;
        public static final int google_app_id = 2131099756;
        public static final int google_crash_reporting_api_key = 2131099755;
        public static final int google_storage_bucket = 2131099752;
        public static final int hello_world = 2131099667;
        public static final int hockeyapp_crash_dialog_app_name_fallback = 2131099669;
        public static final int hockeyapp_crash_dialog_message = 2131099670;
        public static final int hockeyapp_crash_dialog_negative_button = 2131099671;
        public static final int hockeyapp_crash_dialog_neutral_button = 2131099672;
        public static final int hockeyapp_crash_dialog_positive_button = 2131099673;
        public static final int hockeyapp_crash_dialog_title = 2131099674;
        public static final int hockeyapp_dialog_error_message = 2131099675;
        public static final int hockeyapp_dialog_error_title = 2131099676;
        public static final int hockeyapp_dialog_negative_button = 2131099677;
        public static final int hockeyapp_dialog_positive_button = 2131099678;
        public static final int hockeyapp_download_failed_dialog_message = 2131099679;
        public static final int hockeyapp_download_failed_dialog_negative_button = 2131099680;
        public static final int hockeyapp_download_failed_dialog_positive_button = 2131099681;
        public static final int hockeyapp_download_failed_dialog_title = 2131099682;
        public static final int hockeyapp_error_no_network_message = 2131099683;
        public static final int hockeyapp_expiry_info_text = 2131099684;
        public static final int hockeyapp_expiry_info_title = 2131099685;
        public static final int hockeyapp_feedback_attach_file = 2131099686;
        public static final int hockeyapp_feedback_attach_picture = 2131099687;
        public static final int hockeyapp_feedback_attachment_added = 2131099688;
        public static final int hockeyapp_feedback_attachment_button_text = 2131099689;
        public static final int hockeyapp_feedback_attachment_error = 2131099690;
        public static final int hockeyapp_feedback_attachment_loading = 2131099691;
        public static final int hockeyapp_feedback_attachment_remove_description = 2131099692;
        public static final int hockeyapp_feedback_attachment_removed = 2131099693;
        public static final int hockeyapp_feedback_email_hint = 2131099694;
        public static final int hockeyapp_feedback_email_hint_required = 2131099695;
        public static final int hockeyapp_feedback_failed_text = 2131099696;
        public static final int hockeyapp_feedback_failed_title = 2131099697;
        public static final int hockeyapp_feedback_fetching_feedback_text = 2131099698;
        public static final int hockeyapp_feedback_generic_error = 2131099699;
        public static final int hockeyapp_feedback_last_updated_text = 2131099700;
        public static final int hockeyapp_feedback_max_attachments_allowed = 2131099701;
        public static final int hockeyapp_feedback_message_hint = 2131099702;
        public static final int hockeyapp_feedback_message_hint_required = 2131099703;
        public static final int hockeyapp_feedback_name_hint = 2131099704;
        public static final int hockeyapp_feedback_name_hint_required = 2131099705;
        public static final int hockeyapp_feedback_refresh_button_text = 2131099706;
        public static final int hockeyapp_feedback_response_button_text = 2131099707;
        public static final int hockeyapp_feedback_select_file = 2131099708;
        public static final int hockeyapp_feedback_select_picture = 2131099709;
        public static final int hockeyapp_feedback_send_button_text = 2131099710;
        public static final int hockeyapp_feedback_send_generic_error = 2131099711;
        public static final int hockeyapp_feedback_send_network_error = 2131099712;
        public static final int hockeyapp_feedback_sending_feedback_text = 2131099713;
        public static final int hockeyapp_feedback_sent_toast = 2131099714;
        public static final int hockeyapp_feedback_subject_hint = 2131099715;
        public static final int hockeyapp_feedback_subject_hint_required = 2131099716;
        public static final int hockeyapp_feedback_title = 2131099717;
        public static final int hockeyapp_feedback_validate_email_empty = 2131099718;
        public static final int hockeyapp_feedback_validate_email_error = 2131099719;
        public static final int hockeyapp_feedback_validate_name_error = 2131099720;
        public static final int hockeyapp_feedback_validate_subject_error = 2131099721;
        public static final int hockeyapp_feedback_validate_text_error = 2131099722;
        public static final int hockeyapp_login_email_hint = 2131099723;
        public static final int hockeyapp_login_email_hint_required = 2131099724;
        public static final int hockeyapp_login_headline_text = 2131099725;
        public static final int hockeyapp_login_headline_text_email_only = 2131099726;
        public static final int hockeyapp_login_login_button_text = 2131099727;
        public static final int hockeyapp_login_missing_credentials_toast = 2131099728;
        public static final int hockeyapp_login_password_hint = 2131099729;
        public static final int hockeyapp_login_password_hint_required = 2131099730;
        public static final int hockeyapp_paint_dialog_message = 2131099731;
        public static final int hockeyapp_paint_dialog_negative_button = 2131099732;
        public static final int hockeyapp_paint_dialog_neutral_button = 2131099733;
        public static final int hockeyapp_paint_dialog_positive_button = 2131099734;
        public static final int hockeyapp_paint_indicator_toast = 2131099735;
        public static final int hockeyapp_paint_menu_clear = 2131099736;
        public static final int hockeyapp_paint_menu_save = 2131099737;
        public static final int hockeyapp_paint_menu_undo = 2131099738;
        public static final int hockeyapp_permission_dialog_negative_button = 2131099739;
        public static final int hockeyapp_permission_dialog_positive_button = 2131099740;
        public static final int hockeyapp_permission_update_message = 2131099741;
        public static final int hockeyapp_permission_update_title = 2131099742;
        public static final int hockeyapp_update_button = 2131099743;
        public static final int hockeyapp_update_dialog_message = 2131099744;
        public static final int hockeyapp_update_dialog_negative_button = 2131099745;
        public static final int hockeyapp_update_dialog_positive_button = 2131099746;
        public static final int hockeyapp_update_dialog_title = 2131099747;
        public static final int hockeyapp_update_mandatory_toast = 2131099748;
        public static final int hockeyapp_update_version_details_label = 2131099749;
        public static final int project_id = 2131099753;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int HockeyApp_ButtonStyle = 2131230722;
        public static final int HockeyApp_EditTextStyle = 2131230723;
        public static final int HockeyApp_SingleLineInputStyle = 2131230724;
        public static final int UnityThemeSelector = 2131230725;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130771968, 2130771969, 2130771970};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130771971, 2130771972, 2130771973};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
