package com.norbeza.group.android.ads;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ad_badge_outline = 0x7f080099;
        public static final int ad_btn_shape = 0x7f08009a;
        public static final int bg_button_green = 0x7f0800eb;
        public static final int bg_icon_rounded = 0x7f0800ed;
        public static final int bg_media_rounded = 0x7f0800ee;
        public static final int button_rounded_corner_green = 0x7f080193;
        public static final int ic_ad_teaser = 0x7f08028c;
        public static final int ic_i_teaser = 0x7f0802c0;
        public static final int ic_more = 0x7f0802cd;
        public static final int ic_placeholder = 0x7f0802db;
        public static final int ic_round_close = 0x7f0802e5;
        public static final int ook_ad_btn = 0x7f080490;
        public static final int round_button_shape_disabled = 0x7f0804c5;
        public static final int send_button_background_list = 0x7f0804d1;
        public static final int shadow_interstitial = 0x7f0804d5;
        public static final int ic_close_v1 = 0x7f0804d6;
        public static final int ic_close_v2 = 0x7f0804d7;
        public static final int ic_close_v3 = 0x7f0804d8;
        public static final int ic_close_v4 = 0x7f0804d9;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_interstitial = 0x7f0d001d;
        public static final int custom_banner_big = 0x7f0d00e7;
        public static final int custom_banner_small = 0x7f0d00e8;
        public static final int custom_native_ad = 0x7f0d00ea;
        public static final int custom_teaser_ad = 0x7f0d00ef;
        public static final int google_native_ad = 0x7f0d013f;
        public static final int max_native_ad = 0x7f0d0174;
        public static final int yandex_native_ad = 0x7f0d024d;
        public static final int activity_native_interstitial = 0x7f0d024e;
        public static final int google_native_interstitial = 0x7f0d024f;
        public static final int yandex_native_interstitial = 0x7f0d0250;
        public static final int yandex_native_interstitial_small = 0x7f0d0251;

        private layout() {
        }
    }

    public static final class id {
        public static final int ad_app_icon = 0x7f0a0058;
        public static final int ad_body = 0x7f0a0059;
        public static final int ad_headline = 0x7f0a005e;
        public static final int ad_label = 0x7f0a0060;
        public static final int ad_notification_view = 0x7f0a0061;
        public static final int age = 0x7f0a007a;
        public static final int banner_image = 0x7f0a00c5;
        public static final int banner_title = 0x7f0a00ca;
        public static final int btn_install = 0x7f0a0128;
        public static final int callToAction = 0x7f0a0135;
        public static final int clIconTitle = 0x7f0a0157;
        public static final int click_area = 0x7f0a015a;
        public static final int cta = 0x7f0a01a2;
        public static final int disable_ad = 0x7f0a01cd;
        public static final int domain = 0x7f0a01e5;
        public static final int feedback = 0x7f0a025a;
        public static final int frame_close = 0x7f0a0277;
        public static final int header = 0x7f0a028b;
        public static final int icon = 0x7f0a02d2;
        public static final int inter_close = 0x7f0a031f;
        public static final int inter_header_title = 0x7f0a0352;
        public static final int inter_icon = 0x7f0a0353;
        public static final int inter_img = 0x7f0a0362;
        public static final int inter_msg = 0x7f0a0391;
        public static final int inter_no = 0x7f0a0393;
        public static final int inter_title = 0x7f0a03af;
        public static final int inters_btn = 0x7f0a03d4;
        public static final int lin_title = 0x7f0a0416;
        public static final int llMainContent = 0x7f0a0423;
        public static final int max_ad_app_icon = 0x7f0a0449;
        public static final int max_ad_body = 0x7f0a044a;
        public static final int max_ad_headline = 0x7f0a044b;
        public static final int max_ad_notification_view = 0x7f0a044c;
        public static final int max_clIconTitle = 0x7f0a044d;
        public static final int max_cta = 0x7f0a044e;
        public static final int max_domain = 0x7f0a044f;
        public static final int max_media_view = 0x7f0a0450;
        public static final int max_native_ad_view = 0x7f0a0451;
        public static final int max_options_view = 0x7f0a0452;
        public static final int media = 0x7f0a050e;
        public static final int media_view = 0x7f0a0513;
        public static final int native_ad_layout = 0x7f0a0545;
        public static final int native_ad_view = 0x7f0a0546;
        public static final int price = 0x7f0a05eb;
        public static final int sponsored = 0x7f0a0689;
        public static final int teaser_ook_image = 0x7f0a06d3;
        public static final int teaser_ook_info = 0x7f0a06d4;
        public static final int text_container = 0x7f0a06e3;
        public static final int text_empty_ad = 0x7f0a06e4;
        public static final int title = 0x7f0a06f7;
        public static final int warning = 0x7f0a075b;
        public static final int body = 0x7f0a075c;
        public static final int domain_icon = 0x7f0a075d;
        public static final int native_ad_container = 0x7f0a075e;
        public static final int native_inter_close = 0x7f0a075f;
        public static final int rating = 0x7f0a0760;

        private id() {
        }
    }

    public static final class string {
        public static final int ad_text = 0x7f130020;
        public static final int ad_text_2 = 0x7f130021;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f14000d;

        private style() {
        }
    }
}
