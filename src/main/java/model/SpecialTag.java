package model;

/**
 * A hashtag as the search screen lists it.
 */
public class SpecialTag extends TagInfo {
}
