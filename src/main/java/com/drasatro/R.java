package com.drasatro;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034200;
        public static int purple_200 = 2131034224;
        public static int purple_500 = 2131034225;
        public static int purple_700 = 2131034226;
        public static int teal_200 = 2131034239;
        public static int teal_700 = 2131034240;
        public static int white = 2131034245;

        private color() {
        }
    }

    public static final class dimen {
        public static int txtSize = 2131099799;

        private dimen() {
        }
    }

    public static final class id {
        public static int animation_view = 2131230798;
        public static int progressBar = 2131230987;
        public static int webView = 2131231091;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_content = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int preloader = 2131558402;

        private raw() {
        }
    }

    public static final class string {
        public static int content = 2131624009;
        public static int loading = 2131624028;
        public static int up = 2131624072;

        private string() {
        }
    }

    public static final class style {
        public static int SplashTheme = 2131689681;

        private style() {
        }
    }
}
