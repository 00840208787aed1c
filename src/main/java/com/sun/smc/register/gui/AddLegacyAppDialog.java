/*
 * Collects or edits a legacy application's type, category, run-as user, name, executable path,
 * arguments and icon. Combo boxes show localized strings, while the categories, types and
 * userTypes arrays keep raw keys that getters look up by selected index. radioAppear points at the
 * current-icon or default-icon button depending on modifyStatus, and it and iconCustom form a
 * group deciding whether getIconPath returns the typed path or null. The constructor must pick
 * radioAppear before the radio group and listeners are set up, since both use it.
 */
package com.sun.smc.register.gui;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import com.sun.smc.appbean.CategoryEditor;
import com.sun.smc.appbean.TypeEditor;
import com.sun.smc.client.Console;
import com.sun.smc.client.ImageUtility;
import com.sun.smc.client.LimitedJTextField;
import com.sun.smc.client.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Dialog used to get and modify legacy applications information. */
public class AddLegacyAppDialog extends EntryDialog {

    private static final String title = Utility.getResource("addtitleString");

    // Users an application may run as.
    public static final String[] userTypes =
	    {"user", "group14", "root"};

    /**
     * Raw keys in the order their localized strings were added to categChoice; getCategory indexes
     * this array with the combo's selection.
     */
    private String[] categories;
    /**
     * Raw type keys as returned by TypeEditor; getAppType reads this array with typeChoice's
     * selected index, while setUpChoices skips the SMC entry when filling the combo.
     */
    private String[] types;

    /**
     * Starts as the xapp_icon resource and is read and written in this class only through
     * getDefIconPath and setDefPath.
     */
    private String newDefaultIconPath =
	Utility.getResource("xapp_icon");

    /**
     * Read by the radio-button listener at event time: while false, the preview icon is swapped to
     * match the selected type.
     */
    private boolean modifyStatus;

    private ImageIcon iconImageDefault;

    protected JLabel iconLabel = new JLabel();

    private JButton okButton;

    // Images for the various application types.
    final ImageIcon cliIcon = ImageUtility.loadImageIcon(Console.applet,
        "images/cli32_icon.gif");
    final ImageIcon smcIcon = ImageUtility.loadImageIcon(Console.applet,
        "images/smcapp32_icon.gif");
    final ImageIcon xappIcon = ImageUtility.loadImageIcon(Console.applet,
        "images/xapp32_icon.gif");
    final ImageIcon htmlIcon = ImageUtility.loadImageIcon(Console.applet,
        "images/url32_icon.gif");

    // Labels for the fields.
    protected JLabel typeLabel =
	    new JLabel(Utility.getResource("apptypeLabel"), SwingConstants.RIGHT);
    protected JLabel categoryLabel =
	    new JLabel(Utility.getResource("servicecategoryLabel"), SwingConstants.RIGHT);
    protected JLabel appNameLabel =
	    new JLabel(Utility.getResource("appnameLabel"), SwingConstants.RIGHT);
    protected JLabel appBinLabel =
	    new JLabel(Utility.getResource("executablepathLabel"), SwingConstants.RIGHT);
    protected JLabel argsLabel =
	    new JLabel(Utility.getResource("commandargLabel"), SwingConstants.RIGHT);
    protected JLabel userLabel =
	    new JLabel(Utility.getResource("runasLabel"), SwingConstants.RIGHT);

    // Attribute fields
    protected LimitedJTextField appNameField = new LimitedJTextField(25, 37);
    protected LimitedJTextField appBinField = new LimitedJTextField(25, 1024);
    protected LimitedJTextField argsField = new LimitedJTextField(25, 1024);
    protected LimitedJTextField iconField = new LimitedJTextField(25, 1024);

    // Combo boxes
    protected JComboBox typeChoice = new JComboBox();
    protected JComboBox categChoice = new JComboBox();
    protected JComboBox userChoice = new JComboBox();

    // Radio buttons
    private JRadioButton radioAppear;
    /**
     * Both of these buttons start selected, but only one of iconDefault and iconCurrent is placed
     * and grouped, as radioAppear; the other is only given a foreground colour.
     */
    protected JRadioButton iconDefault =
            new JRadioButton(Utility.getResource("userdefaulticonButton"), true);
    protected JRadioButton iconCurrent =
            new JRadioButton(Utility.getResource("currenticonButton"), true);
    protected JRadioButton iconCustom  =
            new JRadioButton(Utility.getResource("iconpathButton"), false);

    protected JPanel labelPanel = new JPanel();
    protected JPanel subLabelPanel = new JPanel();

    protected JPanel inputPanel = new JPanel();
    protected JPanel subInputPanel = new JPanel();

    protected JPanel iconPanel = new JPanel();

    public AddLegacyAppDialog(JFrame frame, String detail, boolean modifyStatus) {

	super(frame, title, true, true);    // Use EntryDialog

	typeChoice.setEditable(false);
	categChoice.setEditable(false);
	userChoice.setEditable(false);

	// Only the text before the first colon of detail goes into the description and the path
	// warning, so "server1:2000" becomes "server1".
	int loc = detail.indexOf(':');
	String selectedItem = null;
	if (loc != -1) {
	    selectedItem = detail.substring(0, loc);
	} else {
	    selectedItem = detail;
	}

	// Set up description.
	Object[] addlegacyArgs = {selectedItem};
	setDescription(Utility.msgFormatter("addlegacyappString", addlegacyArgs));

        // Set status indicating whether this is an add or a modify.
        setModifyStatus(modifyStatus);

        Container mainPanel = getMainPanel();

	// Arrange panel with 3 main columns, label, field and
        // associated icon.
        mainPanel.setLayout(new BorderLayout(15, 15));

        // The same layout used by the labels is also used by the associated
        // fields, with a small vertical gap between rows.
        GridLayout labelLayout = new GridLayout(6, 1);
        // Six rows each, so the six labels and six inputs added below line up by position; adding
        // a field means adding its label at the same place in the order.
        GridLayout inputLayout = new GridLayout(6, 1);
	labelLayout.setVgap(4);
	inputLayout.setVgap(4);


        labelPanel.setLayout(labelLayout);
        inputPanel.setLayout(inputLayout);

        // Add the Radio button labels.
        GridLayout subLabelLayout = new GridLayout(2, 1);
        subLabelLayout.setVgap(4);
        subLabelPanel.setLayout(subLabelLayout);
        // subInputPanel stacks a strut, iconField, another strut and the icon preview; the struts
        // pad the field so it sits level with iconCustom and the preview with radioAppear in the
        // two-row subLabelPanel.
        subInputPanel.setLayout(new BoxLayout(subInputPanel, BoxLayout.Y_AXIS));
        iconPanel.setLayout(new BorderLayout());

        // A modify offers the current icon, an add the default icon.
        if (modifyStatus) {
            // radioAppear must be set here, before setUpRadioButtons and setUpListeners use it, or
            // they would get null.
            radioAppear = iconCurrent;
        } else {
            radioAppear = iconDefault;
        }

	// Start with the default icon.
	iconImageDefault = ImageUtility.loadImageIcon(Console.applet,
		"images/xapp32_icon.gif");

        // Label order must match the inputPanel order below: type, category, user, name,
        // executable, arguments.
        labelPanel.add(typeLabel);
        labelPanel.add(categoryLabel);
        labelPanel.add(userLabel);
        labelPanel.add(appNameLabel);
        labelPanel.add(appBinLabel);
        labelPanel.add(argsLabel);

        // Add the radio buttons to allow the user to choose which icon
        // to display with this app entry.
        subLabelPanel.add(iconCustom);
        subLabelPanel.add(radioAppear);

        inputPanel.add(typeChoice);
        inputPanel.add(categChoice);
        inputPanel.add(userChoice);
        inputPanel.add(appNameField);
        inputPanel.add(appBinField);
        inputPanel.add(argsField);

	// Vertical struts are used to allow appropriate spacing between the
	// Radio button icons..
        subInputPanel.add(Box.createVerticalStrut(5));
        subInputPanel.add(iconField);
        subInputPanel.add(Box.createVerticalStrut(4));

	// If ENTER key pushed in appNameField, give focus to appBinField
	// and process action accordingly.
	okButton = getOkButton();
	// Enter moves through name, executable path, arguments and icon path in turn; only the icon
	// field's Enter clicks OK.
	appNameField.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		appBinField.requestFocus();
	    } // actionPerformed
	} );

	appBinField.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		argsField.requestFocus();
	    } // actionPerformed
	} );

	argsField.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		iconField.requestFocus();
	    } // actionPerformed
	} );

	iconField.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Mark OK button to have focus and simulate a click.
		okButton.requestFocus();
		// doClick fires OK's listeners, so the caller's submit logic runs as if the button were
		// pressed.
		okButton.doClick();
	    }
	} );


        // Add the default icon.
        iconLabel.setIcon(iconImageDefault);
        // Just place at top of left side of panel, right side is filler.
        iconPanel.add(iconLabel, BorderLayout.WEST);
        iconPanel.add(new JLabel(), BorderLayout.EAST);


        // Add the rendered Icon. The label and field are combined at this
        // point.
        subInputPanel.add(iconPanel);


        // Create the sub panels containing all the attribute fields.
        JPanel attribPanelH1 = new JPanel();
	JPanel attribPanelH2 = new JPanel();

        attribPanelH1.setLayout(new BorderLayout());
        attribPanelH2.setLayout(new BorderLayout());

        // Labels on the left, fields on the right.
        attribPanelH1.add(labelPanel, BorderLayout.WEST);
        // Constraint used to add space between labels and fields.
        attribPanelH1.add(Box.createHorizontalStrut(3), BorderLayout.CENTER);
        attribPanelH1.add(inputPanel, BorderLayout.EAST);

        attribPanelH2.add(subLabelPanel, BorderLayout.CENTER);
        attribPanelH2.add(subInputPanel, BorderLayout.EAST);

        // The main panel holds the attribute fields above the icon choice.
        JPanel mainTablePanel = new JPanel();

        mainTablePanel.setLayout(new BorderLayout());
        mainTablePanel.add(attribPanelH1, BorderLayout.CENTER);

        mainTablePanel.add(attribPanelH2, BorderLayout.SOUTH);

        mainPanel.add(mainTablePanel, BorderLayout.CENTER);
 
        // Notify user of correct file location format.
        JLabel pathDetail = new JLabel(
		Utility.msgFormatter("pathWarning", addlegacyArgs));
	pathDetail.setForeground(Color.red);
	// The red path warning spans the bottom of the dialog and names the same host part as the
	// description.
	mainPanel.add(pathDetail, BorderLayout.SOUTH);

	setUpTextFields();

	setUpRadioButtons();

	setUpChoices();

	// setUpListeners needs radioAppear set; after it, the icon path field is enabled only if
	// iconCustom is selected, which at construction it is not.
	setUpListeners();

	// The icon field is only editable for a custom icon.
	iconField.setEnabled(iconCustom.isSelected() == true);


        // Set the visibility of the icon label.
        iconLabel.setVisible(true);

    } // constructor


    public JComboBox getTypeChoice() {
      return typeChoice;
	}

    public String getDefIconPath() {
      return newDefaultIconPath;
	   }

    public void setDefPath(String s) {
      newDefaultIconPath = s;
	}

    public void setDefaultIconSelected(boolean b) {
	// radioAppear is either iconCurrent or iconDefault, so "default" here means whichever of the
	// two this dialog shows.
	radioAppear.setSelected(b);
	   }

    public boolean isDefaultIconSelected() {
	return radioAppear.isSelected();
	}

    public void setIconPath(String iconPath) {
        // A non-null path fills the field and selects the custom button; null selects radioAppear
        // and leaves the field's text as it was, matching getIconPath, which returns null unless
        // custom is selected.
        if (iconPath != null) {
            iconField.setText(iconPath);
            iconCustom.setSelected(true);
        } else {
           setDefaultIconSelected(true);
        }
    }

    public void setIconLabel(ImageIcon iconImage) {

        // A null icon clears the image and shows the missingicon text instead; a non-null icon
        // leaves any earlier text in place.
        if (iconImage != null) {
            iconLabel.setIcon(iconImage);
        } else {
            iconLabel.setIcon(iconImage);
            iconLabel.setText(Utility.getResource("missingicon"));
        }

        // Set the visibility of icon label.
        iconLabel.setVisible(true);

        iconPanel.repaint();
    }


    public void setModifyStatus(boolean status) {
        modifyStatus = status;
	}

    public String getIconPath() {
        if (iconCustom.isSelected()) {
            // The custom path comes back trimmed; any other selection returns null even if the
            // field still holds text.
            return (iconField.getText().trim());
	} else {
            return null;
	}
    }

    public void setType(String type) {
	// Selection is by localized text, so type must be a resource key whose string was added to
	// typeChoice; an unknown string leaves the non-editable combo's selection unchanged.
	typeChoice.setSelectedItem(Utility.getResource(type));
	}

    public String getAppType() {
	// Returns the raw key found in types at the combo's selected index.
	return types[typeChoice.getSelectedIndex()];
	}

    public void setCategory(String category) {
	categChoice.setSelectedItem(Utility.getResource(category));
    }

    public String getCategory() {
	// Returns the raw category key at the selected index; categChoice and categories share one
	// order because setUpChoices fills the combo from the array.
	return categories[categChoice.getSelectedIndex()];
	}

    public void setAppName(String appName) {
	appNameField.setText(appName);
    }

    public String getAppName() {
	return (appNameField.getText().trim());
	}

    public void setAppBin(String appBin) {
	appBinField.setText(appBin);
    }

    public String getAppBin() {
	return (appBinField.getText().trim());
	}

    public void setArgs(String args) {
	argsField.setText(args);
    }

    public String getArgs() {
	return (argsField.getText().trim());
	}

    public void setUserType(String userType) {
	// Selection is by equality with the combo's entries, which are the localized userTypes
	// strings.
	userChoice.setSelectedItem(userType);
    }

    public String getUserType() {
	return userTypes[userChoice.getSelectedIndex()];
	}

    // Configuration methods.

    private void setUpTextFields() {
	appNameField.setBackground(Color.white);
	appBinField.setBackground(Color.white);
	iconField.setBackground(Color.white);
	argsField.setBackground(Color.white);

	Color c = typeLabel.getForeground();
	iconCustom.setForeground(c);
	iconDefault.setForeground(c);
	iconCurrent.setForeground(c);
	}

    private void setUpRadioButtons() {
	// Grouping makes iconCustom and radioAppear exclusive; whichever of iconDefault and
	// iconCurrent is not radioAppear stays outside the group.
	ButtonGroup group = new ButtonGroup();
	group.add(iconCustom);
	group.add(radioAppear);
	}

    private void setUpChoices() {

	// Initialize combo boxes
	// Drop-down choice boxes
        categories = CategoryEditor.getCategoryStrings();
	for (int i=0; i<categories.length; i++) {
	    categChoice.addItem(Utility.getResource(categories[i]));
	}
        types = TypeEditor.getTypeStrings();
	for (int i=0; i<types.length; i++) {
	    // The smc type is not an option.
	    if (types[i].compareTo("SMC") != 0) {
		typeChoice.addItem(Utility.getResource(types[i]));
	    }
	}
	for (int i=0; i<userTypes.length; i++) {
	    userChoice.addItem(Utility.getResource(userTypes[i]));
	}
	}

    private void setUpListeners() {

	ActionListener iconChoiceListener = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Runs for clicks on either radio button: the path field is editable, and gets focus, only
		// for a custom icon.
		iconField.setEnabled(iconCustom.isSelected() == true);
		if (iconCustom.isSelected() == true) {
		  iconField.requestFocus();
		}

                // If a new legacy application is being added the
                // selected type determines the default icon.
                if (modifyStatus == false) {
                    int index = typeChoice.getSelectedIndex();
                    // In add mode the preview follows the type combo's position: 0 gives the xapp
                    // icon, 1 the cli icon, 2 the url icon, anything else the smc icon. In modify
                    // mode the preview keeps whatever setIconLabel set.
                    if (index == 0) {
                        iconLabel.setIcon(xappIcon);
                    } else if (index == 1) {
                        iconLabel.setIcon(cliIcon);
                    } else if (index == 2) {
                        iconLabel.setIcon(htmlIcon);
                    } else {
                        iconLabel.setIcon(smcIcon);
                    }
                }
                // The preview is shown only while radioAppear is selected and hidden for a custom
                // path.
                if (radioAppear.isSelected()) {
                    iconLabel.setVisible(true);
                } else {
                    iconLabel.setVisible(false);
                }
	    }
	};

	radioAppear.addActionListener(iconChoiceListener);
	iconCustom.addActionListener(iconChoiceListener);

    }

 
} // class
