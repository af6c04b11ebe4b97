/*
 * Holds process-wide state in one shared instance. refresh() copies four remote-config strings
 * into volatile fields that the getters read, list screens hand image copies to the pager through
 * loadItems and getItems, and FileDownloader records its pending action here. The config values
 * stay empty until refresh() runs, and clear() resets only the hand-over state, never the config
 * values.
 */
package app.wallpaper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import constant.SourceKey;
import enums.PendingAction;
import feed.FeedEntry;
import model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Values taken from remote config on refresh (server address, image directory key, image sizes),
 * the images handed from a list screen to the image pager, and the action a download is for.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Volatile, so values written by a refresh on one thread are seen by readers on other threads.
     */
    private volatile String serverUrl = "";
    private volatile String dcr = "";
    private volatile String thumbSize = "";
    private volatile String detailSize = "";
    private volatile PendingAction pendingAction;
    private List<ImageItem> items;
    private boolean itemsReplaced;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the current remote-config values.
     */
    public void refresh() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        serverUrl = config.getString("sv1");
        dcr = config.getString("dcr");
        thumbSize = config.getString("thumb_size");
        detailSize = config.getString("detail_size");
    }

    /**
     * Forgets the handed-over images and the pending action.
     */
    public void clear() {
        items = null;
        pendingAction = null;
        itemsReplaced = false;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getDcr() {
        return dcr;
    }

    public String getThumbSize() {
        return thumbSize;
    }

    public String getDetailSize() {
        return detailSize;
    }

    public PendingAction getPendingAction() {
        return pendingAction;
    }

    public void setPendingAction(PendingAction pendingAction) {
        this.pendingAction = pendingAction;
    }

    public List<ImageItem> getItems() {
        return items;
    }

    /**
     * Hands images to the image pager, each marked with the source they come from.
     */
    public void loadItems(List<? extends FeedEntry> entries, SourceKey key) {
        // Each entry becomes a new ImageItem in a new list, so later changes to the caller's list
        // do not reach the pager; a null list throws.
        List<ImageItem> copies = new ArrayList<>();
        for (FeedEntry entry : entries) {
            copies.add(EntityMapper.getInstance().copyWithKey(entry, key));
        }
        items = copies;
    }

    public boolean isItemsReplaced() {
        return itemsReplaced;
    }

    public void setItemsReplaced(boolean itemsReplaced) {
        this.itemsReplaced = itemsReplaced;
    }

    /**
     * Swaps the size part of an image name ("name_SIZE.ext") for the given size; a name without
     * one, or an empty size, leaves the address as it is.
     */
    public String replaceSuffix(String url, String size) {
        if (url == null || !TextUtils.getInstance().isValid(size)) {
            return url;
        }
        int nameStart = url.lastIndexOf('/') + 1;
        int underscore = url.lastIndexOf('_');
        int dot = url.lastIndexOf('.');
        // An underscore only in the directory part, none at all (-1), or no dot after it, as in
        // "abc_320" or "a.b_c", keeps the address.
        if (underscore < nameStart || dot < underscore) {
            return url;
        }
        return url.substring(0, underscore + 1) + size.trim() + url.substring(dot);
    }
}
