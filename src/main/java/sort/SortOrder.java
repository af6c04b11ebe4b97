/*
 * Orders a list can take; StoreViewModel starts at KEY_NEWEST.
 */
package sort;

public enum SortOrder {
    KEY_NEWEST,
    KEY_TOP,
    KEY_ALPHABET_SORT,
    KEY_ALPHABET_REVERSE,
    KEY_AMOUNT_SORT,
    KEY_AMOUNT_REVERSE
}
