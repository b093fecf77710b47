/*
 * Stand-in for the font helper of the visualization library, which can't be had: written from the
 * calls of this project's panels.
 */
package fonts;

/** Font style names; Font.PLAIN, BOLD, ITALIC and BOLD|ITALIC are their indices. */
public class FontManager {

	public static final String[] STYLES = { "Plain", "Bold", "Italic", "Bold Italic" };

	public static String convertStyle(int style) {
		return STYLES[style];
	}

	public static int convertStyle(String style) {
		return java.util.Arrays.asList(STYLES).indexOf(style);
	}
}
