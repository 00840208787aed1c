/*
 * Reacts to each selection change in the server tree by showing the selected node's info and data
 * panes in the ServerView. Each pane is built on the node's first selection and then cached on the
 * node. On later selections the listener reuses the cached panes and clears any row selection left
 * in the data table. Between the two panes, it scrolls the tree to keep the selected row visible.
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

class LeftServerTreeSelectionListener implements TreeSelectionListener 
{
   private ServerView view;

   public LeftServerTreeSelectionListener (ServerView view)
	{
      this.view=view;
	}

   public void valueChanged(TreeSelectionEvent e) 
   {

      // Both menu items are disabled on every selection change, whatever node is chosen.
      Console.ModAppMenu.setEnabled(false);
      Console.DelAppMenu.setEnabled(false);

      // 1 Find out the path of the node clicked:
      ViewTreeNode selectedNode = (ViewTreeNode)e.getPath().getLastPathComponent();

      // Dynammically updates both left and rights panels on LeftTree clicK
      int         newRow;
      Component   tmpinfoAppPane = selectedNode.getInfoPaneComponent();

      // The info pane is built from the node's level and label only when the node has none, then
      // stored on the node for reuse.
      if (tmpinfoAppPane==null) {          // if no info panel... build an info panel
         tmpinfoAppPane = view.buildInfoPane(selectedNode.getLevel(),selectedNode.getLabel());
         selectedNode.setInfoPaneComponent(tmpinfoAppPane);   
      }
      view.changeInfoPane(tmpinfoAppPane);

      newRow = view.getLeftServerTree().getRowForPath(e.getPath());
      // The row comes from the event's path, and the tree scrolls to it.
      view.getLeftServerTree().scrollRowToVisible(newRow);

      // Get data panel component pointed to by this node
      Component dComp = selectedNode.getDataPaneComponent();
      if (dComp==null) {          // if no data panel... build an data panel
         // The table is built from the node's level, the node, the view's tree and security
         // manager, and the view.
         rightServerDataTable ptm = new rightServerDataTable(selectedNode.getLevel(), selectedNode, view.leftTree, view.securityManager, view);
         // add ptm to Scroll Panel
         JScrollPane scrollPane = new JScrollPane(ptm);        
         scrollPane.setMinimumSize(new Dimension(0,0));
         // Width 0 lets the layout choose the width; 235 is the preferred height.
         scrollPane.setPreferredSize(new Dimension(0, 235));
         scrollPane.setBorder(BorderFactory.createCompoundBorder(
                              BorderFactory.createEmptyBorder(0,0,0,0),
                              BorderFactory.createLineBorder(Color.gray)));
         dComp = scrollPane;

         selectedNode.setDataPaneComponent(dComp);   
      } else {                                       // if data panel exists
         if (dComp instanceof JScrollPane) {           // see if its scroll panel is clear and clear it
            // Get table inside Scroll panel
   			try {
               // This expects the component at (5,5) to be a viewport showing a JTableHeader. Any
               // exception from these casts or calls is ignored, so the pane is shown without
               // clearing its selection.
               JTableHeader ptm = (JTableHeader) ((JViewport) ((JScrollPane) dComp).getComponentAt(5,5)).getView();         
               ptm.getTable().clearSelection(); // clears any selections in table
            } catch (Exception ep) {
            }    
         }
      }
      view.changeDataPane(dComp);     // Update right panel with new node
   }
}
