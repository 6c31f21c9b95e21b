package com.lanmera.sdk.sdk.tools;

public final class R {
	private R() {
    }

    public static final class drawable {
    	public static final int xa_bg_launcher = 0x7f0601c3;
    	public static final int xa_bg_launcher_lang = 0x7f0601c4;
    	public static final int xa_bg_launcher_logo = 0x7f0601c5;

        private drawable() {
        }
    }

    public static final class id {
    	public static final int imageView = 0x7f070096;

        private id() {
        }
    }

    public static final class layout {
    	public static final int xa_sdk_launch_activity = 0x7f0a00bf;

        private layout() {
        }
    }

    public static final class mipmap {
    	public static final int xa_icon_launcher = 0x7f0c0040;

        private mipmap() {
        }
    }

    public static final class string {
    	public static final int xa_app_name = 0x7f0e0106;

        private string() {
        }
    }
}
