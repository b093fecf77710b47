/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options.labels;

/** The information a label shows; the tables hand it back unchanged. */
public abstract class AbstractLabelsConstructor {
}
