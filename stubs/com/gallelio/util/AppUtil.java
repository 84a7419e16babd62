// Stand-in for the EPUB reader's app helpers (com.gallelio.util.AppUtil): the saved reader
// settings (kept in SharedPreferences) and a free local port for the book server.
package com.gallelio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallelio.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public final class AppUtil {
    private static final String PREFS = "com.gallelio.config";
    private static final String KEY_MODE = "mode_type";
    private static final String KEY_FONT_SIZE = "font_size";

    private AppUtil() {
    }

    /** The saved settings, or the defaults when none were saved. */
    public static Config getSavedConfig(Context context) {
        Config config = new Config();
        if (context == null) {
            return config;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String mode = prefs.getString(KEY_MODE, null);
        if (mode != null) {
            try {
                config.setModeType(Config.ModeType.valueOf(mode));
            } catch (IllegalArgumentException ignored) {
                // unknown mode saved by another version: keep the default
            }
        }
        config.setFontSize(prefs.getInt(KEY_FONT_SIZE, Config.DEFAULT_FONT_SIZE));
        return config;
    }

    public static boolean hasSavedConfig(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(KEY_MODE);
    }

    public static void saveConfig(Context context, Config config) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_MODE, config.getModeType().name())
                .putInt(KEY_FONT_SIZE, config.getFontSize())
                .apply();
    }

    /** portNumber if nothing listens there on 127.0.0.1, else a port the system says is free. */
    public static int getAvailablePortNumber(int portNumber) {
        if (portNumber > 0 && portNumber < 65536 && isFree(portNumber)) {
            return portNumber;
        }
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        } catch (IOException e) {
            return portNumber;
        }
    }

    private static boolean isFree(int port) {
        try (ServerSocket socket = new ServerSocket()) {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
