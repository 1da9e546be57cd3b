package com.misarex.explorationcraft_prem;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
    }

    public static final class color {
        public static final int aliceblue = 0x7f020000;
        public static final int antiquewhite = 0x7f020001;
        public static final int azure = 0x7f020002;
        public static final int beige = 0x7f020003;
        public static final int bisque = 0x7f020004;
        public static final int black = 0x7f020005;
        public static final int blanchedalmond = 0x7f020006;
        public static final int burlywood = 0x7f020007;
        public static final int coral = 0x7f020008;
        public static final int cornsilk = 0x7f020009;
        public static final int crimson = 0x7f02000a;
        public static final int darkblue = 0x7f02000b;
        public static final int darkorange = 0x7f02000c;
        public static final int darksalmon = 0x7f02000d;
        public static final int deeppink = 0x7f02000e;
        public static final int floralwhite = 0x7f02000f;
        public static final int fuchsia = 0x7f020010;
        public static final int gainsboro = 0x7f020011;
        public static final int ghostwhite = 0x7f020012;
        public static final int gold = 0x7f020013;
        public static final int goldenrod = 0x7f020014;
        public static final int honeydew = 0x7f020015;
        public static final int hotpink = 0x7f020016;
        public static final int ivory = 0x7f020017;
        public static final int khaki = 0x7f020018;
        public static final int lavender = 0x7f020019;
        public static final int lavenderblush = 0x7f02001a;
        public static final int lemonchiffon = 0x7f02001b;
        public static final int lightcoral = 0x7f02001c;
        public static final int lightcyan = 0x7f02001d;
        public static final int lightgoldenrodyellow = 0x7f02001e;
        public static final int lightgray = 0x7f02001f;
        public static final int lightgrey = 0x7f020020;
        public static final int lightpink = 0x7f020021;
        public static final int lightsalmon = 0x7f020022;
        public static final int lightyellow = 0x7f020023;
        public static final int linen = 0x7f020024;
        public static final int magenta = 0x7f020025;
        public static final int mintcream = 0x7f020026;
        public static final int mistyrose = 0x7f020027;
        public static final int moccasin = 0x7f020028;
        public static final int navajowhite = 0x7f020029;
        public static final int oldlace = 0x7f02002a;
        public static final int orange = 0x7f02002b;
        public static final int orangered = 0x7f02002c;
        public static final int orchid = 0x7f02002d;
        public static final int palegoldenrod = 0x7f02002e;
        public static final int palevioletred = 0x7f02002f;
        public static final int papayawhip = 0x7f020030;
        public static final int peachpuff = 0x7f020031;
        public static final int pink = 0x7f020032;
        public static final int plum = 0x7f020033;
        public static final int red = 0x7f020034;
        public static final int salmon = 0x7f020035;
        public static final int sandybrown = 0x7f020036;
        public static final int seashell = 0x7f020037;
        public static final int snow = 0x7f020038;
        public static final int thistle = 0x7f020039;
        public static final int tomato = 0x7f02003a;
        public static final int violet = 0x7f02003b;
        public static final int wheat = 0x7f02003c;
        public static final int white = 0x7f02003d;
        public static final int whitesmoke = 0x7f02003e;
        public static final int yellow = 0x7f02003f;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f030000;
        public static final int activity_vertical_margin = 0x7f030001;
    }

    public static final class drawable {
        public static final int border = 0x7f040000;
        public static final int dm_arrows = 0x7f040001;
        public static final int dm_black = 0x7f040002;
        public static final int dm_featured_game = 0x7f040003;
        public static final int dm_featured_game_48 = 0x7f040004;
        public static final int dm_featureview_layout_admob_arraw = 0x7f040005;
        public static final int dm_featureview_layout_admob_bg = 0x7f040006;
        public static final int dm_fullscreen_frame = 0x7f040007;
        public static final int ic_launcher = 0x7f040008;
        public static final int icon = 0x7f040009;
        public static final int splash = 0x7f04000a;
    }

    public static final class id {
        public static final int action_settings = 0x7f050000;
        public static final int adContainerBottom = 0x7f050001;
        public static final int adContainerTop = 0x7f050002;
        public static final int dm_fullscreen_framelayout = 0x7f050003;
        public static final int dm_fullscreen_image = 0x7f050004;
        public static final int dm_fullscreen_imagelayout = 0x7f050005;
        public static final int dm_fullscreen_mask = 0x7f050006;
        public static final int dm_fullscreen_relativelayout = 0x7f050007;
        public static final int fake_loading = 0x7f050008;
        public static final int feature_companyname = 0x7f050009;
        public static final int feature_gamename = 0x7f05000a;
        public static final int feature_image = 0x7f05000b;
        public static final int featurebar = 0x7f05000c;
        public static final int featureview = 0x7f05000d;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f060000;
    }

    public static final class layout {
        public static final int activity_main = 0x7f070000;
        public static final int dm_admob = 0x7f070001;
        public static final int dm_featureview = 0x7f070002;
        public static final int dm_featureview_layout = 0x7f070003;
        public static final int dm_featureview_layout_small = 0x7f070004;
        public static final int dm_fullscreen_small = 0x7f070005;
        public static final int fake_loading = 0x7f070006;
    }

    public static final class menu {
        public static final int main = 0x7f080000;
    }

    public static final class string {
        public static final int action_settings = 0x7f090000;
        public static final int app_name = 0x7f090001;
        public static final int common_google_play_services_unknown_issue = 0x7f090002;
        public static final int filter_title_viewplatform = 0x7f090003;
        public static final int game_id = 0x7f090004;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
        public static final int Theme_IAPTheme = 0x7f0a0002;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {com.misarex.explorationcraft_prem.R.attr.adSize, com.misarex.explorationcraft_prem.R.attr.adSizes, com.misarex.explorationcraft_prem.R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }

    public static final class xml {
        public static final int network_security_config = 0x7f0c0000;
    }
}
