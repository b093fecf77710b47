/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options;

/** The metabolite groups, as rows of the tables of options (rows count from 1). */
public class InfoNames {

	public static final int METABOLITES = 1;
	public static final int CURRENCY = 2;
	public static final int INFO = 3;

	public static final String[] NAMES = { "Metabolite", "Currency", "Information" };
}
