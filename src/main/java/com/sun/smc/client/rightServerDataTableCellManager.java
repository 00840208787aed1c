/*
 * Shows a server tree's nodes and application entries as rows of a table, and turns a double-click
 * on a row into an action. One JLabel instance serves as both the table's cell renderer and its
 * cell editor. Each render call sets the label's text, icon and selection flag for one cell, and
 * paint then draws the background and selection border from that flag. A double-click on a tree
 * node expands and selects that node in the linked JTree. A double-click on an application entry
 * sends a launch request through the security manager, reports progress in the view's status line
 * and may start a downloaded front end.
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

/**
 * The same label is returned for every cell, so each configuring call must overwrite the text,
 * icon and selection state left by the previous cell before the table paints it.
 */
class rightServerDataTableCellManager extends JLabel implements TableCellRenderer, TableCellEditor {
    /**
     * Folder icon from the look and feel, used for nodes whose type is not 2, for unrecognised
     * values and for editor cells outside column 1.
     */
    private Icon icon;
    private Icon machineIcon;
    private Icon downMachineIcon;
    /**
     * Tree kept in step with double-clicks on nodes; when it is null the double-click only prints
     * a console message.
     */
    private JTree tree;
    /**
     * The security manager and the view are used only on the double-click launch path, to send the
     * request and to report status.
     */
    private SMCSecurityManager securityManager;
    private View view;

    /** Whether the current cell is selected when rendering. */
    protected boolean selected;

    /** Color to use for the foreground for selected nodes. */
    protected Color textSelectionColor;

    /** Color to use for the foreground for non-selected nodes. */
    protected Color textNonSelectionColor;

    /** Color to use for the background when a node is selected. */
    protected Color backgroundSelectionColor;

    /** Color to use for the background when the node isn't selected. */
    protected Color backgroundNonSelectionColor;

    /** Color to use for the border drawn around selected cells. */
    protected Color borderSelectionColor;



    /**
     * The icons, font and colours are all taken from the tree and the UIManager "Tree.*" keys, so
     * the table rows look like the tree's rows.
     */
    public rightServerDataTableCellManager(JTree tree, SMCSecurityManager securityManager, View view) {
        this.securityManager = securityManager;
        this.view = view;
        this.tree = tree;
        icon = UIManager.getIcon("Tree.closedIcon");
        machineIcon = ImageUtility.loadImageIcon(Console.applet, "images/servr.gif");
        downMachineIcon = ImageUtility.loadImageIcon(Console.applet, "images/downservr.gif");
        // Starts with the folder icon; every render call then resets the icon for its own cell.
        this.setIcon(icon);
        this.setFont(tree.getFont());

        // The 5-pixel left inset keeps the icon away from the cell edge; the fills in paint still
        // cover the whole cell.
        this.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

        // These colours are read later by the render call for the text and by paint for the
        // background and border; a key the look and feel lacks leaves its field null.
        setTextSelectionColor(UIManager.getColor("Tree.selectionForeground"));
        setTextNonSelectionColor(UIManager.getColor("Tree.textForeground"));
        setBackgroundSelectionColor(UIManager.getColor("Tree.selectionBackground"));
        setBackgroundNonSelectionColor(UIManager.getColor("Tree.textBackground"));
        setBorderSelectionColor(UIManager.getColor("Tree.selectionBorderColor"));

    }

    /**
     * Sets the color the text is drawn with when the node is selected.
     */
    public void setTextSelectionColor(Color newColor) {
        textSelectionColor = newColor;
    }

    /**
     * Returns the color the text is drawn with when the node is selected.
     */
    public Color getTextSelectionColor() {
        return textSelectionColor;
    }

    /**
     * Sets the color the text is drawn with when the node isn't selected.
     */
    public void setTextNonSelectionColor(Color newColor) {
        textNonSelectionColor = newColor;
    }

    /**
     * Returns the color the text is drawn with when the node isn't
     * selected.
     */
    public Color getTextNonSelectionColor() {
        return textNonSelectionColor;
    }

    /**
     * Sets the color to use for the background if node is selected.
     */
    public void setBackgroundSelectionColor(Color newColor) {
        backgroundSelectionColor = newColor;
    }

    /**
     * Returns the color to use for the background if node is selected.
     */
    public Color getBackgroundSelectionColor() {
        return backgroundSelectionColor;
    }

    /**
     * Sets the background color to be used for non selected nodes.
     */
    public void setBackgroundNonSelectionColor(Color newColor) {
        backgroundNonSelectionColor = newColor;
    }

    /**
     * Returns the background color to be used for non selected nodes.
     */
    public Color getBackgroundNonSelectionColor() {
        return backgroundNonSelectionColor;
    }

    /**
     * Sets the border color to use when the node is selected.
     */
    public void setBorderSelectionColor(Color newColor) {
        borderSelectionColor = newColor;
    }

    /**
     * Returns the color the border is drawn.
     */
    public Color getBorderSelectionColor() {
        return borderSelectionColor;
    }




   /**
     * Configures the renderer for a table cell.
     * Tree nodes and tree data show their label or details depending on the
     * column; any other value is shown as "no value".
     * The foreground color is set based on the selection.
     *
     *   value         The cell value.
     *   is_selected   Whether or not this cell is selected.
     *   has_focus     Whether or not the cell has the focus
     *   row           The row to display.
     *   col           The column to display.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean is_selected, boolean has_focus, int row, int col) {
        // Column 0 shows the label and an icon. Column 1 shows server info for a node, or the
        // application type for an application entry, and for an entry column 2 shows the run-as
        // value.
        if (value instanceof ViewTreeNode) {
            ViewTreeNode node = (ViewTreeNode) value;    // get the user node stored in this tree cell

            if (col == 0) {
                this.setText(node.getLabel());

                // Only type-2 nodes get a machine icon. With an info table present the normal
                // server icon is used, and without one the down-server icon. For example, a type-2
                // node whose getInfoTable() returns null is drawn with downservr.gif.
                if (node.getType() == ViewTreeNode.MACHINE) {
                   if (node.getInfoTable() != null) {
                        this.setIcon(machineIcon);   // server has an info table
                    } else {
                        this.setIcon(downMachineIcon);   // no info table, therefore shown as down
                    }
                } else {
                    this.setIcon(icon);  // else turn on folder icon
                }

            } else if (col == 1) {
                // The detail columns clear the icon so that text from a previous cell's icon
                // layout does not stay beside them.
                this.setText(node.getServerInfo());
                this.setIcon(null);
            } else {
                this.setText("");
                this.setIcon(null);
            }


        } else if (value instanceof ViewTreeData) {        // check to be sure it is the correct object
            ViewTreeData data = (ViewTreeData) value;

            if (col == 0) {
                this.setText(data.getName()); // set the text to be the app name
                this.setIcon(data.getIcon());  //set the Icon

            } else if (col == 1) {
                this.setText(data.getApplicationType());

                this.setIcon(null);

            } else if (col == 2) {
                this.setText(data.getRunAs());
                this.setIcon(null);

            }

        } else {
            // A null value prints nothing but still shows "no value" with the folder icon.
            if (value != null) {
                System.out.println("#### NO DATA #### " + value.toString());
            }
            this.setText("no value");
            this.setIcon(icon);

        }

        // Stored in a field because paint runs later and has no other way to know whether this
        // cell was selected.
        selected = is_selected;

        if (selected) {
            this.setForeground(getTextSelectionColor());
        } else {
            this.setForeground(getTextNonSelectionColor());
        }

        // The shared label itself is the renderer component; the table stamps it into each cell in
        // turn.
        return this;
    }  //getTableCellRendererComponent



    /**
     * Configures the editor for a table cell.
     * The text is the node label, or the value's <code>toString</code>
     * if the value is not a tree node.
     *
     *   table
     *   value         The cell value.
     *   is_selected   Whether or not this cell is selected.
     *   row           The row to display.
     *   col           The column to display.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean is_selected, int row, int col) {
        // Any non-null value is first tried as a tree node. A ClassCastException from that cast,
        // or any exception from getLabel, falls back to the value's toString text.
        if (value != null) {
            try {
                ViewTreeNode node = (ViewTreeNode) value;
                this.setText(node.getLabel());
            } catch (Exception e) {
                this.setText(value.toString());
            }
        } else {
            this.setText("no value");
        }

        // Only column 1 loses the icon here, and every other column, including column 2, gets the
        // folder icon.
        if (col == 1) {
            this.setIcon(null);
        } else {
            this.setIcon(icon);
        }

        // The foreground colour is not changed here; only the flag that paint uses is updated.
        selected = is_selected;

        return this;
    }  //getTableCellEditorComponent




    /**
     * Handles a double-click on the table: a tree node is expanded and
     * selected in the tree, an application is launched.
     * Cells are never edited, so this always returns false.
     *
     * event whether or not to edit.
     */
    public boolean isCellEditable(EventObject event) {
        // double-click
        boolean doubleClick = false;
        // Only a MouseEvent with a click count of exactly 2 counts. Keyboard or other events leave
        // doubleClick false, so no action follows.
        if (event instanceof MouseEvent) {
            if (((MouseEvent) event).getClickCount() == 2) {
                doubleClick = true;
            }
        }

        Object source = null;
        // If the event is null, event.getSource() throws and the method returns false before doing
        // anything.
        try {
            source = event.getSource();
        } catch (Exception e) {
            return false;
        }
        // Double-click on the table
        if ((doubleClick) && (source instanceof JTable)) {

            JTable ltable = (JTable) source;
            // Column 0 is read whatever column was clicked, because that column holds the node or
            // entry object for the row.
            Object value = ltable.getValueAt(ltable.getSelectedRow(), 0);   // need as ViewTreeNode

            if (value instanceof ViewTreeNode) {
                ViewTreeNode node = (ViewTreeNode) value;

                // The TreePath is built from the node's path up to the root, so it addresses the
                // same node in the JTree.
                TreeNode[] aoTreeNode = node.getPath();
                TreePath oTreePath = new TreePath(aoTreeNode);

                if (tree != null) {
                    // expand folder to level it
                    if (!tree.isExpanded(oTreePath)) {       // if tree is not expanded
                        tree.expandPath(oTreePath);          // then expand it
                        tree.makeVisible(oTreePath);         // and open its parents
                    }
                    // The row number is looked up only after expanding, so the node's row index in
                    // the tree is current before it is selected.
                    int number = tree.getRowForPath(oTreePath);
                    tree.setSelectionRow(number);
                } else {
                    System.out.println("Tree value is null!");
                }


            } else if (value instanceof ViewTreeData) {   // check to see if double-clicking on the application level
                ViewTreeData data = (ViewTreeData) value;   // ViewTreeData - user object to look at

                // show the launching status
                String m1 = Utility.getResource("launchingMessage");
                // The launching message is a MessageFormat pattern whose argument 0 is the
                // application name and argument 1 is the server name.
                MessageFormat mf1 = new MessageFormat(m1);
                Object[] as1 = new Object[2];
                as1[0] = data.getName();
                as1[1] = data.getServerName();
                String message = mf1.format(as1);
                view.setStatus(message, true);


                SMLaunchRequest slr = data.getLaunchRequest();
                // The launch goes to the server named by the application entry, not to a fixed
                // host.
                SMCResponse response = securityManager.Launch(slr, data.getServerName());

                // With response ID 4 the argument is treated as a resource key, and the resolved
                // text replaces the launching message in the status line.
                if (response.getID() == SMCMessage.ERROR) {
                    // Process the error.
                    view.setStatus(Utility.getResource((String) response.getArgument()), false);
                } else {
                    // Any other response is cast to AdapterOutput, and the adapter type in its
                    // hashtable decides whether a front end is run.
                    AdapterOutput ao = (AdapterOutput) response.getArgument();

                    Hashtable h = ao.getHashTable();
                    String apptype = (String) h.get("adaptertype");

                    // Only the "SmcAdapter" type starts a front end; other adapter types end the
                    // double-click with no further action.
                    if (apptype.equals("SmcAdapter")) {
                        String clientdir = (String) h.get("clientname");
                        Object[] obj = new Object[1];
                        obj[0] = ao;

                        Class[] classes = new Class[1];
                        // The AdapterOutput class is loaded once and cached in the static field,
                        // and later launches reuse it. The class array and the object array line
                        // up, pairing that type with this AdapterOutput instance.
                        classes[0] = AdapterOutput.class;

                        JarManager jm = new JarManager();

                        // The adapter's bytes, the client directory name and the paired type and
                        // argument arrays are handed to JarManager together.
                        jm.runFrontEnd(ao.getBytes(), clientdir, classes, obj);
                    }

                }  // else

            }

        }  // if doubleclick

        // Always false, so the JTable never enters edit mode; the method works only as a
        // double-click hook.
        return false;
    }  // isCellEditable





    /**
     * Returns the value contained in table cell editor.
     */
    public Object getCellEditorValue() {
        // Nothing is ever edited, so there is no value to return.
        return null;
    }

    /**
     * The editor never selects the cell.
     */
   public boolean shouldSelectCell(EventObject event) { return false; }

    /**
     * Tells the editor to stop editing; always succeeds.
     */
  public  boolean stopCellEditing() { return true; }

    /**
     * Cancels editing.  With this selection, no changes will be made to the tree node.
     */
    public void cancelCellEditing() {
    }

    /**
     * Adds a listener to the list that's notified when editing stops.
     * Listeners are ignored.
     */
    public void addCellEditorListener(CellEditorListener l) {
    }

    /**
     * Removes a listener from the list that's notified.
     */
    public void removeCellEditorListener(CellEditorListener l) {
    }




    /**
     * Paints the receiver. This is overriden to do the drawing of the background ourselves.
     */
    public void paint(Graphics g) {
        // Draws the background and the selection border first, then lets JLabel paint the icon and
        // text over them.
        Color background;

        // A selected cell with a null selection colour gets no fill. A non-selected cell falls
        // back to the label's own background when the non-selection colour is null.
        if (selected) {
            background = getBackgroundSelectionColor();
        } else {
            background = getBackgroundNonSelectionColor();
            if (background == null) {
                background = getBackground();
            }
        }

        if (background != null) {
            Icon currentI = getIcon();
            g.setColor(background);
            // When both an icon and text are present, the fill starts after the icon and gap, so
            // the highlight sits only behind the text. For example, a 16-pixel icon with a 4-pixel
            // gap gives offset 20, and a 100-pixel-wide cell is filled from x=20 with width 79.
            if (currentI != null && getText() != null) {
                int offset = (currentI == null) ? 0 : (currentI.getIconWidth()
                        + getIconTextGap());

                g.fillRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
            } else {
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
            }
        }

        // The border covers the whole cell, icon included, even though the fill does not.
        if (selected) {
            g.setColor(getBorderSelectionColor());
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
        // Called last so the icon and text are drawn on top of the background and border.
        super.paint(g);
    }     // paint

}
