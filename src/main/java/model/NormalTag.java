package model;

/**
 * An album as the search screen lists it.
 */
public class NormalTag extends TagInfo {
}
