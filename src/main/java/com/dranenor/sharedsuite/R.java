package com.dranenor.sharedsuite;

public final class R {

    public static final class string {
        public static final int app_name = 2132082771;

        private string() {}
    }

    private R() {}
}
