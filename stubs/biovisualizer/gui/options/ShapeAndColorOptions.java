/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options;

import biovisualizer.gui.options.shapes.EdgeShapeTableOptions;

import java.awt.Color;
import java.io.IOException;

/** Shape options for the metabolite groups, a row each of the InfoNames. */
public class ShapeAndColorOptions extends EdgeShapeTableOptions {

	private static final long serialVersionUID = 1L;

	/** @throws IOException as the options library declares it */
	public ShapeAndColorOptions() throws IOException {
		super(InfoNames.NAMES);
	}

	public void setOptions(int row, int shape, Color fillColor, int strokeThickness, Color strokeColor) {
		setOptions(row, new Object[] { shape, fillColor, strokeThickness, strokeColor });
	}
}
