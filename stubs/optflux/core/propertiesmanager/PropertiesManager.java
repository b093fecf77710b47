/*
 * Stand-in for the host program's properties manager; the host program that loads this plug-in is
 * not part of this project.
 */
package optflux.core.propertiesmanager;

import java.util.HashMap;
import java.util.Map;

/** Holds the host's current value of each property by key. */
public class PropertiesManager {

	private static PropertiesManager manager = new PropertiesManager();

	protected Map<String, Object> properties = new HashMap<String, Object>();

	public static PropertiesManager getPManager() {
		return manager;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}
}
