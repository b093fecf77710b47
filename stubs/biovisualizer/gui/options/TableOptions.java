/*
 * Stand-in for the visualization options library, which can't be had: written from the calls of
 * this project's panels.
 */
package biovisualizer.gui.options;

import fonts.FontManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A table of options: one named line a row (rows count from 1), one column an option. Integer
 * columns are edited as numbers, Color columns are shown as a swatch and changed with a
 * JColorChooser, String columns hold a font style name chosen from FontManager's names and are
 * handed back as the Integer style. Other columns (font, information) are handed back as they came.
 */
public class TableOptions extends JPanel {

	private static final long serialVersionUID = 1L;

	protected DefaultTableModel model;
	protected JTable table;

	public TableOptions(String[] rowNames, String[] columnNames, final Class<?>[] columnClasses) {
		super(new BorderLayout());

		String[] header = new String[columnNames.length + 1];
		header[0] = "";
		System.arraycopy(columnNames, 0, header, 1, columnNames.length);

		model = new DefaultTableModel(header, rowNames.length) {
			private static final long serialVersionUID = 1L;

			@Override
			public Class<?> getColumnClass(int column) {
				return column == 0 ? Object.class : columnClasses[column - 1];
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				Class<?> c = getColumnClass(column);
				return c == Integer.class || c == Color.class || c == String.class;
			}
		};
		for(int row = 0; row < rowNames.length; row++)
			model.setValueAt(rowNames[row], row, 0);

		table = new JTable(model);
		table.setDefaultRenderer(Color.class, new ColorRenderer());
		table.setDefaultEditor(Color.class, new ColorEditor());
		table.setDefaultEditor(String.class, new DefaultCellEditor(new JComboBox<String>(FontManager.STYLES)));
		table.setDefaultRenderer(Font.class, new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void setValue(Object value) {
				setText(value == null ? "" : ((Font) value).getName());
			}
		});
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/** Sets the values of one row, in column order; a style is given by its name. */
	public void setOptions(int row, Object[] values) {
		for(int column = 0; column < values.length; column++)
			model.setValueAt(values[column], row - 1, column + 1);
	}

	/**
	 * The values of one row in column order, after the cell still being edited is committed.
	 * @throws TableOptionsException when the row was never set or one of its cells is empty
	 */
	public List<Object> getProperties(int row) throws TableOptionsException {
		if(table.isEditing())
			table.getCellEditor().stopCellEditing();
		if(row < 1 || row > model.getRowCount())
			throw new TableOptionsException("There is no row " + row);

		List<Object> values = new ArrayList<Object>();
		for(int column = 1; column < model.getColumnCount(); column++) {
			Object value = model.getValueAt(row - 1, column);
			if(value == null && model.isCellEditable(row - 1, column))
				throw new TableOptionsException(model.getValueAt(row - 1, 0) + ": " + model.getColumnName(column) + " is empty");
			if(model.getColumnClass(column) == String.class)
				value = FontManager.convertStyle((String) value);
			values.add(value);
		}
		return values;
	}

	/* The rows of the tables whose rows are the InfoNames */

	public List<Object> getMetaboliteProperties() throws TableOptionsException {
		return getProperties(InfoNames.METABOLITES);
	}

	public List<Object> getCurrencyProperties() throws TableOptionsException {
		return getProperties(InfoNames.CURRENCY);
	}

	public List<Object> getInfoProperties() throws TableOptionsException {
		return getProperties(InfoNames.INFO);
	}

	private static class ColorRenderer extends JLabel implements TableCellRenderer {

		private static final long serialVersionUID = 1L;

		public ColorRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			setBackground((Color) value);
			return this;
		}
	}

	private static class ColorEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {

		private static final long serialVersionUID = 1L;

		private JButton button = new JButton();
		private Color color;

		public ColorEditor() {
			button.setBorderPainted(false);
			button.addActionListener(this);
		}

		public Object getCellEditorValue() {
			return color;
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
				int row, int column) {
			color = (Color) value;
			button.setBackground(color);
			return button;
		}

		public void actionPerformed(ActionEvent e) {
			Color chosen = JColorChooser.showDialog(button, "Colour", color);
			if(chosen != null)
				color = chosen;
			fireEditingStopped();
		}
	}
}
