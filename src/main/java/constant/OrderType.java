/*
 * Two list orders, each carrying a fixed int key: 0 for top, 1 for random.
 */
package constant;

public enum OrderType {
    KEY_TOP(0),
    KEY_RANDOM(1);

    private final int key;

    OrderType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
