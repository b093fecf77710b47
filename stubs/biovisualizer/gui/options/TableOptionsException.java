/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options;

/** Thrown when a row of a table of options can't be handed back. */
public class TableOptionsException extends Exception {

	private static final long serialVersionUID = 1L;

	public TableOptionsException(String message) {
		super(message);
	}
}
