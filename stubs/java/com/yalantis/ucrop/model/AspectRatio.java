// Stand-in for uCrop's AspectRatio: a titled width:height ratio offered for cropping.
package com.yalantis.ucrop.model;

public class AspectRatio {
    private final String title;
    private final float aspectX;
    private final float aspectY;

    public AspectRatio(String title, float aspectX, float aspectY) {
        this.title = title;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    public String getTitle() {
        return title;
    }

    public float getAspectX() {
        return aspectX;
    }

    public float getAspectY() {
        return aspectY;
    }
}
