/*
 * Reacts to each selection change in the applications tree by showing the info and data panes for
 * the newly selected node. Both panes are built the first time a node is selected and then cached
 * on the node, so later selections reuse them. The listener also scrolls the tree to the selected
 * row. When it reuses a cached data pane, it clears any row selection in that pane's table. The
 * ApplicationsView passed to the constructor supplies the tree, the pane builders and the
 * pane-swapping methods.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

class LeftAppTreeSelectionListener implements TreeSelectionListener 
{
   private ApplicationsView view;

   LeftAppTreeSelectionListener(ApplicationsView view)
	{
      this.view=view;
	}

   public void valueChanged(TreeSelectionEvent e) 
   {
      // Both menu items are turned off on every selection change; nothing in this method turns
      // them back on.
      Console.ModAppMenu.setEnabled(false);
      Console.DelAppMenu.setEnabled(false);

      // Find out the path of the node clicked:
      ViewTreeNode selectedNode = (ViewTreeNode)e.getPath().getLastPathComponent();

      /******************************************************************************/
      /* Dynammically updates both left and right hand side panels on LeftTree click */
      /******************************************************************************/

      // Get InfoPanelComponent pointed to by this node
      Component tmpinfoAppPane = selectedNode.getInfoPaneComponent();

      // The info pane is built lazily from the node's level and label and stored on the node, so
      // it is built only once per node.
      if (tmpinfoAppPane==null) {          // if info panel is null thus build an info panel
         tmpinfoAppPane = view.buildInfoPane(selectedNode.getLevel(),selectedNode.getLabel());
         selectedNode.setInfoPaneComponent(tmpinfoAppPane);   
      }
      view.changeInfoPane(tmpinfoAppPane);     // Update right panel with new node

      int         newRow;
                 
      // Find out the row number equivalent to this path and scroll to it
      newRow = view.getLeftAppTree().getRowForPath(e.getPath());
      // The row is looked up from the event's path, and the tree then scrolls that row into view.
      view.getLeftAppTree().scrollRowToVisible(newRow);

      // Get DataPanelComponent pointed to by this node
      Component tmpdataAppPane = selectedNode.getDataPaneComponent();

      if (tmpdataAppPane==null) {          // if data panel is null thus build an data panel
         // The new table is given the node's level, the node itself and the view's tree, security
         // manager and view.
         rightAppDataTable rdp = new rightAppDataTable(selectedNode.getLevel(), selectedNode, view.leftTree, view.securityManager, view);

         // add rdp to Scroll Panel
         JScrollPane newpane2 = new JScrollPane(rdp);        
         tmpdataAppPane = newpane2;
         newpane2.setMinimumSize(new Dimension(0,0));
         // A preferred width of 0 leaves the width to the layout, while 235 sets the preferred
         // height.
         newpane2.setPreferredSize(new Dimension(0, 235));
         newpane2.setBorder(BorderFactory.createCompoundBorder(
                                    BorderFactory.createEmptyBorder(0,0,0,0),
                                    BorderFactory.createLineBorder(Color.gray)));

         selectedNode.setDataPaneComponent(tmpdataAppPane);   
      } else {                                       // if data panel exists
         if (tmpdataAppPane instanceof JScrollPane) {  // see if its scroll panel is clear and clear it
            // Get table inside Scroll panel
   			try {
               // This assumes the child at point (5,5) of the scroll pane is a viewport whose view
               // is a JTableHeader. If any cast or call fails, the exception is swallowed and the
               // table selection is left as it was.
               JTableHeader ptm = (JTableHeader) ((JViewport) ((JScrollPane) tmpdataAppPane).getComponentAt(5,5)).getView();         
               ptm.getTable().clearSelection(); // clears any selections in table
            } catch (Exception ep) {
            }    
         }
      }
      // Both newly built and cached data panes reach the view through this one call.
      view.changeDataPane(tmpdataAppPane);     // Update right panel with new node
   }
}
