/*
 * Pins the string rules behind page numbers, file names, server addresses and image size suffixes.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rules that addresses and page numbers rest on. */
public class HelperRulesTest {

    @Test
    public void pageAndVersionNumbersAreTheFirstRunOfDigits() {
        NumberParser parser = NumberParser.getInstance();
        // Only the first run of digits counts, and empty or null input gives 0.
        assertEquals(12, parser.parse("_12"));
        assertEquals(3, parser.parse("_3.json"));
        assertEquals(4, parser.parse("4"));
        assertEquals(0, parser.parse(""));
        assertEquals(0, parser.parse(null));
    }

    @Test
    public void fileNamesAndServerAddressesAreShapedForUrls() {
        TextUtils text = TextUtils.getInstance();
        // Trims the ends and percent-encodes spaces and plus signs but keeps slashes; null gives
        // an empty string.
        assertEquals("pages/my%20album_1.json", text.toSafeName(" pages/my album_1.json "));
        assertEquals("a%2Bb.json", text.toSafeName("a+b.json"));
        assertEquals("", text.toSafeName(null));
        // Leaves exactly one trailing slash, and blank input gives an empty string.
        assertEquals("http://host/", text.toBaseUrl("http://host//"));
        assertEquals("http://host/", text.toBaseUrl("http://host"));
        assertEquals("", text.toBaseUrl(" "));
    }

    @Test
    public void imageSizeSuffixIsSwappedOnlyWhenTheNameHasOne() {
        ConfigManager config = ConfigManager.getInstance();
        assertEquals("http://h/img/w1_300.png", config.replaceSuffix("http://h/img/w1_600.png", "300"));
        // An underscore outside the file name, an empty size or a null address leaves the address
        // unchanged.
        assertEquals("http://h/my_dir/w1.png", config.replaceSuffix("http://h/my_dir/w1.png", "300"));
        assertEquals("http://h/img/w1_600.png", config.replaceSuffix("http://h/img/w1_600.png", ""));
        assertEquals(null, config.replaceSuffix(null, "300"));
    }
}
