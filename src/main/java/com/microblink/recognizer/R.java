package com.microblink.recognizer;

public final class R {
    private R() {
    }


    public static final class string {
        public static int recognizer_app_version_code = 2132018312;
        public static int recognizer_app_version_name = 2132018313;

        private string() {
        }
    }
}
