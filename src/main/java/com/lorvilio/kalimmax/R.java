package com.lorvilio.kalimmax;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int purple_200 = 2131034224;
        public static int purple_500 = 2131034225;
        public static int purple_700 = 2131034226;
        public static int teal_200 = 2131034239;
        public static int teal_700 = 2131034240;
        public static int white = 2131034245;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165318;
        public static int ic_launcher_foreground = 2131165319;
        public static int img = 2131165321;
        public static int splash_background = 2131165343;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131623964;
        public static int default_web_client_id = 2131624013;
        public static int gcm_defaultSenderId = 2131624021;
        public static int google_api_key = 2131624022;
        public static int google_app_id = 2131624023;
        public static int google_crash_reporting_api_key = 2131624024;
        public static int google_storage_bucket = 2131624025;
        public static int project_id = 2131624056;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_DailyСalls = 2131689765;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131820545;
        public static int data_extraction_rules = 2131820546;

        private xml() {
        }
    }
}
