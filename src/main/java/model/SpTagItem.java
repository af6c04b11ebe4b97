package model;

/**
 * A served hashtag (special tag).
 */
public class SpTagItem extends TagInfo {
}
