/*
 * Static entry points that forward to InstanceFactory: initialize logs and hands it a Context,
 * fromOptions asks it for an instance built from the given options, and getDefault asks it for its
 * default instance.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import app.config.impl.InstanceFactory;

public abstract class AGConnectInstance {
    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        InstanceFactory.init(context);
    }

    public static AGConnectInstance fromOptions(AGConnectOptions options) {
        return InstanceFactory.createInstance(options);
    }

    public static AGConnectInstance getDefault() {
        return InstanceFactory.getDefaultInstance();
    }

    public abstract Context getContext();

    public abstract AGConnectOptions getOptions();
}
