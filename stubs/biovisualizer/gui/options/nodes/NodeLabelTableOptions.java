/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options.nodes;

import biovisualizer.gui.options.InfoNames;
import biovisualizer.gui.options.labels.EdgeLabelTableOptions;

/** Label options for the metabolite groups, a row each of the InfoNames. */
public class NodeLabelTableOptions extends EdgeLabelTableOptions {

	private static final long serialVersionUID = 1L;

	public NodeLabelTableOptions() {
		super(InfoNames.NAMES);
	}
}
