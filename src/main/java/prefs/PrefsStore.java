/*
 * Every method opens the same private preferences file through prefs. Writes use apply, so the
 * stored value can be read back at once while the disk write finishes in the background. getList
 * rebuilds typed lists from the JSON that putList stores.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Key-value settings of the app in one SharedPreferences file; lists are stored as Gson JSON.
 */
public class PrefsStore {

    public static final String FILE_NAME = "gbjy_prefs";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * An unset key gives "".
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * An unset key gives 0.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        // A null list is stored as the JSON text "null", which getList reads back as null.
        putString(context, key, new Gson().toJson(list));
    }

    /**
     * The list stored under key with items of type clazz, or null if the key is unset.
     */
    public static <T> List<T> getList(Context context, String key, Class<T> clazz) {
        // Null is the default here, unlike the "" of getString, so an unset key can be told apart
        // from stored JSON.
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // Because of type erasure, a List type carrying clazz is built here so that Gson creates
        // items of clazz and not generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
