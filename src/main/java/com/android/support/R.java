package com.android.support;

public final class R {
    public static final class attr {
        public static int buttonSize = 2130771971;
        public static int circleCrop = 2130771970;
        public static int colorScheme = 2130771972;
        public static int imageAspectRatio = 2130771969;
        public static int imageAspectRatioAdjust = 2130771968;
        public static int scopeUris = 2130771973;

        public attr() {
        }
    }

    public static final class color {
        public static int common_google_signin_btn_text_dark = 2130968584;
        public static int common_google_signin_btn_text_dark_default = 2130968576;
        public static int common_google_signin_btn_text_dark_disabled = 2130968577;
        public static int common_google_signin_btn_text_dark_focused = 2130968578;
        public static int common_google_signin_btn_text_dark_pressed = 2130968579;
        public static int common_google_signin_btn_text_light = 2130968585;
        public static int common_google_signin_btn_text_light_default = 2130968580;
        public static int common_google_signin_btn_text_light_disabled = 2130968581;
        public static int common_google_signin_btn_text_light_focused = 2130968582;
        public static int common_google_signin_btn_text_light_pressed = 2130968583;

        public color() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2130837504;
        public static int common_full_open_on_phone = 2130837505;
        public static int common_google_signin_btn_icon_dark = 2130837506;
        public static int common_google_signin_btn_icon_dark_disabled = 2130837507;
        public static int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static int common_google_signin_btn_icon_dark_pressed = 2130837510;
        public static int common_google_signin_btn_icon_light = 2130837511;
        public static int common_google_signin_btn_icon_light_disabled = 2130837512;
        public static int common_google_signin_btn_icon_light_focused = 2130837513;
        public static int common_google_signin_btn_icon_light_normal = 2130837514;
        public static int common_google_signin_btn_icon_light_pressed = 2130837515;
        public static int common_google_signin_btn_text_dark = 2130837516;
        public static int common_google_signin_btn_text_dark_disabled = 2130837517;
        public static int common_google_signin_btn_text_dark_focused = 2130837518;
        public static int common_google_signin_btn_text_dark_normal = 2130837519;
        public static int common_google_signin_btn_text_dark_pressed = 2130837520;
        public static int common_google_signin_btn_text_light = 2130837521;
        public static int common_google_signin_btn_text_light_disabled = 2130837522;
        public static int common_google_signin_btn_text_light_focused = 2130837523;
        public static int common_google_signin_btn_text_light_normal = 2130837524;
        public static int common_google_signin_btn_text_light_pressed = 2130837525;
        public static int default_image = 2130837526;
        public static int ic_arrow_back_black = 2130837527;
        public static int ic_arrow_back_white = 2130837528;
        public static int ic_arrow_forward_black = 2130837529;
        public static int ic_arrow_forward_white = 2130837530;
        public static int ic_directions_black = 2130837531;
        public static int ic_directions_white = 2130837532;
        public static int ic_find_replace_black = 2130837533;
        public static int ic_find_replace_white = 2130837534;
        public static int ic_lock_open_black = 2130837535;
        public static int ic_lock_open_white = 2130837536;
        public static int ic_lock_outline_black = 2130837537;
        public static int ic_lock_outline_white = 2130837538;

        public drawable() {
        }
    }

    public static final class id {
        public static int adjust_height = 2131230720;
        public static int adjust_width = 2131230721;
        public static int auto = 2131230726;
        public static int autorefresh = 2131230743;
        public static int back = 2131230740;
        public static int black = 2131230750;
        public static int browser = 2131230752;
        public static int dark = 2131230727;
        public static int email = 2131230731;
        public static int forward = 2131230742;
        public static int go = 2131230737;
        public static int gray = 2131230749;
        public static int icon_only = 2131230723;
        public static int imageview1 = 2131230730;
        public static int light = 2131230728;
        public static int linear1 = 2131230729;
        public static int linear2 = 2131230733;
        public static int linear3 = 2131230739;
        public static int linear5 = 2131230745;
        public static int linear6 = 2131230747;
        public static int linear7 = 2131230748;
        public static int loading = 2131230746;
        public static int login = 2131230734;
        public static int logout = 2131230744;
        public static int none = 2131230722;
        public static int password = 2131230732;
        public static int refresh = 2131230741;
        public static int signup = 2131230735;
        public static int standard = 2131230724;
        public static int textview1 = 2131230738;
        public static int url = 2131230736;
        public static int white = 2131230751;
        public static int wide = 2131230725;

        public id() {
        }
    }

    public static final class integer {
        public static int google_play_services_version = 2131099648;

        public integer() {
        }
    }

    public static final class layout {
        public static int login_page = 2130903040;
        public static int main = 2130903041;

        public layout() {
        }
    }

    public static final class string {
        public static int common_google_play_services_enable_button = 2131034112;
        public static int common_google_play_services_enable_text = 2131034113;
        public static int common_google_play_services_enable_title = 2131034114;
        public static int common_google_play_services_install_button = 2131034115;
        public static int common_google_play_services_install_text = 2131034116;
        public static int common_google_play_services_install_title = 2131034117;
        public static int common_google_play_services_notification_ticker = 2131034118;
        public static int common_google_play_services_unknown_issue = 2131034128;
        public static int common_google_play_services_unsupported_text = 2131034119;
        public static int common_google_play_services_update_button = 2131034120;
        public static int common_google_play_services_update_text = 2131034121;
        public static int common_google_play_services_update_title = 2131034122;
        public static int common_google_play_services_updating_text = 2131034123;
        public static int common_google_play_services_wear_update_text = 2131034124;
        public static int common_open_on_phone = 2131034125;
        public static int common_signin_button_text = 2131034126;
        public static int common_signin_button_text_long = 2131034127;
        public static int firebase_database_url = 2131034129;
        public static int google_api_key = 2131034132;
        public static int google_app_id = 2131034131;
        public static int project_id = 2131034130;

        public string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131165184;
        public static int FullScreen = 2131165186;
        public static int NoActionBar = 2131165185;

        public style() {
        }
    }

    public static final class styleable {
        public static final int[] LoadingImageView = new int[]{R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static int LoadingImageView_circleCrop = 2;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = new int[]{R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;

        public styleable() {
        }
    }
}
