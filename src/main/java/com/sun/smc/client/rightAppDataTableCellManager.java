/*
 * Renders, and reacts to clicks on, cells of the applications table, drawing them like tree rows.
 * One JLabel serves as both renderer and editor: it is reconfigured for each cell, and its paint
 * fills the background with the tree's selection colors. Editing never starts, because
 * isCellEditable always returns false. A double click instead selects the clicked category node in
 * the tree, or launches the clicked application through the security manager.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.Hashtable;

class rightAppDataTableCellManager extends JLabel
    implements TableCellRenderer, TableCellEditor {

    /**
     * Closed-folder icon from the tree look and feel, shown for ViewTreeNode rows and for unknown
     * values.
     */
    private Icon icon;
    /**
     * Set by both component getters and read by paint to choose the background and draw the
     * selection border.
     */
    protected boolean selected;
    private JTree tree;
    private SMCSecurityManager securityManager;
    private View view;

    protected Color textSelectionColor;
    protected Color textNonSelectionColor;
    protected Color backgroundSelectionColor;
    protected Color backgroundNonSelectionColor;
    protected Color borderSelectionColor;

    public rightAppDataTableCellManager(JTree tree, SMCSecurityManager securityManager, View view) {
	super();
	this.securityManager = securityManager;
	this.view = view;
	this.tree = tree;
	// Icon and colors come from the UIManager "Tree.*" keys so cells match the tree; a key the
	// look and feel lacks yields null.
	icon = UIManager.getIcon("Tree.closedIcon");
	setIcon(icon);
	setFont(tree.getFont());
	setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
	setTextSelectionColor(UIManager.getColor("Tree.selectionForeground"));
	setTextNonSelectionColor(UIManager.getColor("Tree.textForeground"));
	setBackgroundSelectionColor(UIManager.getColor("Tree.selectionBackground"));
	setBackgroundNonSelectionColor(UIManager.getColor("Tree.textBackground"));
	setBorderSelectionColor(UIManager.getColor("Tree.selectionBorderColor"));
    }

    public void setTextSelectionColor(Color newColor) {
	textSelectionColor = newColor;
    }

    public Color getTextSelectionColor() {
	return textSelectionColor;
    }

    public void setTextNonSelectionColor(Color newColor) {
	textNonSelectionColor = newColor;
    }

    public Color getTextNonSelectionColor() {
	return textNonSelectionColor;
    }

    public void setBackgroundSelectionColor(Color newColor) {
	backgroundSelectionColor = newColor;
    }

    public Color getBackgroundSelectionColor() {
	return backgroundSelectionColor;
    }

    public void setBackgroundNonSelectionColor(Color newColor) {
	backgroundNonSelectionColor = newColor;
    }

    public Color getBackgroundNonSelectionColor() {
	return backgroundNonSelectionColor;
    }

    public void setBorderSelectionColor(Color newColor) {
	borderSelectionColor = newColor;
    }

    public Color getBorderSelectionColor() {
	return borderSelectionColor;
    }

    /**
     * For a ViewTreeNode, columns 0 and 1 show the label and the application type. For a
     * ViewTreeData, columns 0 to 2 show the name, server name and getRunAs value. Any other column
     * keeps the text and icon the shared label had from the previous cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	if (value instanceof ViewTreeNode) {
	    ViewTreeNode node = ((ViewTreeNode)value);
	    if (column == 0) {
		setText(node.getLabel());
		setIcon(icon);
	    } else if (column == 1) {
		setText(node.getApplicationType());
		setIcon(null);
	    }
	} else if (value instanceof ViewTreeData) {
	    ViewTreeData node = ((ViewTreeData)value);
	    if (column == 0) {
		setText(node.getName());
		setIcon(node.getIcon());
	    } else if (column == 1) {
		setText(node.getServerName());
		setIcon(null);
	    } else if (column == 2) {
		setText(node.getRunAs());
		setIcon(null);
	    }
	} else {
	    /* this is more for development than anything else */
	    if (value != null)
		System.out.println("#### NO DATA #### " + value.toString());
	    setText("no value");
	    setIcon(icon);
	}
	// Only the foreground is set here; the background is chosen in paint from selected.
	selected = isSelected;
	if (selected) {
	    setForeground(getTextSelectionColor());
	} else {
	    setForeground(getTextNonSelectionColor());
	}
	return this;
    }

    /**
     * Shows the value's label if it is a ViewTreeNode; any other value falls back to toString
     * through the caught cast exception. Column 1 is shown without an icon.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int r, int c) {
	if (value != null) {
	    try {
		setText(((ViewTreeNode)value).getLabel());
	    } catch (Exception ec) {
		setText(value.toString());
	    }
	} else {
	    setText("no value");
	}
	if (c == 1) {
	    setIcon(null);
	} else {
	    setIcon(icon);
	}
	this.selected = selected;
	return this;
    }

    /**
     * Always returns false, so the table never enters edit mode. A double click on a JTable is
     * acted on only for its side effects.
     */
    public boolean isCellEditable(EventObject event) {
	boolean doubleClick = false;
	
	if (event instanceof MouseEvent) {
	    if (((MouseEvent)event).getClickCount() == 2) {
		doubleClick = true;
	    }
	}
	Object source = null;
	try {
	    source = event.getSource();
	} catch (Exception es) {
	    return false;
	}
	if (doubleClick &&
	    (source instanceof JTable)) {
	    JTable jtable = (JTable)source;
	    // The value is read from column 0 of the selected row, whichever column was clicked.
	    Object res = jtable.getValueAt(jtable.getSelectedRow(), 0);
	    
	    if (res instanceof ViewTreeNode) {
		ViewTreeNode node = (ViewTreeNode)res;
		// The path runs from the tree root to the node. The path is expanded and made visible
		// first, because getRowForPath returns -1 for a path hidden under a collapsed parent.
		TreeNode[] nodes = node.getPath();
		TreePath path = new TreePath(nodes);
		
		/* only attempt to select the row in the tree if the
		   tree is not null to prevent some null pointers */
		if (tree != null) {
		    if (!tree.isExpanded(path)) {
			tree.expandPath(path);
			tree.makeVisible(path);
		    }
		    int row = tree.getRowForPath(path);
		    tree.setSelectionRow(row);
		} else {
		    System.out.println("Tree value is null!");
		}
	    } else if (res instanceof ViewTreeData) {
		ViewTreeData data = (ViewTreeData)res;
		// The launchingMessage pattern is filled with the data's name as argument 0 and its server
		// name as argument 1.
		String amStr = Utility.getResource("launchingMessage");
		MessageFormat mf = new MessageFormat(amStr);
		Object[] incomingData = {data.getName(), data.getServerName()};
		amStr = mf.format(incomingData);
		view.setStatus(amStr, true);
		SMCResponse sr = securityManager.Launch(data.getLaunchRequest(), 
							data.getServerName());
		// On ERROR the response argument is a resource key, and its text becomes the status
		// message.
		if (sr.getID() == SMCMessage.ERROR) {
		    view.setStatus(Utility.getResource((String)sr.getArgument()), 
				   false);
		} else {
		    /* check whether the launch returned adapter output */
		    Object os = sr.getArgument();
		    // Only an AdapterOutput whose "adaptertype" entry is "SmcAdapter" goes on. Its bytes
		    // and its "clientname" entry go to a new JarManager, with the AdapterOutput as the
		    // single argument typed AdapterOutput.class.
		    if (os instanceof AdapterOutput) {
			AdapterOutput ao = (AdapterOutput)os;
			Hashtable h = ao.getHashTable();
			boolean isSMCAdapter = ((String)h.get("adaptertype")).equals("SmcAdapter");
			if (isSMCAdapter) {
			    // lets give it to the JarManager!
			    String clientName = (String)h.get("clientname");
			    (new JarManager()).runFrontEnd(ao.getBytes(),
							   clientName,
							   new Class[] {AdapterOutput.class},
							   new Object[] {ao});
			}
		    }
		}
	    }
	}
	return false;
    }

    /**
     * The editor keeps no state: it has no value, ignores listeners, and stopping always succeeds.
     */
    public Object getCellEditorValue() {
	return null;
    }

    public boolean shouldSelectCell(EventObject event) {
	return false;
    }

    public boolean stopCellEditing() {
	return true;
    }

    public void cancelCellEditing() {}
 
    public void addCellEditorListener(CellEditorListener l) {}
  
    public void removeCellEditorListener(CellEditorListener l) {}
    
    public void paint(Graphics g) {
	// A selected cell uses the selection background. Otherwise it uses the non-selection color,
	// falling back to the label's own background when that is null.
	Color background = null;        
	if(selected) {
	    background = getBackgroundSelectionColor();
	}
	else {
	    background = getBackgroundNonSelectionColor();
	    if(background == null)
		background = getBackground();
        }
        if(background != null) {
	    Icon currentI = getIcon();
	    g.setColor(background);
	    // With both an icon and text, the fill starts after the icon and gap, leaving the icon
	    // area unfilled; a 16-pixel icon with a 4-pixel gap starts the fill at x = 20.
	    if(currentI != null && getText() != null) {
		int offset = currentI.getIconWidth() + getIconTextGap();
		g.fillRect(offset, 0, getWidth() - 1 - offset,
			   getHeight() - 1);
	    } else {
		g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
	    }
        }
        // The border is drawn only for a selected cell, and super.paint then draws the icon and
        // text on top.
        if(selected) {
	    g.setColor(getBorderSelectionColor());
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
        super.paint(g);
    }
}
