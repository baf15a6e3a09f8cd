package com.sdk.sample;

/**
 * 说明 ：R资源文件
 */
public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public final static int activity_test = 0x7f020000;
        public final static int float_webview = 0x7f020001;
        public final static int float_webview_new = 0x7f020002;
        public final static int floating_menu = 0x7f020003;
    }

    public static final class id {
        private id() {
        }

        public final static int repot_btn = 0x7f010007;
        public final static int pay_btn = 0x7f010006;
        public final static int logout_btn = 0x7f010005;
        public final static int content_wrap = 0x7f010000;
        public final static int float_webview_new = 0x7f010002;
        public final static int float_liearLayout = 0x7f010001;

        public final static int login_btn = 0x7f010004;
        public final static int floating_menu_div = 0x7f010003;
    }

    public static final class string {
        public final static int nut_tips_sub_pack_message = 0x7f030000;

        private string() {
        }

    }

    public static final class xml {
        private xml() {
        }

        public final static int file_paths = 0x7f040000;
        public final static int network_security_config = 0x7f040001;
    }

}
