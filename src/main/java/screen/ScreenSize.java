/*
 * Plain holder of pixel width, height and density, filled in by its caller.
 */
package screen;

/**
 * Size of the screen in pixels, measured once when the activity is created.
 */
public class ScreenSize {
    public int width;
    public int height;
    public float density;
}
