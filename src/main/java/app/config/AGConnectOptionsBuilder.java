/*
 * Collects build inputs in public fields: params, interceptors, an input stream, an app id, and a
 * level that starts at LogLevel.ZERO. Only the input stream has a chained setter; the other fields
 * are assigned directly. build then passes them all to a new ConfigOptions, with null as the last
 * argument.
 */
package app.config;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.interceptor.ConfigInterceptor;
import app.config.options.ConfigOptions;

public final class AGConnectOptionsBuilder {
    public final Map<String, String> params = new HashMap<>();
    public final List<ConfigInterceptor> interceptors = new ArrayList<>();
    public InputStream inputStream;
    public String appId;
    public LogLevel level = LogLevel.ZERO;


    public AGConnectOptionsBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }


    /**
     * Every call creates a new ConfigOptions, and appId stays null unless it was assigned
     * directly.
     */
    public AGConnectOptions build(Context context) {
        return new ConfigOptions(context, appId, level, inputStream, params, interceptors, null);
    }
}
