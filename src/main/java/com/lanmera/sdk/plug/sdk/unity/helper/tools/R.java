package com.lanmera.sdk.plug.sdk.unity.helper.tools;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int xa_bg_launcher = 0x7f0601c3;
        public static final int xa_bg_launcher_lang = 0x7f0601c4;
        public static final int xa_bg_launcher_logo = 0x7f0601c5;
    }

    public static final class id {
        private id() {}

        public static final int imageView = 0x7f070096;
    }

    public static final class layout {
        private layout() {}

        public static final int xa_sdk_launch_activity = 0x7f0a00bf;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int xa_icon_launcher = 0x7f0c0040;
    }

    public static final class string {
        private string() {}

        public static final int game_view_content_description = 0x7f0e0041;
        public static final int xa_app_name = 0x7f0e0106;
    }
}
