/*
 * Stateless singleton whose resolve returns the served path unchanged.
 */
package resolver;

/**
 * Turns a served image or page path into the path to fetch. Served paths are used as they are:
 * the directory key from remote config is passed along but changes nothing here.
 */
public final class ImagePathResolver {
    private static final ImagePathResolver INSTANCE = new ImagePathResolver();

    private ImagePathResolver() {
    }

    public static ImagePathResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String path, String dcr) {
        // A null path gives an empty string and any other path comes back as it is, for example
        // "a/b.jpg" gives "a/b.jpg".
        return path == null ? "" : path;
    }
}
