package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;
import com.sun.smc.adaptor.AppParameters;
import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.appbean.CategoryEditor;
import com.sun.smc.appbean.TypeEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Provides a view of multiple SMC servers.
 * Info Pane:  Server Information or Brief help.
 */
public class ServerView extends MultiPaneView implements Observer {
    
    /**
     * Builds the server view from the given security manager, data manager
     * and view data store.
     */
    public ServerView(SMCSecurityManager securityManager,
		      DataManager dataManager,
		      ViewDataStore dataStore) {
        
	this.securityManager = securityManager;
	this.dataStore =  dataStore;
	this.dataManager = dataManager;
        
	// While SMC needs to work with no server connected.
	if(dataManager != null){
	    this.dataModel = DataManager.dataModel;
	}
        
	setDoubleBuffered(true);
        
	// Set view name in parent object.
	setName(Utility.getResource("view3"));
        
	//
	// Build up left tree pane :  This is the tree of available servers
	//                            and their categories of apps
	//
	
	buildTree();
	leftTree.setCellRenderer(new LeftServerTreeCellRenderer());
	leftTree.addTreeSelectionListener(new LeftServerTreeSelectionListener(this));
	leftTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
   
	// Create panes
	JScrollPane svrPane = new JScrollPane(leftTree);
	svrPane.setMinimumSize(new Dimension(0,0));	
	
	svrPane.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(Color.gray),
	    BorderFactory.createEmptyBorder(1,0,0,0)));
	setNavPane(svrPane);
	leftTree.setSelectionRow(0);
	leftTree.updateUI();
	
    }
    
    /**
     *  Get tree representing all machines
     */
    public JTree getLeftServerTree() {
	return leftTree;
    }
    
    /**
     * Adds the machine node for a NodeElement reported by the data manager,
     * or rebuilds it if the machine is already known.
     */
    public void update(Observable ob, Object o){
	try{
	    if ((ob == dataManager) && (o instanceof NodeElement)){     
		NodeElement newAdminHost = (NodeElement) o;
		synchronized(machineList){
		    if(!machineList.containsKey(newAdminHost.getName())){
			machineList.put(newAdminHost.getName(), "");
			buildMachine(top,newAdminHost);	
		    }else {
			removeMachine(top,newAdminHost);
			buildMachine(top,newAdminHost);
		    }
		}
	    }
	}catch (Exception ex){ System.out.println(ex); }
    }
    
    /**
     * Build the root node of the tree and all of the first level child nodes.
     */
    private void buildTree(){     
	if( dataModel != null){    
	    // Create tree nodes here for root and all children
	    top = new ViewTreeNode("Solaris Management Console", ViewTreeNode.ROOT, 
				   null, null, buildInfoPane(0,"Solaris Management Console"), null);
	    leftTree = new JTree(top);
	    	    
	    NodeElement t = (NodeElement) dataModel.getRoot();
	    buildMachine(top,t);
	    for( int i = 0 ; i < dataModel.getChildCount(t) ; i++){
		buildMachine(top,(NodeElement) dataModel.getChild(t,i));
	    }	
	}else{ 
	    top = new ViewTreeNode("Solaris Management Console", ViewTreeNode.ROOT,
				   null, null, buildInfoPane(0,"Solaris Management Console"), null);
	    leftTree = new JTree(top);
	}
    }
    
    /**
     * Builds the node for a machine, starts a builder thread for each of
     * its categories and adds the node to the given parent.
     */
    private synchronized void buildMachine( ViewTreeNode node, 
					    NodeElement machineKey){
	
	String machineName = machineKey.getName();
	
	// Check to see if the server was in the cloned tree
	// if so, delete
	for(int i = clonedTree.getChildCount()-1 ; i >= 0 ; i--){
		ViewTreeNode tmpNode = (ViewTreeNode) clonedTree.getChildAt(i);
		if(tmpNode.getLabel().equals(machineName)){
			clonedTree.remove(tmpNode);
		}
	}
	
	// Node representing the machine
	ViewTreeNode child = new ViewTreeNode(machineName, ViewTreeNode.MACHINE, 
					      null,null,null,null, machineKey.getInfoTable());
	// Build Server table
	Vector tmpCategories = machineKey.getCategoryInfo();
	    
	for( int i = 0 ; i < tmpCategories.size() ; i++){			        
	    MachineData tmp = (MachineData) tmpCategories.elementAt(i);
	    
	    // Kick off a thread to build the category node.  Each category will go off into 
	    // its own thread.
	    Thread cd = new serverCategoryBuilder(this, machineKey, tmp, child);
	    threadCount++;
	    cd.start();	        
	}        
	
	// Add machine node to parent          
	node.add(child);
    }
    
    /**
     * Removes a machine and corresponding sub node info from the tree.
     */
    private synchronized void removeMachine( ViewTreeNode node, 
					    NodeElement machineKey){
	
	String machineName = machineKey.getName();
       	for(int i = node.getChildCount()-1 ; i >= 0 ; i--){
		ViewTreeNode tmpNode = (ViewTreeNode) node.getChildAt(i);
		if(tmpNode.getLabel().equals(machineName)){
			node.remove(i);
		}
	}
	dataStore.removeMachineData(machineKey);
	pruneView();
    }    
    
    /**
     * Sorts the children of a node alphabetically by label
     */ 
    public void sortNode(ViewTreeNode node){
	
	int s = node.getChildCount();
	ViewTreeNode nodes [] = new ViewTreeNode[s];
	for(int i = 0 ; i < s  ; i++){
	    nodes[i] = (ViewTreeNode) node.getChildAt(i);
	}
	
	// Swap algorithm
	for(int i=0 ; i < (s-1) ; i++){
	    for(int j=s-1 ; j >= (i+1) ; j--){
		if(nodes[j].getLabel().compareTo(nodes[j-1].getLabel()) < 0){
		    ViewTreeNode t = nodes[j];
		    nodes[j] = nodes[j - 1];
		    nodes[j - 1] = t;
		}
	    }
	}
	
	// Remove all elements
	node.removeAllChildren();
	
	for(int i=0 ; i < s ; i++){
	    ViewTreeNode n = nodes[i];
	    if(n.getAppList().size() > 0) n.sortApps();
	    node.add(n);  
	}
    }
    
    /**
     * Sorts nodes alphabetically
     */ 
    public void sortAlphabetically(){
	sortNode(top);
	for(int i = 0 ; i < top.getChildCount() ; i++)
	    sortNode((ViewTreeNode) top.getChildAt(i));
    }
    
    /**
     * Builds information pane for feed back header and description
     */
    public Component buildInfoPane(int n, String label){
	JTextArea descLabel = new JTextArea();
	descLabel.setMargin(new  Insets(5,5,5,5));
	descLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
	descLabel.setEditable(false);
	descLabel.setLineWrap(true);
	descLabel.setWrapStyleWord(true);
	
	if(n == 0)
	    descLabel.append(Utility.getResource("serverinfo1Text"));
	else if(n == 1)
	    descLabel.append(Utility.msgFormatter("serverinfo2Text",new Object[] {label}));
	else
	    descLabel.append(Utility.msgFormatter("serverinfo3Text",new Object[] {label}));
	
	JScrollPane descPane = new JScrollPane(descLabel);
	descPane.setMinimumSize(new Dimension(0,0));	
	descPane.setPreferredSize(new Dimension(0,100));
	descPane.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createEmptyBorder(0,0,0,0),
	    BorderFactory.createLineBorder(Color.gray)));
	
	return descPane;
    }
    
    /**
     * Changes the info panel; an empty panel is shown when no component
     * is given.
     */
    public void changeInfoPane(Component comp){
	if(comp != null){
	    setInfoPane(comp);
	    validate();
	    repaint();
	}else{
	    // Empty the infoPane
	    setInfoPane(new JPanel());
	    validate();
	    repaint();
	}
    }

	/**
     * Changes the data panel; an empty panel is shown when no component
     * is given.
     */
    public void changeDataPane(Component comp){
	if(comp != null){
	    setDataPane(comp);
	    validate();
	    repaint();
	}else{
	    // Empty the dataPane
	    setDataPane(new JPanel());
	    validate();
	    repaint();
	}
    }
    
    /**
     *
     * Currently selected app
     */
    public LegacyRegParameter getSelectedApp(){
	LegacyRegParameter tmpApp = null;
	JTable table = null;
	try{
	    table = ((rightServerDataTable)
	    	( (JScrollPane) ((ViewTreeNode) leftTree.getLastSelectedPathComponent()).getDataPaneComponent())
		.getViewport().getView()); 	
	    ViewTreeData cellInfo = (ViewTreeData) table.getValueAt(table.getSelectedRow(), 0);
        
	    String type = TypeEditor.getAsText(((Integer) 
	    	cellInfo.machineRef.callMethodOnIndex(cellInfo.beanIndex,"getType")).intValue());    
	    String cat = CategoryEditor.getAsText(((Integer) 
	    	cellInfo.machineRef.callMethodOnIndex(cellInfo.beanIndex,"getCategory")).intValue());    
	    String command = (String) 
	    	cellInfo.machineRef.callMethodOnIndex(cellInfo.beanIndex,"getCommand");
	    Image icon = (Image) 
	    	cellInfo.machineRef.callMethodOnIndex(cellInfo.beanIndex,"getIconImage");  
	    Object tempParams = cellInfo.machineRef.callMethodOnIndex(cellInfo.beanIndex, "getParams");
	    String params = null;

	    if( tempParams instanceof AppParameters ){

		params = ((AppParameters) tempParams).getArgs();
            
	    } else {

		System.out.println("NOT instanceof AppParameters:" + tempParams);

	    }
        
	    tmpApp = new LegacyRegParameter(
		cellInfo.getName(),
		cellInfo.getIcon().toString(),
		icon, type, cat, command, params, cellInfo.getRunAs());
        
	}catch(Exception e){
	    }   
        
	return tmpApp;
    }
    
    /**
     * Called after a machine has been removed; does nothing.
     */
    public void pruneView(){
    }
    
    /**
     * Method to sync the masterNode and view.  This is needed because the 
     * index of the model does not equal index of the tree.
     */
    public void synchView( DataTree masterNode){
	if( masterNode == null) return;
	
        Hashtable modelList = listDataModel(masterNode);
	
	DefaultMutableTreeNode root = (ViewTreeNode) leftTree.getModel().getRoot();
	
	// Check size of jtree model, if not equal remove extra objects
	if(machineList.size() > modelList.size()){
	    
	    try{
		Vector v = new Vector();
		
		// Find obects in the machineList that do not exist in the 
		// model and remove from JTree and put in cloned tree
		for (Enumeration e = machineList.keys() ; e.hasMoreElements();){
		    String o = (String) e.nextElement();
		    if(!modelList.containsKey(o)){
			v.addElement(o);
			machineList.remove(o);
		    }
		}
		
		for(int i = 0 ; i < v.size() ; i++){
		    String machineName = (String) v.elementAt(i);
		    int n = 0;
		    
		    ViewTreeNode objToRemove = (ViewTreeNode) root.getChildAt(n);
		    while(!objToRemove.getLabel().equals(machineName)){
			n++;
			objToRemove = (ViewTreeNode) root.getChildAt(n);
		    }
		    
		    root.remove(objToRemove);
		    clonedTree.add(objToRemove);
		}
		leftTree.updateUI();
	    }catch(Exception e){
		System.out.println("Synch #1:" + e);
	    }
	    
	    
	    
	    // Check if jtree is shorter than model, if shorter add
	}else if(machineList.size() < modelList.size()){
	    
	    try{
		// Drop the machines that are already in the machineList
		// from the model list, leaving only the ones to add
		for (Enumeration e = machineList.keys() ; e.hasMoreElements();){
		    String key = (String) e.nextElement();
		    for (Enumeration e1 = modelList.keys() ; e1.hasMoreElements();){
			if(((String) e1.nextElement()).equals(key)){
			    modelList.remove(key);
			}
		    }
		}
		
		for (Enumeration e = modelList.keys() ; e.hasMoreElements();){
		    String machineName = (String) e.nextElement();
		    int n = 0;
		    ViewTreeNode objToAdd = (ViewTreeNode) clonedTree.getChildAt(n);
		    
		    while(!objToAdd.getLabel().equals(machineName) && n < (clonedTree.getChildCount() - 1)){
			
			objToAdd = (ViewTreeNode) clonedTree.getChildAt(++n);
		    }
		   
			if(objToAdd.getLabel().equals(machineName)){
			    machineList.put(machineName, "");
			    clonedTree.remove(objToAdd);
			    root.add(objToAdd);
			}
		}
		leftTree.updateUI();
	    
	    }catch(Exception e){
		System.out.println("Synch #2:" + e);
	    }
	    
	}
    }
    
    /**
     * Return a list of machines in the data model tree	
     */
   private Hashtable listDataModel( DataTree dataModel){	
	Hashtable t = new Hashtable();
	NodeElement root = (NodeElement) dataModel.getRoot();
	for( Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements() ; ){
	    NodeElement child = (NodeElement)  e.nextElement();
	    t.put(child.getName(),"");
	}	
	return t;
    }

    /**
     * Test method
     */
    public static void main(String args[]){
	WindowAdapter wa = new WindowAdapter(){
	    public void windowClosing(WindowEvent e){
		System.exit(0);
	    }
	};
	JFrame f = new JFrame("ServerView Test");
	f.addWindowListener(wa);
	f.getContentPane().setLayout(new BorderLayout());
	ServerView cv = new ServerView(null, null, new ViewDataStore());
	f.getContentPane().add(cv,BorderLayout.CENTER);
	
	Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
	f.setLocation(scrDim.width/2,(scrDim.height/2)-1);        
	f.setSize(450,300);
	f.setVisible(true); 
	f.validate();
	f.repaint();	
    }
    
    /**
     * Datamodel
     */
    public SMCSecurityManager securityManager;
    public ViewDataStore dataStore;
    public ViewTreeNode top;

    public JTree leftTree;
    private ViewTreeNode clonedTree = new ViewTreeNode("Cloned Tree", ViewTreeNode.ROOT,
				   null, null, null, null);

    public DataManager dataManager;
    public DataTree dataModel;
    public Hashtable applications = new Hashtable();   
    public Hashtable machineList = new Hashtable();    
    public int threadCount;
}
