/*
 * Stand-in for the host program's properties panel interface; the host program that loads this
 * plug-in is not part of this project.
 */
package optflux.core.propertiesmanager;

import java.util.Map;

public interface IPropertiesPanel {

	/** The panel's values by property key, as edited. */
	public Map<String, Object> getProperties();
}
