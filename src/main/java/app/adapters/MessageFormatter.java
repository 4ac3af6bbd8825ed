/*
 * Joins text and value by Java string concatenation, so a null value prints as "null".
 */
package app.adapters;

/**
 * Builds the messages of the binding mappers: a fixed text followed by the value found.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
