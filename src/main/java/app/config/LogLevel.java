/*
 * Value object wrapping an int level, with five shared constants for 0 to 4. Equality and hashing
 * depend only on that int, so a newly built LogLevel(2) equals TWO, and LogLevel(7) equals another
 * LogLevel(7) but none of the constants.
 */
package app.config;

import java.util.Arrays;

public final class LogLevel {
    public static final LogLevel ZERO = new LogLevel(0);
    public static final LogLevel ONE = new LogLevel(1);
    public static final LogLevel TWO = new LogLevel(2);
    public static final LogLevel THREE = new LogLevel(3);
    public static final LogLevel FOUR = new LogLevel(4);

    public final int value;

    public LogLevel(int value) {
        this.value = value;
    }

    public final int hashValues(Object... values) {
        return Arrays.hashCode(values);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null
                || LogLevel.class != obj.getClass()) {
            return false;
        }

        LogLevel that = (LogLevel) obj;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the single boxed int gives 31 + value, so TWO hashes to 33.
        return hashValues(value);
    }
}
