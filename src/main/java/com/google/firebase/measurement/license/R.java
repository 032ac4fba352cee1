package com.google.firebase.measurement.license;

public final class R {

    public static final class attr {
        public static final int buttonSize = 0x7f010003;
        public static final int circleCrop = 0x7f010002;
        public static final int colorScheme = 0x7f010004;
        public static final int imageAspectRatio = 0x7f010001;
        public static final int imageAspectRatioAdjust = 0x7f010000;
        public static final int scopeUris = 0x7f010005;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f04001b;
        public static final int common_google_signin_btn_text_dark_default = 0x7f040009;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f04000a;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f04000b;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f04000c;
        public static final int common_google_signin_btn_text_light = 0x7f04001c;
        public static final int common_google_signin_btn_text_light_default = 0x7f04000d;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f04000e;
        public static final int common_google_signin_btn_text_light_focused = 0x7f04000f;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f040010;
        public static final int common_google_signin_btn_tint = 0x7f04001d;
        public static final int hockeyapp_background_header = 0x7f040011;
        public static final int hockeyapp_background_light = 0x7f040012;
        public static final int hockeyapp_background_white = 0x7f040013;
        public static final int hockeyapp_button_background = 0x7f040014;
        public static final int hockeyapp_button_background_pressed = 0x7f040015;
        public static final int hockeyapp_button_background_selected = 0x7f040016;
        public static final int hockeyapp_text_black = 0x7f040017;
        public static final int hockeyapp_text_light = 0x7f040018;
        public static final int hockeyapp_text_normal = 0x7f040019;
        public static final int hockeyapp_text_white = 0x7f04001a;
        public static final int colorAccent = 0x7f040002;
        public static final int colorCancelButton = 0x7f040007;
        public static final int colorPrimary = 0x7f040000;
        public static final int colorPrimaryDark = 0x7f040001;
        public static final int colorPushIcon = 0x7f040008;
        public static final int popupBody = 0x7f040004;
        public static final int popupFooter = 0x7f040003;
        public static final int popupFrame = 0x7f040006;
        public static final int popupText = 0x7f040005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
    }

    public static final class drawable {
        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        public static final int base_pattern = 0x7f020002;
        public static final int btn_o_w206_h68 = 0x7f020003;
        public static final int btn_o_w220_h68 = 0x7f020004;
        public static final int btn_w138_h68 = 0x7f020005;
        public static final int btn_w206_h68 = 0x7f020006;
        public static final int btn_w220_h58 = 0x7f020007;
        public static final int btn_w220_h68 = 0x7f020008;
        public static final int common_full_open_on_phone = 0x7f020009;
        public static final int common_google_signin_btn_icon_dark = 0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f02000d;
        public static final int common_google_signin_btn_icon_disabled = 0x7f02000e;
        public static final int common_google_signin_btn_icon_light = 0x7f02000f;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020010;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020011;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f020012;
        public static final int common_google_signin_btn_text_dark = 0x7f020013;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020014;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020015;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f020016;
        public static final int common_google_signin_btn_text_disabled = 0x7f020017;
        public static final int common_google_signin_btn_text_light = 0x7f020018;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020019;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02001a;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f02001b;
        public static final int googleg_disabled_color_18 = 0x7f02001c;
        public static final int googleg_standard_color_18 = 0x7f02001d;
        public static final int hockeyapp_btn_background = 0x7f02001e;
        public static final int ic_launcher = 0x7f02001f;
        public static final int ic_launcher_background = 0x7f020020;
        public static final int ic_stat_push = 0x7f020021;
        public static final int indicator0 = 0x7f020022;
        public static final int indicator1 = 0x7f020023;
        public static final int indicator2 = 0x7f020024;
        public static final int indicator3 = 0x7f020025;
        public static final int indicator4 = 0x7f020026;
        public static final int indicator5 = 0x7f020027;
        public static final int indicator6 = 0x7f020028;
        public static final int indicator7 = 0x7f020029;
        public static final int jaws_notification_icon = 0x7f02002a;
        public static final int loading_1 = 0x7f02002b;
        public static final int loading_10 = 0x7f02002c;
        public static final int loading_11 = 0x7f02002d;
        public static final int loading_12 = 0x7f02002e;
        public static final int loading_13 = 0x7f02002f;
        public static final int loading_14 = 0x7f020030;
        public static final int loading_15 = 0x7f020031;
        public static final int loading_16 = 0x7f020032;
        public static final int loading_17 = 0x7f020033;
        public static final int loading_18 = 0x7f020034;
        public static final int loading_19 = 0x7f020035;
        public static final int loading_2 = 0x7f020036;
        public static final int loading_20 = 0x7f020037;
        public static final int loading_21 = 0x7f020038;
        public static final int loading_22 = 0x7f020039;
        public static final int loading_23 = 0x7f02003a;
        public static final int loading_24 = 0x7f02003b;
        public static final int loading_25 = 0x7f02003c;
        public static final int loading_26 = 0x7f02003d;
        public static final int loading_27 = 0x7f02003e;
        public static final int loading_28 = 0x7f02003f;
        public static final int loading_29 = 0x7f020040;
        public static final int loading_3 = 0x7f020041;
        public static final int loading_30 = 0x7f020042;
        public static final int loading_31 = 0x7f020043;
        public static final int loading_32 = 0x7f020044;
        public static final int loading_33 = 0x7f020045;
        public static final int loading_34 = 0x7f020046;
        public static final int loading_35 = 0x7f020047;
        public static final int loading_36 = 0x7f020048;
        public static final int loading_37 = 0x7f020049;
        public static final int loading_4 = 0x7f02004a;
        public static final int loading_5 = 0x7f02004b;
        public static final int loading_6 = 0x7f02004c;
        public static final int loading_7 = 0x7f02004d;
        public static final int loading_8 = 0x7f02004e;
        public static final int loading_9 = 0x7f02004f;
        public static final int popup_bg = 0x7f020050;
        public static final int popup_frame = 0x7f020051;
        public static final int popup_frame_bottom = 0x7f020052;
        public static final int popup_frame_center = 0x7f020053;
        public static final int popup_frame_top = 0x7f020054;
        public static final int title_popup = 0x7f020055;
        public static final int transition = 0x7f020056;
    }

    public static final class id {
        public static final int action_settings = 0x7f0a0033;
        public static final int adjust_height = 0x7f0a0000;
        public static final int adjust_width = 0x7f0a0001;
        public static final int auto = 0x7f0a0006;
        public static final int background = 0x7f0a002f;
        public static final int base_layout = 0x7f0a0025;
        public static final int button3 = 0x7f0a002b;
        public static final int button_add_response = 0x7f0a0016;
        public static final int button_attachment = 0x7f0a0011;
        public static final int button_login = 0x7f0a001b;
        public static final int button_refresh = 0x7f0a0017;
        public static final int button_send = 0x7f0a0012;
        public static final int button_update = 0x7f0a001f;
        public static final int cancel_button = 0x7f0a0031;
        public static final int close_button = 0x7f0a002d;
        public static final int dark = 0x7f0a0007;
        public static final int header_image_View = 0x7f0a0027;
        public static final int icon_only = 0x7f0a0003;
        public static final int inner_layout = 0x7f0a0026;
        public static final int input_email = 0x7f0a000d;
        public static final int input_message = 0x7f0a000f;
        public static final int input_name = 0x7f0a000c;
        public static final int input_password = 0x7f0a001a;
        public static final int input_subject = 0x7f0a000e;
        public static final int label_author = 0x7f0a0021;
        public static final int label_date = 0x7f0a0022;
        public static final int label_last_updated = 0x7f0a0014;
        public static final int label_message = 0x7f0a0009;
        public static final int label_text = 0x7f0a0023;
        public static final int label_title = 0x7f0a001d;
        public static final int label_version = 0x7f0a001e;
        public static final int light = 0x7f0a0008;
        public static final int list_attachments = 0x7f0a0024;
        public static final int list_feedback_messages = 0x7f0a0018;
        public static final int message = 0x7f0a002e;
        public static final int none = 0x7f0a0002;
        public static final int ok_button = 0x7f0a0032;
        public static final int policy = 0x7f0a002c;
        public static final int standard = 0x7f0a0004;
        public static final int term = 0x7f0a002a;
        public static final int textView = 0x7f0a0030;
        public static final int text_headline = 0x7f0a0019;
        public static final int title = 0x7f0a0028;
        public static final int view_header = 0x7f0a001c;
        public static final int web_update_details = 0x7f0a0020;
        public static final int webview = 0x7f0a0029;
        public static final int wide = 0x7f0a0005;
        public static final int wrapper_attachments = 0x7f0a0010;
        public static final int wrapper_feedback = 0x7f0a000b;
        public static final int wrapper_feedback_scroll = 0x7f0a000a;
        public static final int wrapper_messages = 0x7f0a0013;
        public static final int wrapper_messages_buttons = 0x7f0a0015;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f050000;
    }

    public static final class layout {
        public static final int activity_plugin = 0x7f030000;
        public static final int hockeyapp_activity_expiry_info = 0x7f030001;
        public static final int hockeyapp_activity_feedback = 0x7f030002;
        public static final int hockeyapp_activity_login = 0x7f030003;
        public static final int hockeyapp_activity_update = 0x7f030004;
        public static final int hockeyapp_fragment_update = 0x7f030005;
        public static final int hockeyapp_view_feedback_message = 0x7f030006;
        public static final int view_initial_popup = 0x7f030007;
        public static final int view_simple_popup = 0x7f030008;
        public static final int view_simple_popup2 = 0x7f030009;
    }

    public static final class menu {
        public static final int plugin = 0x7f090000;
    }

    public static final class string {
        public static final int app_name = 0x7f060012;
        public static final int hello_world = 0x7f060013;
        public static final int action_settings = 0x7f060011;
        public static final int fcm_fallback_notification_channel_label = 0x7f060014;
        public static final int hockeyapp_crash_dialog_app_name_fallback = 0x7f060015;
        public static final int hockeyapp_crash_dialog_message = 0x7f060016;
        public static final int hockeyapp_crash_dialog_negative_button = 0x7f060017;
        public static final int hockeyapp_crash_dialog_neutral_button = 0x7f060018;
        public static final int hockeyapp_crash_dialog_positive_button = 0x7f060019;
        public static final int hockeyapp_crash_dialog_title = 0x7f06001a;
        public static final int hockeyapp_dialog_error_message = 0x7f06001b;
        public static final int hockeyapp_dialog_error_title = 0x7f06001c;
        public static final int hockeyapp_dialog_negative_button = 0x7f06001d;
        public static final int hockeyapp_dialog_positive_button = 0x7f06001e;
        public static final int hockeyapp_download_failed_dialog_message = 0x7f06001f;
        public static final int hockeyapp_download_failed_dialog_negative_button = 0x7f060020;
        public static final int hockeyapp_download_failed_dialog_positive_button = 0x7f060021;
        public static final int hockeyapp_download_failed_dialog_title = 0x7f060022;
        public static final int hockeyapp_error_no_network_message = 0x7f060023;
        public static final int hockeyapp_expiry_info_text = 0x7f060024;
        public static final int hockeyapp_expiry_info_title = 0x7f060025;
        public static final int hockeyapp_feedback_attach_file = 0x7f060026;
        public static final int hockeyapp_feedback_attach_picture = 0x7f060027;
        public static final int hockeyapp_feedback_attachment_added = 0x7f060028;
        public static final int hockeyapp_feedback_attachment_button_text = 0x7f060029;
        public static final int hockeyapp_feedback_attachment_error = 0x7f06002a;
        public static final int hockeyapp_feedback_attachment_loading = 0x7f06002b;
        public static final int hockeyapp_feedback_attachment_remove_description = 0x7f06002c;
        public static final int hockeyapp_feedback_attachment_removed = 0x7f06002d;
        public static final int hockeyapp_feedback_email_hint = 0x7f06002e;
        public static final int hockeyapp_feedback_email_hint_required = 0x7f06002f;
        public static final int hockeyapp_feedback_failed_text = 0x7f060030;
        public static final int hockeyapp_feedback_failed_title = 0x7f060031;
        public static final int hockeyapp_feedback_fetching_feedback_text = 0x7f060032;
        public static final int hockeyapp_feedback_generic_error = 0x7f060033;
        public static final int hockeyapp_feedback_last_updated_text = 0x7f060034;
        public static final int hockeyapp_feedback_max_attachments_allowed = 0x7f060035;
        public static final int hockeyapp_feedback_message_hint = 0x7f060036;
        public static final int hockeyapp_feedback_message_hint_required = 0x7f060037;
        public static final int hockeyapp_feedback_name_hint = 0x7f060038;
        public static final int hockeyapp_feedback_name_hint_required = 0x7f060039;
        public static final int hockeyapp_feedback_refresh_button_text = 0x7f06003a;
        public static final int hockeyapp_feedback_response_button_text = 0x7f06003b;
        public static final int hockeyapp_feedback_select_file = 0x7f06003c;
        public static final int hockeyapp_feedback_select_picture = 0x7f06003d;
        public static final int hockeyapp_feedback_send_button_text = 0x7f06003e;
        public static final int hockeyapp_feedback_send_generic_error = 0x7f06003f;
        public static final int hockeyapp_feedback_send_network_error = 0x7f060040;
        public static final int hockeyapp_feedback_sending_feedback_text = 0x7f060041;
        public static final int hockeyapp_feedback_sent_toast = 0x7f060042;
        public static final int hockeyapp_feedback_subject_hint = 0x7f060043;
        public static final int hockeyapp_feedback_subject_hint_required = 0x7f060044;
        public static final int hockeyapp_feedback_title = 0x7f060045;
        public static final int hockeyapp_feedback_validate_email_empty = 0x7f060046;
        public static final int hockeyapp_feedback_validate_email_error = 0x7f060047;
        public static final int hockeyapp_feedback_validate_name_error = 0x7f060048;
        public static final int hockeyapp_feedback_validate_subject_error = 0x7f060049;
        public static final int hockeyapp_feedback_validate_text_error = 0x7f06004a;
        public static final int hockeyapp_login_email_hint = 0x7f06004b;
        public static final int hockeyapp_login_email_hint_required = 0x7f06004c;
        public static final int hockeyapp_login_headline_text = 0x7f06004d;
        public static final int hockeyapp_login_headline_text_email_only = 0x7f06004e;
        public static final int hockeyapp_login_login_button_text = 0x7f06004f;
        public static final int hockeyapp_login_missing_credentials_toast = 0x7f060050;
        public static final int hockeyapp_login_password_hint = 0x7f060051;
        public static final int hockeyapp_login_password_hint_required = 0x7f060052;
        public static final int hockeyapp_paint_dialog_message = 0x7f060053;
        public static final int hockeyapp_paint_dialog_negative_button = 0x7f060054;
        public static final int hockeyapp_paint_dialog_neutral_button = 0x7f060055;
        public static final int hockeyapp_paint_dialog_positive_button = 0x7f060056;
        public static final int hockeyapp_paint_indicator_toast = 0x7f060057;
        public static final int hockeyapp_paint_menu_clear = 0x7f060058;
        public static final int hockeyapp_paint_menu_save = 0x7f060059;
        public static final int hockeyapp_paint_menu_undo = 0x7f06005a;
        public static final int hockeyapp_permission_dialog_negative_button = 0x7f06005b;
        public static final int hockeyapp_permission_dialog_positive_button = 0x7f06005c;
        public static final int hockeyapp_permission_update_message = 0x7f06005d;
        public static final int hockeyapp_permission_update_title = 0x7f06005e;
        public static final int hockeyapp_update_button = 0x7f06005f;
        public static final int hockeyapp_update_dialog_message = 0x7f060060;
        public static final int hockeyapp_update_dialog_negative_button = 0x7f060061;
        public static final int hockeyapp_update_dialog_positive_button = 0x7f060062;
        public static final int hockeyapp_update_dialog_title = 0x7f060063;
        public static final int hockeyapp_update_mandatory_toast = 0x7f060064;
        public static final int hockeyapp_update_version_details_label = 0x7f060065;
        public static final int firebase_database_url = 0x7f060066;
        public static final int gcm_defaultSenderId = 0x7f060067;
        public static final int google_storage_bucket = 0x7f060068;
        public static final int default_web_client_id = 0x7f06006d;
        public static final int google_api_key = 0x7f06006a;
        public static final int google_crash_reporting_api_key = 0x7f06006b;
        public static final int google_app_id = 0x7f06006c;
        public static final int common_google_play_services_enable_button = 0x7f060001;
        public static final int common_google_play_services_enable_text = 0x7f060002;
        public static final int common_google_play_services_enable_title = 0x7f060003;
        public static final int common_google_play_services_install_button = 0x7f060004;
        public static final int common_google_play_services_install_text = 0x7f060005;
        public static final int common_google_play_services_install_title = 0x7f060006;
        public static final int common_google_play_services_notification_ticker = 0x7f060007;
        public static final int common_google_play_services_unknown_issue = 0x7f060000;
        public static final int common_google_play_services_unsupported_text = 0x7f060008;
        public static final int common_google_play_services_update_button = 0x7f060009;
        public static final int common_google_play_services_update_text = 0x7f06000a;
        public static final int common_google_play_services_update_title = 0x7f06000b;
        public static final int common_google_play_services_updating_text = 0x7f06000c;
        public static final int common_google_play_services_wear_update_text = 0x7f06000d;
        public static final int common_open_on_phone = 0x7f06000e;
        public static final int common_signin_button_text = 0x7f06000f;
        public static final int common_signin_button_text_long = 0x7f060010;
        public static final int project_id = 0x7f060069;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int HockeyApp_ButtonStyle = 0x7f080002;
        public static final int HockeyApp_EditTextStyle = 0x7f080003;
        public static final int HockeyApp_SingleLineInputStyle = 0x7f080004;
        public static final int UnityThemeSelector = 0x7f080005;
    }
    public static final class styleable {
        public static final int[] LoadingImageView = {
                0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int[] SignInButton = {
                0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
