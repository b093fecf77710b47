package alravan.VisualizationPropertiesManager;

import java.util.HashMap;
import java.util.Map;

import optflux.core.propertiesmanager.PropertiesManager;

/**
 * Holds the visualization's current settings: every host property whose key starts with
 * "Visualization.".
 */
public class VisualizationPropertiesManager {

	/**
	 * A single instance, created when the class loads and shared by every caller.
	 */
	private static VisualizationPropertiesManager vpManager = new VisualizationPropertiesManager();

	protected Map<String, Object> properties = new HashMap<String, Object>();

	public static VisualizationPropertiesManager getVPManager() {
		return vpManager;
	}

	/**
	 * Reloads the visualization settings from the host's PropertiesManager.
	 */
	public void upDateProperties() {
		// Clearing first drops keys that the host no longer holds.
		properties.clear();
		for(Map.Entry<String, Object> entry : PropertiesManager.getPManager().getProperties().entrySet()) {
			// The prefix test is case-sensitive. "Visualization.Reaction_Shape.Color_Reaction" is
			// kept.
			if(entry.getKey().startsWith("Visualization."))
				properties.put(entry.getKey(), entry.getValue());
		}
	}

	public Map<String, Object> getProperties() {
		// Returns the live map, so changes made through it are lost at the next upDateProperties.
		return properties;
	}
}
