/*
 * Stand-in for the host program's property node; the host program that loads this plug-in is not
 * part of this project.
 */
package optflux.core.propertiesmanager;

import java.util.Map;

public abstract class AbstractPropertyNode {

	protected String id;

	protected Map<String, Object> memoryProperties;

	public AbstractPropertyNode(String id) {
		this.id = id;
	}

	public abstract Map<String, Object> getDefaultProperties();

	public abstract IPropertiesPanel initPropertiesPanel();

	/** Stored text to typed value. */
	public abstract Object revert(String propId, String propValue);

	/** Typed value to stored text. */
	public abstract String convert(String propId, Object propValue);

	/**
	 * The node's current values: the same map on every call, filled from the defaults on first use.
	 */
	public Map<String, Object> getMemoryProperties() {
		if(memoryProperties == null)
			memoryProperties = getDefaultProperties();
		return memoryProperties;
	}

	/** Publishes the memory values to the host's PropertiesManager. */
	public void notifyManagers() {
		PropertiesManager.getPManager().getProperties().putAll(getMemoryProperties());
	}
}
