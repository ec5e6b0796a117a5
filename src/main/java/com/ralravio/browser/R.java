package com.ralravio.browser;

public final class R {

    public static final class attr {
        public static int buttonSize = 0x7f010003;
        public static int circleCrop = 0x7f010002;
        public static int colorScheme = 0x7f010004;
        public static int imageAspectRatio = 0x7f010001;
        public static int imageAspectRatioAdjust = 0x7f010000;
        public static int scopeUris = 0x7f010005;
    }

    public static final class color {
        public static int common_google_signin_btn_text_dark = 0x7f040008;
        public static int common_google_signin_btn_text_dark_default = 0x7f040000;
        public static int common_google_signin_btn_text_dark_disabled = 0x7f040001;
        public static int common_google_signin_btn_text_dark_focused = 0x7f040002;
        public static int common_google_signin_btn_text_dark_pressed = 0x7f040003;
        public static int common_google_signin_btn_text_light = 0x7f040009;
        public static int common_google_signin_btn_text_light_default = 0x7f040004;
        public static int common_google_signin_btn_text_light_disabled = 0x7f040005;
        public static int common_google_signin_btn_text_light_focused = 0x7f040006;
        public static int common_google_signin_btn_text_light_pressed = 0x7f040007;
    }

    public static final class drawable {
        public static int app_icon = 0x7f020000;
        public static int common_full_open_on_phone = 0x7f020001;
        public static int common_google_signin_btn_icon_dark = 0x7f020002;
        public static int common_google_signin_btn_icon_dark_disabled = 0x7f020003;
        public static int common_google_signin_btn_icon_dark_focused = 0x7f020004;
        public static int common_google_signin_btn_icon_dark_normal = 0x7f020005;
        public static int common_google_signin_btn_icon_dark_pressed = 0x7f020006;
        public static int common_google_signin_btn_icon_light = 0x7f020007;
        public static int common_google_signin_btn_icon_light_disabled = 0x7f020008;
        public static int common_google_signin_btn_icon_light_focused = 0x7f020009;
        public static int common_google_signin_btn_icon_light_normal = 0x7f02000a;
        public static int common_google_signin_btn_icon_light_pressed = 0x7f02000b;
        public static int common_google_signin_btn_text_dark = 0x7f02000c;
        public static int common_google_signin_btn_text_dark_disabled = 0x7f02000d;
        public static int common_google_signin_btn_text_dark_focused = 0x7f02000e;
        public static int common_google_signin_btn_text_dark_normal = 0x7f02000f;
        public static int common_google_signin_btn_text_dark_pressed = 0x7f020010;
        public static int common_google_signin_btn_text_light = 0x7f020011;
        public static int common_google_signin_btn_text_light_disabled = 0x7f020012;
        public static int common_google_signin_btn_text_light_focused = 0x7f020013;
        public static int common_google_signin_btn_text_light_normal = 0x7f020014;
        public static int common_google_signin_btn_text_light_pressed = 0x7f020015;
        public static int default_image = 0x7f020016;
        public static int ic_arrow_back_black = 0x7f020017;
        public static int ic_arrow_back_white = 0x7f020018;
        public static int ic_arrow_forward_black = 0x7f020019;
        public static int ic_arrow_forward_white = 0x7f02001a;
        public static int ic_directions_black = 0x7f02001b;
        public static int ic_directions_white = 0x7f02001c;
        public static int ic_find_replace_black = 0x7f02001d;
        public static int ic_find_replace_white = 0x7f02001e;
        public static int ic_lock_open_black = 0x7f02001f;
        public static int ic_lock_open_white = 0x7f020020;
        public static int ic_lock_outline_black = 0x7f020021;
        public static int ic_lock_outline_white = 0x7f020022;
    }

    public static final class id {
        public static int adjust_height = 0x7f080000;
        public static int adjust_width = 0x7f080001;
        public static int auto = 0x7f080006;
        public static int autorefresh = 0x7f080017;
        public static int back = 0x7f080014;
        public static int black = 0x7f08001e;
        public static int browser = 0x7f080020;
        public static int dark = 0x7f080007;
        public static int email = 0x7f08000b;
        public static int forward = 0x7f080016;
        public static int go = 0x7f080011;
        public static int gray = 0x7f08001d;
        public static int icon_only = 0x7f080003;
        public static int imageview1 = 0x7f08000a;
        public static int light = 0x7f080008;
        public static int linear1 = 0x7f080009;
        public static int linear2 = 0x7f08000d;
        public static int linear3 = 0x7f080013;
        public static int linear5 = 0x7f080019;
        public static int linear6 = 0x7f08001b;
        public static int linear7 = 0x7f08001c;
        public static int loading = 0x7f08001a;
        public static int login = 0x7f08000e;
        public static int logout = 0x7f080018;
        public static int none = 0x7f080002;
        public static int password = 0x7f08000c;
        public static int refresh = 0x7f080015;
        public static int signup = 0x7f08000f;
        public static int standard = 0x7f080004;
        public static int textview1 = 0x7f080012;
        public static int url = 0x7f080010;
        public static int white = 0x7f08001f;
        public static int wide = 0x7f080005;
    }

    public static final class integer {
        public static int google_play_services_version = 0x7f060000;
    }

    public static final class layout {
        public static int login_page = 0x7f030000;
        public static int main = 0x7f030001;
    }

    public static final class string {
        public static int common_google_play_services_enable_button = 0x7f050000;
        public static int common_google_play_services_enable_text = 0x7f050001;
        public static int common_google_play_services_enable_title = 0x7f050002;
        public static int common_google_play_services_install_button = 0x7f050003;
        public static int common_google_play_services_install_text = 0x7f050004;
        public static int common_google_play_services_install_title = 0x7f050005;
        public static int common_google_play_services_notification_ticker = 0x7f050006;
        public static int common_google_play_services_unknown_issue = 0x7f050010;
        public static int common_google_play_services_unsupported_text = 0x7f050007;
        public static int common_google_play_services_update_button = 0x7f050008;
        public static int common_google_play_services_update_text = 0x7f050009;
        public static int common_google_play_services_update_title = 0x7f05000a;
        public static int common_google_play_services_updating_text = 0x7f05000b;
        public static int common_google_play_services_wear_update_text = 0x7f05000c;
        public static int common_open_on_phone = 0x7f05000d;
        public static int common_signin_button_text = 0x7f05000e;
        public static int common_signin_button_text_long = 0x7f05000f;
        public static int firebase_database_url = 0x7f050011;
        public static int google_api_key = 0x7f050014;
        public static int google_app_id = 0x7f050013;
        public static int project_id = 0x7f050012;
    }

    public static final class style {
        public static int AppTheme = 0x7f070000;
        public static int FullScreen = 0x7f070002;
        public static int NoActionBar = 0x7f070001;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int[] SignInButton = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static int LoadingImageView_circleCrop = 2;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 0;
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
    }
}
