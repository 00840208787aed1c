/*
 * A dialog that asks for a user name and password for a named server, with a checkbox to remember
 * the password. The constructor builds the label and input panels, wires the Enter keys and the
 * help button, and adds an OK listener that clears userCanceled and hides the dialog. Callers show
 * it with showCenter, then call getNewUserData, which yields credentials only after OK, and
 * isRemember.
 */
package com.sun.smc.client;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import com.sun.smc.register.gui.EntryDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddPasswordDialog extends EntryDialog {

    /**
     * Both strings are loaded once, when the class is initialized, and every dialog shares them.
     */
    private static final String title 	= Utility.getResource("accessrequiredtitle");
    private static final String desc  	= Utility.getResource("accessrequireddesc");

    protected JLabel	AccessLabel 			= new JLabel();
    protected JLabel	EndLabel 				= new JLabel(Utility.getResource("nameandpassLabel"), SwingConstants.LEFT);		
    protected JLabel	userNameLabel 		= new JLabel(Utility.getResource("userNameLabel"));
    protected JLabel	passwordLabel 		= new JLabel(Utility.getResource("passwordLabel"));
    protected LimitedJTextField	userNameField 		= new LimitedJTextField(25, 40);
    protected LimitedJPasswordField	passwordField 		= new LimitedJPasswordField(25, 40);
    protected JCheckBox 	savePassword 			= new JCheckBox(Utility.getResource("savepasswdCheckbox"));
    protected JPanel	labelPanel 		= new JPanel();
    protected JPanel	inputPanel 		= new JPanel();
    
    private SMCSecurityManager securityManager;

    /**
     * Stays true unless the OK listener runs. Closing the dialog any other way therefore counts as
     * a cancel.
     */
    public boolean userCanceled = true;

    public AddPasswordDialog (SMCSecurityManager securityManager,String username,String serverName, JFrame parent){
	// The dialog message is the server name directly followed by the desc resource text, with no
	// separator added.
	super (parent, title, true, serverName+desc);
	
	JButton helpButton = new JButton(Utility.getResource("helpButton"));

        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
				Utility.htmlWindow(Console.helpDir+"frame.smcChapter5.doc7.html",  300, -100, Console.applet);
			}
        });

	addButton(helpButton, false);
	    
		this.securityManager = securityManager;

	Object args[] = {username};
	// The username is passed as argument 0 to the "accessrequired" message pattern.
	AccessLabel.setText(Utility.msgFormatter("accessrequired", args));

	Container mainPanel = getMainPanel();
	mainPanel.setLayout(new BorderLayout(10,10));
	
	labelPanel.setLayout(new GridLayout(2,1,10,10));
	inputPanel.setLayout(new GridBagLayout());
        	
	userNameField.setBackground(Color.white);
	passwordField.setBackground(Color.white);
	
	//
	// Enter in the password field confirms the dialog; Enter in the user name field moves to the password field.
	//
	passwordField.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			getOkButton().doClick();
		}
	});
	userNameField.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			passwordField.requestFocus();
		}
	});
	
	labelPanel.add(AccessLabel);
	labelPanel.add(EndLabel);
	
	// 0 userNameLabel,	userNameField, username 
	makeButton(inputPanel, userNameLabel, 0,0, 1,1, 0.0, 0.0);
	// A blank label spans both columns as a vertical spacer between the user name row and the
	// password row. Row 3 gets another one before the checkbox.
	makeButton(inputPanel, new JLabel("  "), 0,1, 2,1, 1.0, 0.0);
	// 1 passwordLabel, passwordField, password
	makeButton(inputPanel, passwordLabel, 0,2, 1,1, 0.0, 0.0);
	// Fields go in column 1 with weightx 1.0, so they absorb extra width. The labels in column 0
	// have weight 0 and keep their preferred size.
	makeButton(inputPanel, userNameField, 1,0, 1,1, 1.0, 0.0);
	makeButton(inputPanel, passwordField, 1,2, 1,1, 1.0, 0.0);
	// 2 savePassword
	makeButton(inputPanel, new JLabel("  "), 0,3, 2,1, 1.0, 0.0);
	// Gives the checkbox text the same color as the field labels.
	savePassword.setForeground(userNameLabel.getForeground());
	makeButton(inputPanel, savePassword, 0,4, 2,1, 0.0, 0.0);

	mainPanel.add(labelPanel, BorderLayout.NORTH);
	mainPanel.add(inputPanel, BorderLayout.CENTER);
	
	setUpTextFields();
	
	// pack sizes the dialog after every component has been added, and showCenter reads that size
	// when it positions the dialog.
	pack();

	// This listener is the only place that sets userCanceled to false.
	getOkButton().addActionListener(new ActionListener() { 
		public void actionPerformed(ActionEvent e) {
			userCanceled = false;
			setVisible(false); 
		}
	});

    }

    
    /**
     * Despite its name, this places any Component in a grid cell with fill BOTH. cont must already
     * use a GridBagLayout and obj must be a Component; otherwise the casts throw
     * ClassCastException.
     */
    static void makeButton(
		Container cont, Object obj,
		int x, int y, int w, int h,
		double weightx, double weighty
		){
		
		GridBagLayout gBag = (GridBagLayout)cont.getLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.fill=GridBagConstraints.BOTH;
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = w;
		c.gridheight = h;
		c.weightx = weightx;
		c.weighty = weighty;

		Component comp = (Component)obj;
		cont.add(comp);
		gBag.setConstraints(comp, c);
	
    }
    
    private void setUpTextFields(){
       
	passwordField.setBackground(Color.white);
	userNameField.setBackground(Color.white);


    }
    
    /**
     * Returns null when the dialog was cancelled. Otherwise it wraps the current text of both
     * fields in a new NPAuthObject.
     */
    public NPAuthObject getNewUserData(){
	if (!userCanceled)
		return new NPAuthObject(userNameField.getText(), passwordField.getText());
	else
		return null;
    }  
    
    /**
     * Reads the checkbox directly, whether or not the user pressed OK.
     */
    public boolean isRemember() {return savePassword.isSelected();}

    /**
     * Centers the dialog on its parent, then shows it. For example, with a parent at (100,50)
     * sized 800x600 and a 300x200 dialog, the position is (100+400-150, 50+300-100) = (350,250).
     */
    public void showCenter(){        
	    Dimension pComp = getParent().getSize();
	    Point pOrigin = getParent().getLocation();
	   
	    Dimension thisSize = getSize();
	    
	    setLocation(pOrigin.x + pComp.width/2 - thisSize.width/2, 
			pOrigin.y + pComp.height/2 - thisSize.height/2);    
	    setSize(getSize().width, getSize().height);
	    super.setVisible(true);
	    
    }
}
