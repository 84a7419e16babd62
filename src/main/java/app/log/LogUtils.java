/*
 * Builds log text with optional masking, in which mask replaces every second maskable character
 * with an asterisk. formatMessage and concatMasked assemble the text, and the log methods skip
 * empty input before writing to the Android log. logInfo and logError never mask; logErrorPair
 * masks only its second part.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class LogUtils {
    /**
     * The pattern is tested against one character at a time, so it accepts a single digit, an
     * ASCII letter, the '|' character or a CJK ideograph in the given range.
     */
    public static final Pattern MASKABLE_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4E00-\u9FA5]*");

    public static String mask(String message) {
        if (TextUtils.isEmpty(message)) {
            return message;
        }

        int length = message.length();
        // A one-character message is fully hidden, because the loop keeps the first maskable
        // character and would leave it visible.
        if (1 == length) {
            return String.valueOf('*');
        }

        StringBuilder builder = new StringBuilder(length);
        // j counts only maskable characters, starting at 1. For example, "a-b1" keeps 'a' (j=1),
        // keeps '-' without counting it, masks 'b' (j=2) and keeps '1' (j=3), giving "a-*1".
        for (int i = 0, j = 1; i < length; i++) {
            char originalChar = message.charAt(i);
            char maskedChar = originalChar;
            if (MASKABLE_PATTERN.matcher(String.valueOf(originalChar)).matches()) {
                if (j % 2 == 0) {
                    maskedChar = '*';
                }
                j++;
            }
            builder.append(maskedChar);
        }
        return builder.toString();
    }

    /**
     * The original part is kept as is and the masked part is appended after it; either part is
     * skipped when null or empty.
     */
    public static String concatMasked(String originalMessage, String maskedMessage) {
        StringBuilder logMessageBuilder = new StringBuilder(512);

        if (!TextUtils.isEmpty(originalMessage)) {
            logMessageBuilder.append(originalMessage);
        }

        if (!TextUtils.isEmpty(maskedMessage)) {
            logMessageBuilder.append(mask(maskedMessage));
        }

        return logMessageBuilder.toString();
    }

    public static String formatMessage(String message, boolean isMasked) {
        StringBuilder logMessageBuilder = new StringBuilder(512);

        if (!TextUtils.isEmpty(message)) {
            if (isMasked) {
                logMessageBuilder.append(mask(message));
            } else {
                logMessageBuilder.append(message);
            }
        }

        return logMessageBuilder.toString();
    }

    public static void logInfo(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Log.i(tag, formatMessage(message, false));
    }

    public static void logError(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Log.e(tag, formatMessage(message, false));
    }

    /**
     * Nothing is logged only when both parts are empty, and one non-empty part is enough to log.
     */
    public static void logErrorPair(String tag, String originalMessage, String maskedMessage) {
        if (TextUtils.isEmpty(originalMessage) && TextUtils.isEmpty(maskedMessage)) {
            return;
        }

        Log.e(tag, concatMasked(originalMessage, maskedMessage));
    }
}
