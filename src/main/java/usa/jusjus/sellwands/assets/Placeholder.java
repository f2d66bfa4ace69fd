/*
 * Replaces every regex match of check, so callers must escape regex characters.
 */
package usa.jusjus.sellwands.assets;

public class Placeholder {

    public static String read(String string, String check, String placeholder) {
        return string.replaceAll(check, placeholder);
    }

}
