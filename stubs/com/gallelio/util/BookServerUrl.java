// Stand-in for the EPUB reader's holder of the local book server's address: the base URL of the
// book now served on 127.0.0.1 (set when a screen starts serving a book, cleared before).
package com.gallelio.util;

public final class BookServerUrl {
    private static volatile String url;

    private BookServerUrl() {
    }

    public static void clear() {
        url = null;
    }

    /** e.g. "http://127.0.0.1:8080/mybook/" */
    public static void set(String baseUrl) {
        url = baseUrl;
    }

    /** The base URL set, or null. */
    public static String get() {
        return url;
    }
}
