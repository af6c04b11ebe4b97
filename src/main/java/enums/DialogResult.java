/*
 * Outcomes a dialog reports: cancelled, or closed by its positive or negative button.
 */
package enums;

public enum DialogResult {
    KEY_CANCEL,
    KEY_POSITIVE_BUTTON,
    KEY_NEGATIVE_BUTTON
}
