/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options.shapes;

import biovisualizer.gui.options.TableOptions;

import java.awt.Color;

/** Shape options: shape code, fill colour, stroke thickness, stroke colour; one row 1, Reaction. */
public class EdgeShapeTableOptions extends TableOptions {

	private static final long serialVersionUID = 1L;

	public EdgeShapeTableOptions() {
		this(new String[] { "Reaction" });
	}

	protected EdgeShapeTableOptions(String[] rowNames) {
		super(rowNames, new String[] { "Shape", "Fill colour", "Stroke thickness", "Stroke colour" },
				new Class<?>[] { Integer.class, Color.class, Integer.class, Color.class });
	}
}
