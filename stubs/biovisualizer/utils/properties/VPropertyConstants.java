/*
 * Stand-in for the visualization library's property constants, which can't be had: written from
 * the calls of NodeShapePropertyNode.
 */
package biovisualizer.utils.properties;

import java.awt.Color;

/** Stored text of the visualization properties; a colour is stored as "r_g_b_a". */
public class VPropertyConstants {

	public static Integer decodeShape(String text) {
		return Integer.valueOf(text);
	}

	public static Integer decodeStrokeThickness(String text) {
		return Integer.valueOf(text);
	}

	public static Color decodeColor(String text) {
		String[] parts = text.split("_");
		return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
				Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
	}

	public static String convertColor(Color color) {
		return color.getRed() + "_" + color.getGreen() + "_" + color.getBlue() + "_" + color.getAlpha();
	}
}
