package app.util;

import com.obberix.gbjy.mine.model.bean.UserInfoBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Adds the common parameters to a request: the signed-in user's session and token ids, a
 * timestamp, and a sign over all of them.
 */
public class RequestSigner {

    /**
     * Adds the common parameters to params and returns the same map. sign is the lower-case hex MD5
     * of "key=value&" for every other parameter in key order.
     */
    public static Map<String, Object> sign(Map<String, Object> params) {
        UserInfoBean user = UserSession.currentUser;
        if (user != null) {
            params.put("mobileSessionId", user.getMobileSessionId());
            params.put("mobileTokenId", user.getMobileTokenId());
        }
        params.put("timestamp", System.currentTimeMillis());
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        params.put("sign", md5(text.toString()));
        return params;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
