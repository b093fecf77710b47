/*
 * Shows one edge shape options table, filled from the reaction shape code, fill color, stroke
 * thickness and stroke color, and turns row 1 of that table back into a map under the same four
 * keys. initialProperties is set in the constructor before initGUI runs, since
 * buildShapeOptionsPanel reads it while building the table.
 */
package alravan.properties.panels;

import biovisualizer.gui.options.TableOptionsException;
import biovisualizer.gui.options.shapes.EdgeShapeTableOptions;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import optflux.core.propertiesmanager.IPropertiesPanel;

public class EdgeShapePropertiesPanel extends JPanel implements IPropertiesPanel {
	private static final long serialVersionUID = 5685053606442524130L;
	protected EdgeShapeTableOptions edgeShapeTableOptions;

	protected Map<String, Object> initialProperties;

	public EdgeShapePropertiesPanel(Map<String, Object> initialProperties) {
		this.initialProperties = initialProperties;
		initGUI();
	}

	protected void initGUI() {

		GridBagLayout thisLayout = new GridBagLayout();
		// A single weighted row and column give the only cell all the extra space, and BOTH in the
		// constraints stretches the table over it.
		thisLayout.rowWeights = new double[] { 1.0 };
		thisLayout.columnWeights = new double[] { 1.0 };
		this.setLayout(thisLayout);

		buildShapeOptionsPanel();


		this.add(this.edgeShapeTableOptions, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), 0, 0));

	}

	/**
	 * load initial properies into the edge shape options panel
	 */
	protected void buildShapeOptionsPanel() {

		this.edgeShapeTableOptions = new EdgeShapeTableOptions();

		// Shape code and thickness are unboxed from Integer, so these keys must be present with
		// Integer values, or a NullPointerException or ClassCastException follows.
		int shapeCode = (Integer) getPropertyValue("Visualization.Reaction_Shape.Shape_Reaction");
		Color fillColor = (Color) getPropertyValue("Visualization.Reaction_Shape.Color_Reaction");
		int strokeThickness = (Integer) getPropertyValue("Visualization.Reaction_Shape.StrokeThickness_Reaction");
		Color strokeColor = (Color) getPropertyValue("Visualization.Reaction_Shape.StrokeColor_Reaction");

		// The index order here is shape, fill color, thickness, stroke color, which getProperties
		// reads back as indices 0 to 3.
		this.edgeShapeTableOptions.setOptions(1, new Object[] { shapeCode,
				fillColor, strokeThickness, strokeColor });

		
		
	}


	private Object getPropertyValue(String propertyKey) {

		return this.initialProperties.get(propertyKey);
	}

	/**
	 * get properties from the panel in order to build a new Map of properties
	 * to replace current application values. if one of the table options change
	 * we need to keep new values. this method get the final properties for this
	 * panel.
	 */
	public Map<String, Object> getProperties() {

		try {
			// A TableOptionsException is printed and leads to the null return below, so nothing
			// from a failed read reaches the caller.
			List<Object> shapeProperties = edgeShapeTableOptions.getProperties(1);

			// build map of properties

			Map<String, Object> props = new HashMap<String, Object>();

			props.put("Visualization.Reaction_Shape.Shape_Reaction",
					shapeProperties.get(0));
			props.put("Visualization.Reaction_Shape.Color_Reaction",
					shapeProperties.get(1));
			props.put("Visualization.Reaction_Shape.StrokeThickness_Reaction",
					shapeProperties.get(2));
			props.put("Visualization.Reaction_Shape.StrokeColor_Reaction",
					shapeProperties.get(3));

			return props;
		} catch (TableOptionsException e) {
			e.printStackTrace();
		}

		return null;
	}

}
