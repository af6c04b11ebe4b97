/*
 * Marks a tag as normal (0) or special (1) by a fixed int value.
 */
package constant;

public enum TagType {
    KEY_TYPE_TAG_NORMAL(0),
    KEY_TYPE_TAG_SPECIAL(1);

    private final int value;

    TagType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
