package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obberix.gbjy.mine.model.bean.UserInfoBean;

/**
 * The signed-in user, kept in memory for the life of the process.
 */
public class UserSession {

    /**
     * The signed-in user, or null while nobody is signed in.
     */
    public static UserInfoBean currentUser;

    public static void saveUser(UserInfoBean user) {
        currentUser = user;
    }

    public static UserInfoBean getCurrentUser() {
        return currentUser;
    }

    /**
     * 清除用户数据
     */
    public static void clearUser() {
        currentUser = null;
    }

    /**
     * Same as clearUser.
     */
    public static void clear() {
        clearUser();
    }

    public static boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * The signed-in user's id, or null while nobody is signed in.
     */
    public static String getUserId() {
        return currentUser == null ? null : currentUser.getUserId();
    }

    /**
     * Opens the login screen when nobody is signed in.
     *
     * @return true if the login screen was opened, so the caller stops what it was doing
     */
    public static boolean checkLoginOrRedirect(Context context) {
        if (isLoggedIn()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, "com.obberix.gbjy.mine.LoginActivity"));
        context.startActivity(intent);
        return true;
    }
}
