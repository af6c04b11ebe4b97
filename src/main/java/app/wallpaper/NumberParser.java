/*
 * Shared instance with two helpers: digit extraction from text and an inclusive random range.
 */
package app.wallpaper;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Reads numbers out of config values and file names.
 */
public final class NumberParser {
    private static final NumberParser INSTANCE = new NumberParser();

    private NumberParser() {
    }

    public static NumberParser getInstance() {
        return INSTANCE;
    }

    /**
     * The first run of digits in the text, e.g. 12 for "_12.json"; 0 when there is none.
     */
    public long parse(String text) {
        if (text == null) {
            return 0;
        }
        int start = 0;
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = start;
        // At most 18 digits are read, so Long.parseLong cannot overflow; "a1234567890123456789"
        // gives 123456789012345678.
        while (end < text.length() && Character.isDigit(text.charAt(end)) && end - start < 18) {
            end++;
        }
        return start == end ? 0 : Long.parseLong(text.substring(start, end));
    }

    /**
     * A random number from min to max, both included.
     */
    public int randomInt(int min, int max) {
        // nextInt's upper bound is exclusive, hence max + 1; min above max, or max equal to
        // Integer.MAX_VALUE, throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
