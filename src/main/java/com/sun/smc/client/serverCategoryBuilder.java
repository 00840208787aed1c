/*
 * Runs on its own thread to fill one category folder under a machine node: it adds a type-3 folder
 * and attaches one data entry per bean index of the machine data, then decrements the view's
 * thread counter to signal completion.
 */
package com.sun.smc.client;

class serverCategoryBuilder extends Thread {

    private NodeElement machineDataNode;
    private MachineData machineDataElement;
    private ServerView view;
    private ViewTreeNode machineNode;

    public serverCategoryBuilder(ServerView view, NodeElement machineDataNode, MachineData machineDataElement, ViewTreeNode machineNode) {
        this.view = view;
        this.machineDataNode = machineDataNode;
        this.machineDataElement = machineDataElement;
        this.machineNode=machineNode;
    }

    public void run() {

        // The folder label is the classification with properCaps applied, looked up as a resource
        // key.
        String s = Utility.getResource(view.properCaps(machineDataElement.classification));
        ViewTreeNode categoryNode = new ViewTreeNode(s, ViewTreeNode.APPLICATION, null, null, null, null);  // category folder node
        machineNode.add(categoryNode);


        // An exception on one bean is printed and skipped, so the remaining beans are still added.
        for (int i = 0; i < machineDataElement.indexBeanList.size(); i++) {
            try {
                int beanIndex = ((Integer) machineDataElement.indexBeanList.elementAt(i)).intValue();   // for an individual bean

                String name = (String) machineDataNode.callMethod(beanIndex, "getName");
                categoryNode.addViewTreeData(view.dataStore.getSetData(beanIndex, machineDataNode.getMachine()));      //add to the proper ' folders ' with Data under it

            } catch (Exception e) {
                System.out.println(e);
            }
        }

        // Decremented only after the loop, so a caller watching threadCount sees this folder as
        // complete.
        synchronized (view) {
            view.threadCount--;
        }

    }  //run
}
