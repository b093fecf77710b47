/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options.labels;

import biovisualizer.gui.options.TableOptions;

import java.awt.Color;
import java.awt.Font;

/**
 * Label options: font, style (by name, handed back as the Integer style), size, font colour,
 * information; one row 1, Reaction.
 */
public class EdgeLabelTableOptions extends TableOptions {

	private static final long serialVersionUID = 1L;

	public EdgeLabelTableOptions() {
		this(new String[] { "Reaction" });
	}

	protected EdgeLabelTableOptions(String[] rowNames) {
		super(rowNames, new String[] { "Font", "Style", "Size", "Font colour", "Information" },
				new Class<?>[] { Font.class, String.class, Integer.class, Color.class, AbstractLabelsConstructor.class });
	}
}
