/*
 * The table on the right of the applications view for one tree node. Its rows are the node's
 * children, or, for a node without children, the node's application entries; every column holds
 * the row object itself, and the cell manager draws the column's part of it. The manager is also
 * every column's editor, so a double-click reaches its isCellEditable. Selecting a row that holds
 * an application enables the modify and delete menu items.
 */
package com.sun.smc.client;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

class rightAppDataTable extends JTable {

    /**
     * Column header resources by tree level.
     */
    private static final String[][] columns = {
	{"appcolumn1"},
	{"appcolumn2", "appcolumn3"},
	{"appcolumn4", "appcolumn5", "appcolumn6"}};

    public rightAppDataTable(int level, ViewTreeNode node, JTree tree, SMCSecurityManager securityManager, View view) {
	this(columns[level], node, new rightAppDataTableCellManager(tree, securityManager, view));
    }

    protected rightAppDataTable(final String[] headers, final ViewTreeNode node, Object cellManager) {
	setModel(new AbstractTableModel() {
	    public int getRowCount() {
		if (node.getChildCount() > 0) {
		    return node.getChildCount();
		}
		return node.getAppList().size();
	    }
	    public int getColumnCount() {
		return headers.length;
	    }
	    public String getColumnName(int column) {
		return Utility.getResource(headers[column]);
	    }
	    public Object getValueAt(int row, int column) {
		if (node.getChildCount() > 0) {
		    return node.getChildAt(row);
		}
		return node.getAppList().elementAt(row);
	    }
	    public boolean isCellEditable(int row, int column) {
		return true;
	    }
	});
	for (int i = 0; i < headers.length; i++) {
	    TableColumn column = getColumnModel().getColumn(i);
	    column.setCellRenderer((TableCellRenderer) cellManager);
	    column.setCellEditor((TableCellEditor) cellManager);
	}
	setShowGrid(false);
	setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent e) {
		int row = getSelectedRow();
		boolean app = row != -1 && getValueAt(row, 0) instanceof ViewTreeData;
		Console.ModAppMenu.setEnabled(app);
		Console.DelAppMenu.setEnabled(app);
	    }
	});
    }
}
