/*
 * Parsed by ObjectRequest for TopImageLoader; a body of JSON null arrives as null and is reported
 * as an empty file.
 */
package model;

import feed.FeedEntry;

import java.util.List;

/**
 * A served list of random or top images; orderKey tells which (constant.OrderType key).
 */
public class RandomImageResponse {
    public List<FeedEntry> lt_data_img;
    public int orderKey;
}
