/*
 * The table on the right of the servers view: a rightAppDataTable with the servers view's
 * headers, drawn and launched through rightServerDataTableCellManager.
 */
package com.sun.smc.client;

import javax.swing.JTree;

class rightServerDataTable extends rightAppDataTable {

    /**
     * Column header resources by tree level.
     */
    private static final String[][] columns = {
	{"servcolumn1", "servcolumn2"},
	{"servcolumn3"},
	{"servcolumn4", "servcolumn5", "servcolumn6"}};

    public rightServerDataTable(int level, ViewTreeNode node, JTree tree, SMCSecurityManager securityManager, View view) {
	super(columns[level], node, new rightServerDataTableCellManager(tree, securityManager, view));
    }
}
