/*
 * Shows one node shape options table with three groups: metabolites, currency and information.
 * Each group is filled from a shape code, fill color, stroke thickness and stroke color. The
 * twelve keys it reads and writes are the same keys NodeShapePropertyNode defines, and that class
 * builds this panel from its memory properties. getProperties reads each group back through its
 * own getter into a single map.
 */
package alravan.properties.panels;

import biovisualizer.gui.options.InfoNames;
import biovisualizer.gui.options.ShapeAndColorOptions;
import biovisualizer.gui.options.TableOptionsException;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import optflux.core.propertiesmanager.IPropertiesPanel;

public class NodeShapePropertiesPanel extends JPanel implements
		IPropertiesPanel {
	private static final long serialVersionUID = 5685053606442524130L;
	protected ShapeAndColorOptions nodeShapeOptionsPanel;
	protected Map<String, Object> initialProperties;

	public NodeShapePropertiesPanel(Map<String, Object> initialProperties) {
		this.initialProperties = initialProperties;
		initGUI();
	}

	protected void initGUI() {

		GridBagLayout thisLayout = new GridBagLayout();
		// A single weighted row and column, with BOTH fill, let the one table take the whole
		// panel.
		thisLayout.rowWeights = new double[] { 1.0 };
		thisLayout.columnWeights = new double[] { 1.0 };
		this.setLayout(thisLayout);

		// The table is added only if building it completes. An IOException is printed and leaves
		// the panel with no child component.
		try {
			buildShapeOptionsPanel();

			this.add(this.nodeShapeOptionsPanel, new GridBagConstraints(0, 0,
					1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), 0, 0));

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * load initial properies into the node shape options panel
	 * @throws IOException 
	 */
	protected void buildShapeOptionsPanel() throws IOException {

		// This table is filled through setOptions calls that take four separate values per group,
		// not an Object array as in the label panels.
		this.nodeShapeOptionsPanel = new ShapeAndColorOptions();

		/*
		 * Metabolic properties
		 */
		int shapeCode = (Integer) getPropertyValue("Visualization.Metabolite_Shape.Shape_Metabolite");
		// Shape code and thickness are unboxed from Integer, so each key must be present with that
		// type or a NullPointerException or ClassCastException is thrown.
		Color fillColor = (Color) getPropertyValue("Visualization.Metabolite_Shape.FillColor_Metabolite");
		int strokeThickness = (Integer) getPropertyValue("Visualization.Metabolite_Shape.StrokeThickness_Metabolite");
		Color strokeColor = (Color) getPropertyValue("Visualization.Metabolite_Shape.StrokeColor_Metabolite");

		// The argument order is shape code, fill color, thickness, stroke color, and getProperties
		// reads the values back as indices 0 to 3 in that order.
		this.nodeShapeOptionsPanel.setOptions(InfoNames.METABOLITES,
				shapeCode, fillColor, strokeThickness, strokeColor);

		/*
		 * Currency properties
		 */
		shapeCode = (Integer) getPropertyValue("Visualization.Metabolite_Shape.Shape_Currency");
		// The locals are reused for the currency group, and all four are reassigned before
		// setOptions is called.
		fillColor = (Color) getPropertyValue("Visualization.Metabolite_Shape.FillColor_Currency");
		strokeThickness = (Integer) getPropertyValue("Visualization.Metabolite_Shape.StrokeThickness_Currency");
		strokeColor = (Color) getPropertyValue("Visualization.Metabolite_Shape.StrokeColor_Currency");

		this.nodeShapeOptionsPanel.setOptions(InfoNames.CURRENCY, shapeCode,
				fillColor, strokeThickness, strokeColor);

		
		/*
		 * Information properties
		 */
		shapeCode = (Integer) getPropertyValue("Visualization.Metabolite_Shape.Shape_Information");
		// The information group follows the same pattern with the Information key suffix.
		fillColor = (Color) getPropertyValue("Visualization.Metabolite_Shape.FillColor_Information");
		strokeThickness = (Integer) getPropertyValue("Visualization.Metabolite_Shape.StrokeThickness_Information");
		strokeColor = (Color) getPropertyValue("Visualization.Metabolite_Shape.StrokeColor_Information");

		this.nodeShapeOptionsPanel.setOptions(InfoNames.INFO, shapeCode,
				fillColor, strokeThickness, strokeColor);
		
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
			// One map holds all twelve entries, since the group suffixes keep the keys distinct.
			Map<String, Object> props = new HashMap<String, Object>();

			/*
			 * Metabolic properties
			 */

			List<Object> metaboliteProperties = nodeShapeOptionsPanel
					.getMetaboliteProperties();

			// build map of properties

			props.put("Visualization.Metabolite_Shape.Shape_Metabolite",
					metaboliteProperties.get(0));
			// Index 1 is the fill color, matching the second argument given to setOptions.
			props.put("Visualization.Metabolite_Shape.FillColor_Metabolite",
					metaboliteProperties.get(1));
			props.put(
					"Visualization.Metabolite_Shape.StrokeThickness_Metabolite",
					metaboliteProperties.get(2));
			props.put("Visualization.Metabolite_Shape.StrokeColor_Metabolite",
					metaboliteProperties.get(3));

			/*
			 * Currency properties
			 */

			List<Object> currencyProperties = nodeShapeOptionsPanel
					.getCurrencyProperties();

			// build map of properties

			props.put("Visualization.Metabolite_Shape.Shape_Currency",
					currencyProperties.get(0));
			// The currency values use the same four-index layout as the metabolite group.
			props.put("Visualization.Metabolite_Shape.FillColor_Currency",
					currencyProperties.get(1));
			props.put(
					"Visualization.Metabolite_Shape.StrokeThickness_Currency",
					currencyProperties.get(2));
			props.put(
					"Visualization.Metabolite_Shape.StrokeColor_Currency",
					currencyProperties.get(3));

			/*
			 * Information properties
			 */

			List<Object> informationProperties = nodeShapeOptionsPanel
					.getInfoProperties();

			// build map of properties

			props.put("Visualization.Metabolite_Shape.Shape_Information",
					informationProperties.get(0));
			// The information values complete the twelve keys that NodeShapePropertyNode's revert
			// and convert handle.
			props.put(
					"Visualization.Metabolite_Shape.FillColor_Information",
					informationProperties.get(1));
			props.put(
					"Visualization.Metabolite_Shape.StrokeThickness_Information",
					informationProperties.get(2));
			props.put(
					"Visualization.Metabolite_Shape.StrokeColor_Information",
					informationProperties.get(3));

			return props;
		} catch (TableOptionsException e) {
			// A TableOptionsException from any group getter is printed, and the method then
			// returns null instead of a partial map.
			e.printStackTrace();
		}

		return null;
	}

}
