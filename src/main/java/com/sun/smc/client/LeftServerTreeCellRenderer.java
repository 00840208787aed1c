/*
 * Draws each node of the server JTree as one reused label. It uses the look-and-feel folder icons,
 * except for machine nodes, which get their own server images. The constructor loads the icons and
 * colours. getTreeCellRendererComponent sets the text, colours and icon for each row and records
 * whether the row is selected. paint uses that flag to fill the background and draw a selection
 * border before JLabel draws its content. The machine override depends on the tree values being
 * ViewTreeNode objects; any other value just keeps the folder icon.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

class LeftServerTreeCellRenderer
    extends JLabel
    implements TreeCellRenderer
{
    /** Is the value currently selected. */
    protected boolean      selected;

    /** Icon used to show non-leaf nodes that aren't expanded. */
    protected transient Icon closedIcon;

    /** Icon used to show leaf nodes. */
    protected transient Icon leafIcon;

    /** Icon used to show machine nodes. */
    protected transient Icon machineIcon;

    /** Icon used to show machine nodes that are leaves. */
    protected transient Icon downMachineIcon;

    /** Icon used to show non-leaf nodes that are expanded. */
    protected transient Icon openIcon;

    /** Color to use for the foreground for selected nodes. */
    protected Color        textSelectionColor;

    /** Color to use for the foreground for non-selected nodes. */
    protected Color        textNonSelectionColor;

    /** Color to use for the background when a node is selected. */
    protected Color        backgroundSelectionColor;

    /** Color to use for the background when the node isn't selected. */
    protected Color        backgroundNonSelectionColor;

     /** Color to use for the border when a node is selected. */
    protected Color        borderSelectionColor;

     public LeftServerTreeCellRenderer() {
        super();

        setHorizontalAlignment(JLabel.LEFT);

        // Both images are loaded through ImageUtility with Console.applet. The null checks in the
        // render method mean a missing image falls back to another icon instead of failing.
        machineIcon     = ImageUtility.loadImageIcon(Console.applet,"images/servr.gif");
        downMachineIcon = ImageUtility.loadImageIcon(Console.applet,"images/downservr.gif");

        setLeafIcon(UIManager.getIcon("Tree.leafIcon"));
        setClosedIcon(UIManager.getIcon("Tree.closedIcon"));
        setOpenIcon(UIManager.getIcon("Tree.openIcon"));

        setTextSelectionColor(UIManager.getColor("Tree.selectionForeground"));
        setTextNonSelectionColor(UIManager.getColor("Tree.textForeground"));

        setBackgroundSelectionColor(UIManager.getColor("Tree.selectionBackground"));
        setBackgroundNonSelectionColor(UIManager.getColor("Tree.textBackground"));
        setBorderSelectionColor(UIManager.getColor("Tree.selectionBorderColor"));
    }

    /**
     * The "default" getters return the same fields as the plain getters.
     */
    public Icon getDefaultOpenIcon() {
        return openIcon;
    }

    public Icon getDefaultClosedIcon() {
        return closedIcon;
    }

    public Icon getDefaultLeafIcon() {
        return leafIcon;
    }

    public void setOpenIcon(Icon newIcon) {
        openIcon = newIcon;
    }

    public Icon getOpenIcon() {
        return openIcon;
    }

    public void setClosedIcon(Icon newIcon) {
        closedIcon = newIcon;
    }

    public Icon getClosedIcon() {
        return closedIcon;
    }

    public void setLeafIcon(Icon newIcon) {
        leafIcon = newIcon;
    }

    public Icon getLeafIcon() {
        return leafIcon;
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

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean sel, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus)
    {
        String stringValue = tree.convertValueToText(value, sel, expanded, leaf, row, hasFocus);
        setFont(tree.getFont());
        setText(stringValue);
	// A 3-pixel empty left inset, recreated for each row because this label is shared by all rows.
	setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        if (sel)
            setForeground(getTextSelectionColor());
        else
            setForeground(getTextNonSelectionColor());

        // This first choice is the folder icon: closedIcon for leaves and collapsed nodes,
        // openIcon for expanded ones. The machine check below may replace it.
        if (leaf)
            setIcon(getClosedIcon());
        else if (expanded)
            setIcon(getOpenIcon());
        else
            setIcon(getClosedIcon());

 		// A value that is not a ViewTreeNode, or whose type cannot be read, raises an exception
 		// here. The catch swallows it, so the folder icon chosen above stays.
 		try {
                // type 2 marks a machine node
                if (((ViewTreeNode)value).getType() == ViewTreeNode.MACHINE) {
                    // Nothing is overridden unless machineIcon loaded, even if downMachineIcon
                    // did. For a loaded machineIcon, a leaf machine node shows downMachineIcon
                    // when it exists and otherwise machineIcon, and a non-leaf machine node always
                    // shows machineIcon.
                    if (machineIcon != null) {
                        if(leaf) {
                            if (downMachineIcon != null) {
								setIcon(downMachineIcon);
							} else {
								setIcon(machineIcon);
							}
						} else {
    						setIcon(machineIcon);
    					}
                    }
                }
            } catch (Exception e) {
				// if cannot get type ignore it since only need it for nicer icons
				// anyway
		}

        // Kept for paint, which has no access to the render arguments.
        selected = sel;

        return this;
    }

    // Fills the background behind the text and draws a border when selected.
    public void paint(Graphics g)
    {
        Color         bColor;

        // An unselected row with no non-selection colour uses the component's own background; a
        // selected row uses the selection colour as is.
        if (selected) {
            bColor = getBackgroundSelectionColor();
        } else {
            bColor = getBackgroundNonSelectionColor();
            if (bColor == null)
                bColor = getBackground();
        }
        if (bColor != null) {
            Icon icon = getIcon();
 
            g.setColor(bColor);
            // The fill begins after the icon and its gap; for example, a 16-pixel icon with a
            // 4-pixel gap starts the fill at x=20, leaving the icon area unfilled.
            if(icon != null && getText() != null) {
                int offset = (icon.getIconWidth() + getIconTextGap());

                g.fillRect(offset, 0, getWidth() - 1 - offset,
		                   getHeight() - 1);    
            } else {
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
            }
        }

        // The border goes over the fill, and super.paint then draws the icon and text on top of
        // both.
        if (selected) {
            g.setColor(getBorderSelectionColor());
            g.drawRect(0, 0, getWidth()-1, getHeight() - 1);
        }

        super.paint(g);
    }

    /**
     * Adds 3 pixels each way for the inset and border; for example, 80x18 becomes 83x21.
     */
    public Dimension getPreferredSize() {
        Dimension retDimension = super.getPreferredSize();

        if(retDimension != null)
            retDimension = new Dimension(retDimension.width+3,
                                         retDimension.height+3);
        return retDimension;
    }
}
