/*
 * Checks the metabolite shape node: that its defaults decode to typed values, that converting each
 * value to text and reverting it gives the same value, how an unknown key is handled, and that
 * notifyManagers carries the memory values through to VisualizationPropertiesManager.
 */
package alravan.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;

import java.awt.Color;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class NodeShapePropertyNodeTest {

	private static final String PREFIX = "Visualization.Metabolite_Shape.";

	@Test
	public void defaultsAreDecoded() {
		Map<String, Object> defaults = new NodeShapePropertyNode().getDefaultProperties();

		assertEquals(12, defaults.size());
		assertEquals(new Color(153, 255, 102, 255), defaults.get(PREFIX + "FillColor_Metabolite"));
		assertEquals(0, defaults.get(PREFIX + "Shape_Information"));
		assertEquals(2, defaults.get(PREFIX + "StrokeThickness_Currency"));
	}

	@Test
	public void convertThenRevertGivesEachValueBack() {
		NodeShapePropertyNode node = new NodeShapePropertyNode();
		Map<String, Object> values = node.getDefaultProperties();
		// Alpha 4 is not a default value, so the round trip also shows that alpha is stored and
		// read back.
		values.put(PREFIX + "StrokeColor_Information", new Color(1, 2, 3, 4));

		for(Map.Entry<String, Object> entry : values.entrySet())
			assertEquals(entry.getValue(), node.revert(entry.getKey(), node.convert(entry.getKey(), entry.getValue())));
		assertEquals("1_2_3_4", node.convert(PREFIX + "StrokeColor_Information", new Color(1, 2, 3, 4)));
	}

	@Test
	public void unknownIdRevertsToNullAndConvertsWithToString() {
		NodeShapePropertyNode node = new NodeShapePropertyNode();

		assertNull(node.revert("Visualization.Other", "1"));
		// An unknown key still converts, through toString, even though it reverts to null.
		assertEquals("7", node.convert("Visualization.Other", 7));
	}

	@Test
	public void notifyManagersReachesTheVisualization() {
		NodeShapePropertyNode node = new NodeShapePropertyNode();
		node.getMemoryProperties().put(PREFIX + "FillColor_Currency", Color.RED);

		node.notifyManagers();

		assertEquals(Color.RED, VisualizationPropertiesManager.getVPManager().getProperties().get(PREFIX + "FillColor_Currency"));
		// The managers are static singletons, so this count of 12 holds only if no other code in
		// the same run has put other "Visualization." keys into them.
		assertEquals(12, VisualizationPropertiesManager.getVPManager().getProperties().size());
	}
}
