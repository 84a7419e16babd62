/*
 * Process-wide map from a tag to a Parser, which turns AGConnectOptions into a string. Registering
 * a tag that is already present replaces the earlier parser.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

public final class ParserRegistry {
    public static final Map<String, Parser> PARSERS = new HashMap<>();

    public interface Parser {
        String parse(AGConnectOptions options);
    }

    public static Map<String, Parser> getParsers() {
        return PARSERS;
    }

    public static void register(String tag, Parser parser) {
        getParsers().put(tag, parser);
    }

}
