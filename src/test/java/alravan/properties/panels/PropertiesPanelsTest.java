/*
 * Drives the four panels through their tables as a user would. Each panel built from a map must
 * hand back an equal map before any edit, including null information values. A typed or set cell
 * must come back under its key, with a style name coming back as the Integer Font style, and an
 * emptied cell must make getProperties return null. The helpers reach the JTable inside a
 * TableOptions and leave a cell in editing, so the panel's getProperties has to commit the edit
 * before reading.
 */
package alravan.properties.panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import alravan.properties.NodeShapePropertyNode;

import biovisualizer.gui.options.TableOptions;
import biovisualizer.gui.options.labels.AbstractLabelsConstructor;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

public class PropertiesPanelsTest {

	private static JTable table(TableOptions options) {
		// Relies on TableOptions adding its JScrollPane as its first child, with the JTable as the
		// viewport's view.
		return (JTable) ((JScrollPane) options.getComponent(0)).getViewport().getView();
	}

	/** Types text into a cell as a user would, leaving the cell in editing. */
	private static void edit(TableOptions options, int row, int column, String text) {
		JTable table = table(options);
		// The edit is not stopped here; TableOptions.getProperties stops the cell editor before
		// reading, which commits the typed text.
		table.editCellAt(row, column);
		((JTextField) table.getEditorComponent()).setText(text);
	}

	private static Map<String, Object> reactionShape() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("Visualization.Reaction_Shape.Shape_Reaction", 2);
		map.put("Visualization.Reaction_Shape.Color_Reaction", Color.BLUE);
		map.put("Visualization.Reaction_Shape.StrokeThickness_Reaction", 3);
		map.put("Visualization.Reaction_Shape.StrokeColor_Reaction", Color.GRAY);
		return map;
	}

	@Test
	public void metaboliteShapePanelHandsBackTheNodeValuesAsEdited() {
		NodeShapePropertyNode node = new NodeShapePropertyNode();
		node.getMemoryProperties().put("Visualization.Metabolite_Shape.Shape_Currency", 3);
		NodeShapePropertiesPanel panel = (NodeShapePropertiesPanel) node.initPropertiesPanel();

		assertEquals(node.getMemoryProperties(), panel.getProperties());

		// Table coordinates count from 0, and column 0 holds the row names, so row 2, column 3 is
		// the Information row's stroke thickness; hence the StrokeThickness_Information key below.
		edit(panel.nodeShapeOptionsPanel, 2, 3, "4");
		assertEquals(4, panel.getProperties().get("Visualization.Metabolite_Shape.StrokeThickness_Information"));
	}

	@Test
	public void metaboliteLabelPanelKeepsEachGroupsValues() {
		Map<String, Object> map = new HashMap<String, Object>();
		String[] groups = { "Metabolite", "Currency", "Information" };
		for(int i = 0; i < groups.length; i++) {
			map.put("Visualization.Metabolite_Label.Font_" + groups[i], new Font("Serif", Font.PLAIN, 10 + i));
			map.put("Visualization.Metabolite_Label.Style_" + groups[i], i);
			map.put("Visualization.Metabolite_Label.Size_" + groups[i], 10 + i);
			map.put("Visualization.Metabolite_Label.FontColor_" + groups[i], new Color(i, i, i));
			map.put("Visualization.Metabolite_Label.Information_" + groups[i], null);
		}
		// A non-null information object checks that it passes back unchanged, while the other
		// groups keep null.
		map.put("Visualization.Metabolite_Label.Information_Currency", new AbstractLabelsConstructor() {});

		assertEquals(map, new NodeLabelPropertiesPanel(map).getProperties());
	}

	@Test
	public void reactionShapePanelHandsBackItsMap() {
		assertEquals(reactionShape(), new EdgeShapePropertiesPanel(reactionShape()).getProperties());
	}

	@Test
	public void anEmptiedCellGivesNull() {
		EdgeShapePropertiesPanel panel = new EdgeShapePropertiesPanel(reactionShape());

		// Column 1 is the Integer shape cell; an empty text commits as null,
		// TableOptions.getProperties throws for an empty editable cell, and the panel is expected
		// to answer null.
		edit(panel.edgeShapeTableOptions, 0, 1, "");
		assertNull(panel.getProperties());
	}

	@Test
	public void reactionLabelPanelHandsBackStyleAsInteger() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("Visualization.Reaction_Label.Font_Reaction", new Font("Serif", Font.PLAIN, 10));
		map.put("Visualization.Reaction_Label.Style_Reaction", Font.ITALIC);
		map.put("Visualization.Reaction_Label.Size_Reaction", 10);
		map.put("Visualization.Reaction_Label.FontColor_Reaction", Color.BLACK);
		map.put("Visualization.Reaction_Label.Information_Reaction", null);
		EdgeLabelPropertiesPanel panel = new EdgeLabelPropertiesPanel(map);

		assertEquals(map, panel.getProperties());

		// Sets the Style cell directly, without an editor; getProperties maps "Bold" to index 1 of
		// FontManager.STYLES, which equals Font.BOLD.
		table(panel.edgeLabelTableOptions).setValueAt("Bold", 0, 2);
		assertEquals(Font.BOLD, panel.getProperties().get("Visualization.Reaction_Label.Style_Reaction"));
	}
}
