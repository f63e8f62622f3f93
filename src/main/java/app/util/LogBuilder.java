package app.util;

/**
 * Builds log text.
 */
public final class LogBuilder {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
