/*
 * Shows one node label options table that holds three groups: metabolites, currency and
 * information. Each group is filled from its font, style, size, font color and information
 * settings. The constructor stores the property map before initGUI, because buildLabelOptionsPanel
 * reads fifteen keys from it. getProperties pulls each group back through its own getter and
 * writes all fifteen values into one map, using the same index order setOptions used.
 */
package alravan.properties.panels;

import biovisualizer.gui.options.InfoNames;
import biovisualizer.gui.options.TableOptionsException;
import biovisualizer.gui.options.labels.AbstractLabelsConstructor;
import biovisualizer.gui.options.nodes.NodeLabelTableOptions;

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

public class NodeLabelPropertiesPanel extends JPanel implements
		IPropertiesPanel {

	private static final long serialVersionUID = 5685053606442524130L;
	protected NodeLabelTableOptions nodeLabelOptionsPanel;
	protected Map<String, Object> initialProperties;

	public NodeLabelPropertiesPanel(Map<String, Object> initialProperties) {
		this.initialProperties = initialProperties;
		initGUI();
	}

	protected void initGUI() {

		GridBagLayout thisLayout = new GridBagLayout();
		// A single row and column, each with weight 1.0, plus BOTH fill in the constraints, let
		// the table take the whole panel.
		thisLayout.rowWeights = new double[] { 1.0 };
		thisLayout.columnWeights = new double[] { 1.0 };
		this.setLayout(thisLayout);

		buildLabelOptionsPanel();
		
		this.add(this.nodeLabelOptionsPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), 0, 0));

	}

	/**
	 * load initial properies into the node label options panel
	 */
	protected void buildLabelOptionsPanel() {

		// The table must exist before the three setOptions calls below, and initGUI adds it to the
		// panel only after this method returns.
		this.nodeLabelOptionsPanel = new NodeLabelTableOptions();

		/*
		 * Metabolic properties
		 */
		Font font = (Font) getPropertyValue("Visualization.Metabolite_Label.Font_Metabolite");
		// Each key must be present with the cast type; a missing style or size key gives null, and
		// unboxing it throws NullPointerException.
		int style = (Integer) getPropertyValue("Visualization.Metabolite_Label.Style_Metabolite");
		int size = (Integer) getPropertyValue("Visualization.Metabolite_Label.Size_Metabolite");
		Color color = (Color) getPropertyValue("Visualization.Metabolite_Label.FontColor_Metabolite");
		AbstractLabelsConstructor information = (AbstractLabelsConstructor) getPropertyValue("Visualization.Metabolite_Label.Information_Metabolite");

		// Each group gets font, style, size, color and information in that order, with the integer
		// style converted through FontManager.convertStyle. The InfoNames constant picks the group
		// the values go to.
		this.nodeLabelOptionsPanel.setOptions(InfoNames.METABOLITES, new Object[] {
				font, FontManager.convertStyle(style), size, color, information });

		
		/*
		 * Currency properties
		 */
		
		font = (Font) getPropertyValue("Visualization.Metabolite_Label.Font_Currency");
		// The same local variables are reused for the currency group, so every one of them is
		// reassigned before the next setOptions call.
		style = (Integer) getPropertyValue("Visualization.Metabolite_Label.Style_Currency");
		size = (Integer) getPropertyValue("Visualization.Metabolite_Label.Size_Currency");
		color = (Color) getPropertyValue("Visualization.Metabolite_Label.FontColor_Currency");
		information = (AbstractLabelsConstructor) getPropertyValue("Visualization.Metabolite_Label.Information_Currency");

		this.nodeLabelOptionsPanel.setOptions(InfoNames.CURRENCY, new Object[] {
				font, FontManager.convertStyle(style), size, color, information });
		
		/*
		 * Information properties 
		 */		
		font = (Font) getPropertyValue("Visualization.Metabolite_Label.Font_Information");
		// The information group follows the same pattern under its own key suffix, including the
		// Information_Information key.
		style = (Integer) getPropertyValue("Visualization.Metabolite_Label.Style_Information");
		size = (Integer) getPropertyValue("Visualization.Metabolite_Label.Size_Information");
		color = (Color) getPropertyValue("Visualization.Metabolite_Label.FontColor_Information");
		information = (AbstractLabelsConstructor) getPropertyValue("Visualization.Metabolite_Label.Information_Information");

		this.nodeLabelOptionsPanel.setOptions(InfoNames.INFO, new Object[] {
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
			
			// One map collects all three groups, because the keys of each group differ only by
			// suffix and do not collide. If any getter throws TableOptionsException, nothing is
			// returned except the null at the end.
			Map<String, Object> props = new HashMap<String, Object>();
			
			/*
			 * Metabolic properties
			 */
			
			List<Object> metaboliteProperties = nodeLabelOptionsPanel
					.getMetaboliteProperties();

			// build map of properties

			props.put("Visualization.Metabolite_Label.Font_Metabolite",
					metaboliteProperties.get(0));
			// Index 1 of each group list is read as the style, matching the position it was given
			// in setOptions.
			props.put("Visualization.Metabolite_Label.Style_Metabolite",
					metaboliteProperties.get(1));
			props.put("Visualization.Metabolite_Label.Size_Metabolite",
					metaboliteProperties.get(2));
			props.put("Visualization.Metabolite_Label.FontColor_Metabolite",
					metaboliteProperties.get(3));
			props.put("Visualization.Metabolite_Label.Information_Metabolite",
					metaboliteProperties.get(4));			
			
			
			/*
			 * Currency properties
			 */
			List<Object> currencyProperties = nodeLabelOptionsPanel
					.getCurrencyProperties();

			// build map of properties

			props.put("Visualization.Metabolite_Label.Font_Currency",
					currencyProperties.get(0));
			// Currency values come from getCurrencyProperties with the same five-index layout as
			// the metabolite group.
			props.put("Visualization.Metabolite_Label.Style_Currency",
					currencyProperties.get(1));
			props.put("Visualization.Metabolite_Label.Size_Currency",
					currencyProperties.get(2));
			props.put("Visualization.Metabolite_Label.FontColor_Currency",
					currencyProperties.get(3));
			props.put("Visualization.Metabolite_Label.Information_Currency",
					currencyProperties.get(4));			
			

			/*
			 * Information properties
			 */
			List<Object> informationProperties = nodeLabelOptionsPanel
					.getInfoProperties();

			// build map of properties

			props.put("Visualization.Metabolite_Label.Font_Information",
					informationProperties.get(0));
			// Information values come from getInfoProperties with the same layout, completing
			// fifteen entries in total.
			props.put("Visualization.Metabolite_Label.Style_Information",
					informationProperties.get(1));
			props.put("Visualization.Metabolite_Label.Size_Information",
					informationProperties.get(2));
			props.put("Visualization.Metabolite_Label.FontColor_Information",
					informationProperties.get(3));
			props.put("Visualization.Metabolite_Label.Information_Information",
					informationProperties.get(4));			

			
			// Writes every map entry to standard output between two marker lines before returning
			// it; iteration order follows the HashMap, not insertion order.
			System.out.println( "<RCC> -------------- Node props:");
			
			for(String k : props.keySet()) {
				System.out.println(  k + " # " + props.get(k));
			}
			
			System.out.println( "<RCC> -------------- / Node props:");
			
			return props;
		} catch (TableOptionsException e) {
			// On failure the trace is printed and control falls through to return null.
			e.printStackTrace();
		}

		return null;
	}
}
