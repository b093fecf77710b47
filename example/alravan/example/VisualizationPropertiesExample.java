/*
 * Example that does the host program's part, which is not part of this project: it loads and saves
 * the metabolite shape settings, shows the four panels and applies what is edited.
 */
package alravan.example;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;
import alravan.properties.NodeShapePropertyNode;
import alravan.properties.panels.EdgeLabelPropertiesPanel;
import alravan.properties.panels.EdgeShapePropertiesPanel;
import alravan.properties.panels.NodeLabelPropertiesPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import optflux.core.propertiesmanager.IPropertiesPanel;

/**
 * Reads the stored metabolite shape settings into the node's memory map, builds four panels over
 * four maps and, on Apply, copies each panel's edits into its map, publishes the node's values and
 * writes them back to the file.
 */
public class VisualizationPropertiesExample {

	/**
	 * A relative path, so it resolves against the working directory; only the metabolite shape
	 * node's map is read from and written to it.
	 */
	private static final File FILE = new File("visualization.properties");

	public static void main(String[] args) throws IOException {
		final NodeShapePropertyNode node = new NodeShapePropertyNode();
		// With no file, getMemoryProperties fills the memory map from the node's defaults on its
		// first call; with a file, each stored key overwrites its default and keys absent from the
		// file keep their defaults.
		if(FILE.exists()) {
			Properties stored = new Properties();
			FileReader reader = new FileReader(FILE);
			stored.load(reader);
			reader.close();
			// revert turns the stored text back into a typed value; the node test expects an
			// unknown key to revert to null, so a foreign key in the file is held as null.
			for(String key : stored.stringPropertyNames())
				node.getMemoryProperties().put(key, node.revert(key, stored.getProperty(key)));
		}

		// The host hands these in from their own property nodes, which are not part of this project.
		Map<String, Object> metaboliteLabel = new HashMap<String, Object>();
		// Each group gets five keys, fifteen in all; for example "Currency" gives
		// "Visualization.Metabolite_Label.Size_Currency" mapped to 12.
		for(String group : new String[] { "Metabolite", "Currency", "Information" })
			putLabel(metaboliteLabel, "Visualization.Metabolite_Label.", "_" + group);
		Map<String, Object> reactionShape = new HashMap<String, Object>();
		reactionShape.put("Visualization.Reaction_Shape.Shape_Reaction", 0);
		reactionShape.put("Visualization.Reaction_Shape.Color_Reaction", Color.LIGHT_GRAY);
		reactionShape.put("Visualization.Reaction_Shape.StrokeThickness_Reaction", 1);
		reactionShape.put("Visualization.Reaction_Shape.StrokeColor_Reaction", Color.DARK_GRAY);
		Map<String, Object> reactionLabel = new HashMap<String, Object>();
		putLabel(reactionLabel, "Visualization.Reaction_Label.", "_Reaction");

		// The order must match titles and panels, because apply copies panel i's values into
		// held.get(i); entry 0 is the node's own memory map, so only edits to it reach
		// notifyManagers and the file.
		final List<Map<String, Object>> held = Arrays.asList(node.getMemoryProperties(), metaboliteLabel, reactionShape, reactionLabel);

		// Swing components are built on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				final String[] titles = { "Metabolite shape", "Metabolite label", "Reaction shape", "Reaction label" };
				// The cast to Component below requires each of the four panels to be a Swing
				// component.
				final IPropertiesPanel[] panels = { node.initPropertiesPanel(), new NodeLabelPropertiesPanel(held.get(1)),
						new EdgeShapePropertiesPanel(held.get(2)), new EdgeLabelPropertiesPanel(held.get(3)) };
				JFrame frame = new JFrame("Visualization properties");
				JTabbedPane tabs = new JTabbedPane();
				for(int i = 0; i < panels.length; i++)
					tabs.addTab(titles[i], (Component) panels[i]);
				JButton apply = new JButton("Apply");
				apply.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Runs on the event dispatch thread, so reading the tables and writing the
						// file both happen there.
						apply(node, titles, panels, held);
					}
				});
				frame.add(tabs, BorderLayout.CENTER);
				frame.add(apply, BorderLayout.SOUTH);
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.pack();
				frame.setVisible(true);
			}
		});
	}

	/**
	 * Adds five label keys built as prefix + option + suffix; for example
	 * "Visualization.Reaction_Label." and "_Reaction" give
	 * "Visualization.Reaction_Label.Style_Reaction" mapped to Font.PLAIN, which is an Integer like
	 * the style the label tables hand back.
	 */
	private static void putLabel(Map<String, Object> map, String prefix, String suffix) {
		map.put(prefix + "Font" + suffix, new Font("SansSerif", Font.PLAIN, 12));
		map.put(prefix + "Style" + suffix, Font.PLAIN);
		map.put(prefix + "Size" + suffix, 12);
		map.put(prefix + "FontColor" + suffix, Color.BLACK);
		// HashMap accepts a null value, so the key is present with no information set.
		map.put(prefix + "Information" + suffix, null);
	}

	private static void apply(NodeShapePropertyNode node, String[] titles, IPropertiesPanel[] panels, List<Map<String, Object>> held) {
		for(int i = 0; i < panels.length; i++) {
			Map<String, Object> props = panels[i].getProperties();
			// A null result means the panel's table had an empty cell; that panel's map is left as
			// it was, and the other panels are still applied.
			if(props == null) {
				System.out.println(titles[i] + ": a cell is empty, the old values stay");
				continue;
			}
			System.out.println(titles[i] + ": " + props);
			// putAll overwrites only the keys the panel returns; keys it doesn't return keep their
			// old values.
			held.get(i).putAll(props);
		}

		// Copies only the node's memory values into the host PropertiesManager; the node test
		// expects this to reach VisualizationPropertiesManager too, and the three label and
		// reaction maps are never published here.
		node.notifyManagers();
		Properties stored = new Properties();
		for(Map.Entry<String, Object> entry : node.getMemoryProperties().entrySet())
			stored.setProperty(entry.getKey(), node.convert(entry.getKey(), entry.getValue()));
		try {
			FileWriter writer = new FileWriter(FILE);
			// Replaces the whole file, so it holds exactly the memory map's current keys.
			stored.store(writer, "Visualization properties");
			writer.close();
		} catch (IOException e) {
			// A failed write is only printed, and the values already applied in memory stay.
			e.printStackTrace();
		}
		System.out.println("VisualizationPropertiesManager: " + VisualizationPropertiesManager.getVPManager().getProperties());
	}
}
