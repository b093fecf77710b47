/*
 * Shows a single edge label options table, filled with the reaction label font, style, size, font
 * color and information settings, and reads the edited values back into a map under the same five
 * keys. The constructor stores the property map before calling initGUI, because
 * buildLabelOptionsPanel reads from it while building the table. getProperties takes row 1 of the
 * table back by index, in the same order setOptions filled it.
 */
package alravan.properties.panels;

import biovisualizer.gui.options.TableOptionsException;
import biovisualizer.gui.options.labels.AbstractLabelsConstructor;
import biovisualizer.gui.options.labels.EdgeLabelTableOptions;

import fonts.FontManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import optflux.core.propertiesmanager.IPropertiesPanel;

public class EdgeLabelPropertiesPanel extends JPanel implements
		IPropertiesPanel {
	private static final long serialVersionUID = 5685053606442524130L;
	protected EdgeLabelTableOptions edgeLabelTableOptions;

	protected Map<String, Object> initialProperties;

	public EdgeLabelPropertiesPanel(Map<String, Object> initialProperties) {
		this.initialProperties = initialProperties;
		initGUI();
	}

	protected void initGUI() {

		GridBagLayout thisLayout = new GridBagLayout();
		// A single row and column, each with weight 1.0, let the one grid cell take all extra
		// space, and BOTH in the constraints makes the table fill that cell.
		thisLayout.rowWeights = new double[] { 1.0 };
		thisLayout.columnWeights = new double[] { 1.0 };
		this.setLayout(thisLayout);

		buildLabelOptionsPanel();

		this.add(this.edgeLabelTableOptions, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), 0, 0));

	}

	/**
	 * load initial properies into the edge label options panel
	 */
	protected void buildLabelOptionsPanel() {

		this.edgeLabelTableOptions = new EdgeLabelTableOptions();

		Font font = (Font) getPropertyValue("Visualization.Reaction_Label.Font_Reaction");
		// The casts assume each key is present with the listed type; a missing style or size key
		// gives null, and unboxing it throws NullPointerException.
		int style = (Integer) getPropertyValue("Visualization.Reaction_Label.Style_Reaction");
		int size = (Integer) getPropertyValue("Visualization.Reaction_Label.Size_Reaction");
		Color color = (Color) getPropertyValue("Visualization.Reaction_Label.FontColor_Reaction");
		AbstractLabelsConstructor information = (AbstractLabelsConstructor) getPropertyValue("Visualization.Reaction_Label.Information_Reaction");

		// Row 1 receives font, style, size, color and information in that order, with the stored
		// integer style passed through FontManager.convertStyle first. getProperties depends on
		// this same index order.
		this.edgeLabelTableOptions.setOptions(1, new Object[] {
				font, FontManager.convertStyle(style), size, color, information });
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
			// If reading row 1 throws TableOptionsException, the stack trace is printed and the
			// method returns null instead of a partial map, so callers must handle a null result.
			List<Object> rLabelProperties = edgeLabelTableOptions
					.getProperties(1);

			// build map of properties

			Map<String, Object> props = new HashMap<String, Object>();

			props.put("Visualization.Reaction_Label.Font_Reaction",
					rLabelProperties.get(0));
			props.put("Visualization.Reaction_Label.Style_Reaction",
					rLabelProperties.get(1));
			props.put("Visualization.Reaction_Label.Size_Reaction",
					rLabelProperties.get(2));
			props.put("Visualization.Reaction_Label.FontColor_Reaction",
					rLabelProperties.get(3));
			props.put("Visualization.Reaction_Label.Information_Reaction",
					rLabelProperties.get(4));


			return props;
		} catch (TableOptionsException e) {
			e.printStackTrace();
		}

		return null;
	}

}
