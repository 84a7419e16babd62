/*
 * Read-only view of a configuration: its Context, config id, log level and string values looked up
 * by key.
 */
package app.config;

import android.content.Context;

public interface AGConnectOptions {
    Context getContext();

    String getConfigId();

    LogLevel getLevel();

    String getString(String key);
}
