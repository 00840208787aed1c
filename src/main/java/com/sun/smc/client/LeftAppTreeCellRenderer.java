/*
 * Draws each node of a JTree as one reused label, with an icon and colours chosen from the node's
 * selection and expansion state. The constructor loads icons and colours from the look and feel's
 * "Tree.*" keys into fields. getTreeCellRendererComponent reconfigures this single label for each
 * row and records whether the row is selected. paint reads that flag to fill the background and
 * draw a selection border before JLabel draws the icon and text. getPreferredSize pads the label
 * so the border fits.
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

class LeftAppTreeCellRenderer
    extends JLabel
    implements TreeCellRenderer
{
    /** Is the value currently selected. */
    protected boolean      selected;

    /** Icon used to show non-leaf nodes that aren't expanded. */
    protected transient Icon closedIcon;

    /** Icon used to show leaf nodes. */
    protected transient Icon leafIcon;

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

     /**
      * Every icon and colour comes from the current look and feel, so a key that the look and feel
      * lacks leaves the matching field null.
      */
     public LeftAppTreeCellRenderer() {
        super();

        setHorizontalAlignment(JLabel.LEFT);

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
     * The "default" getters return the same fields as the plain getters, so a setter also changes
     * what these report.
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
        // The tree supplies the display string, so the text follows whatever conversion the JTree
        // applies to the node value.
        String stringValue = tree.convertValueToText(value, sel, expanded, leaf, row, hasFocus);
        setFont(tree.getFont());
        setText(stringValue);
	        // The empty border adds a 3-pixel left inset before the icon; it is recreated on every
	        // call because one label serves all rows.
	        setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        if (sel)
            setForeground(getTextSelectionColor());
        else
            setForeground(getTextNonSelectionColor());

        // Leaves and collapsed nodes both get closedIcon; only an expanded non-leaf node gets
        // openIcon.
        if (leaf)
            setIcon(getClosedIcon());
        else if (expanded)
            setIcon(getOpenIcon());
        else
            setIcon(getClosedIcon());

        // paint runs after this method returns, so the selection state has to be kept in a field.
        selected = sel;

        return this;
    }

    // Fills the background behind the text and draws a border when selected.
    public void paint(Graphics g)
    {
        Color         bColor;

        // A selected row uses the selection background as is. An unselected row falls back to the
        // component's own background when no non-selection colour is set.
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
            // The fill starts after the icon so the icon area keeps the tree's background. For
            // example, a 16-pixel icon with a 4-pixel gap starts the fill at x=20.
            if(icon != null && getText() != null) {
                int offset = (icon.getIconWidth() + getIconTextGap());

                g.fillRect(offset, 0, getWidth() - 1 - offset,
		                   getHeight() - 1);    
            } else {
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
            }
        }

        // The border is drawn over the fill and before super.paint, so the text ends up on top of
        // both.
        if (selected) {
            g.setColor(getBorderSelectionColor());
            g.drawRect(0, 0, getWidth()-1, getHeight() - 1);
        }

        super.paint(g);
    }

    /**
     * Adds 3 pixels to each dimension for the inset and border; for example, 60x18 becomes 63x21.
     */
    public Dimension getPreferredSize() {
        Dimension retDimension = super.getPreferredSize();

        if(retDimension != null)
            retDimension = new Dimension(retDimension.width+3,
                                         retDimension.height+3);
        return retDimension;
    }
}
