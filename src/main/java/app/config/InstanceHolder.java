/*
 * Holds one shared instance, a DefaultOptionsProvider created when the class loads, plus a
 * no-argument completion callback type.
 */
package app.config;

import app.config.impl.DefaultOptionsProvider;

public abstract class InstanceHolder {
    public static final InstanceHolder instance = new DefaultOptionsProvider();

    public interface FinishListener {
        public void onFinish();
    }
}
