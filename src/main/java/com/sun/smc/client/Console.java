/*
 * Runs the management console panel, either inside an applet or in its own frame started by
 * main(). Startup happens in two phases. The constructor and startup() show the security manager's
 * login element. Only when that manager dispatches an authenticated event does
 * userAuthenticatedOK() build the banner and menus and call updateViews(), which shows a
 * placeholder while createViews() fills two tabbed views from the shared DataManager.dataModel
 * tree. Logging out tears this down through removePanes() and calls startup() again, so menus,
 * views and the data manager are rebuilt for each login. Connection details (protocol, port, login
 * host) go from the command line into system properties in parseCmdLine(), and from there into the
 * static fields the constructor reads.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultTreeModel;
import com.sun.smc.adaptor.LegacyRegParameter;
import com.sun.smc.register.ApplicationAdmin;
import com.sun.smc.register.MachineAdmin;
import com.sun.smc.register.gui.GenericDialog;
import com.sun.smc.register.gui.LogDialog;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Vector;

public class Console extends JPanel {
  /**
   * Created by createViews() on the first view build after a login and set back to null by
   * logoutUser(), so each login gets a fresh data manager.
   */
  private DataManager dataManager;
  /**
   * Shared by every instance and by the static window listener; synchList(null) runs before exit
   * or logout, and synchList with the data model runs after each view build.
   */
  private static XManager xManager = new XManager();
  /**
   * Handed to both views when they are created; removePanes() replaces it so a later login does
   * not reuse the old view state.
   */
  private ViewDataStore viewDataStore = new ViewDataStore();
  private ApplicationsView applicationsView;
  private ServerView serverView;
  private boolean soundOn = true;
  private static String HelpPageName = "indexhelp.html";
  private GenericDialog aboutBox;
  public static final int WIDTH = 640;
  public static final int HEIGHT = 540;
  /**
    view is fullView (true) or partialView (false)
   */
  public static boolean fullView = false;
  public static boolean second = false;
  public JLabel userName;
  public static String authenticationHost = null;

  /**
   * Read once when the class is initialized, which happens before main() runs parseCmdLine(), so
   * the properties that method writes later do not change these two constants.
   */
  public static final String defaultPort = 
							System.getProperty("com.sun.smc.normalPort");
  public static final String securePort =
							System.getProperty("com.sun.smc.securePort");
  /**
   * Set to defaultPort by parseCmdLine(), switched to the com.sun.smc.securePort property (where
   * parseCmdLine() records a -port given with -secure) when smc.secure is present, and overridden
   * by a port given in smc.login.host; it is appended to the host to form authenticationHost.
   */
  public static String currentPort = null;

  public static String normalProtocol = "HTTP";
  public static String secureProtocol = "HTTPS";
  /**
    The protocol used when talking to servers:
      HTTPS when the smc.secure property is set, HTTP otherwise
   */
  public static String protocol = normalProtocol;

  /**
   * Static so the tab change listener installed by startup() can toggle them; they start disabled
   * and are only enabled while the selected tab reports a selected application.
   */
  public static JMenuItem DelAppMenu = new JMenuItem();
  public static JMenuItem ModAppMenu = new JMenuItem();
  private JMenuItem RemHostMenu;
  public JMenuItem AddHostMenu;
  public JPanel statusbarPanel = new JPanel();
  public static JLabel statusLabel = null;
  public static JButton logButton = null;
  public static LogDialog logDialog = null;
  /**
   * Created in the constructor and used by most methods to post status messages, so it must exist
   * before startup() or any view build runs.
   */
  public static StatusbarManager statusbarManager = null;
  private JTabbedPane viewPane;
  private EmptyView emptyView;
  public static ConsoleApplet applet;
  public static boolean ISANAPPLET = false;
  /**
   * Set by main() to the standalone window; htmlWindow() reassigns it to the help frame it opens.
   */
  public static JFrame frame;
  static SMCSecurityManager securityManager;
  /**
    event multicaster for Security Manager Events.
   */
  protected SMListener smListener;

  public static URLClassLoader urlClassLoader = new URLClassLoader();

  private ImageIcon BANNER_IMAGE;
  private JRadioButtonMenuItem viewmenu1;
  private JRadioButtonMenuItem viewmenu2;
  private JMenu actionmenu;
  private JMenu viewmenu;
  private JMenu helpmenu;
  private ImageIcon aboutBanner;
  public JPanel topPanel;

  /**
    Locale specific help directory URL, built by localeHelpDir()
   */
  public static String helpDir = null;

  /**
   * Closing the standalone frame clears the shared XManager list and then ends the VM; main()
   * attaches this listener to the frame.
   */
  static WindowListener l = new WindowAdapter() {
    public void windowClosing(WindowEvent e) {
      xManager.synchList(null);
      System.exit(0);
    }
  };

  /**
   * Fixes protocol, port and authenticationHost before anything else, because localeHelpDir() and
   * the SMCSecurityManager both read them. A null applet means the console runs standalone. For
   * example, smc.login.host set to alpha:898 makes authenticationHost alpha:898 and currentPort
   * 898. If it is set to alpha while currentPort is 898, authenticationHost also becomes
   * alpha:898. When the property is absent, the local host name is used.
   */
  public Console(ConsoleApplet a) {
    super(true);
    applet = a;
    ISANAPPLET = a != null;
    
    final String smSecure = "smc.secure";
    // Only the presence of the property matters; parseCmdLine() stores true under it when -secure
    // succeeds.
    if (System.getProperty(smSecure) != null) {
      protocol = secureProtocol;
      currentPort = System.getProperty("com.sun.smc.securePort");
    }

    final String smLogin = "smc.login.host";
    String h = System.getProperty(smLogin);
    if (h == null) {
      try {
        h = InetAddress.getLocalHost().getHostName(); 
        // Writing the looked-up name back means later reads of smc.login.host see the same host.
        System.getProperties().put(smLogin, h);
        authenticationHost = h + ":" + currentPort;
      }
      catch (UnknownHostException e) {
        authenticationHost = null;
      }
    }
    else {
      // Only the first colon splits host from port, and the whole value, port included, is kept as
      // authenticationHost.
      int i = h.indexOf(":");
      if (i != -1) {
        authenticationHost = h;
        currentPort = h.substring(i + 1, h.length());
      }
      else {
        authenticationHost = h + ":" + currentPort;
      }
    }

    // helpDir is computed here for the login screen and again after authentication, since it
    // depends on protocol and authenticationHost.
    helpDir = localeHelpDir();
    securityManager = new SMCSecurityManager(this, 
                                             authenticationHost, protocol);

    // add visual indicator to console, a raised bevel, then a 
    // 10 pixel empty border.
    BevelBorder b2 = new BevelBorder(BevelBorder.RAISED);
    EmptyBorder b1 = new EmptyBorder(10, 10, 10, 10);
    this.setBorder(new CompoundBorder(b2, b1));
    BorderLayout bl = new BorderLayout();
    bl.setVgap(5);
    this.setLayout(bl);

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    statusbarPanel.setLayout(gbl);       
    statusLabel = new JLabel(" ");
    // The status label icon shows the connection mode: the secure image only when protocol is
    // HTTPS, the insecure one otherwise, including when protocol is null.
    if (protocol != null) {
      if (protocol.equals(secureProtocol)) {
        statusLabel.setIcon(ImageUtility.loadImageIcon(applet,
                                 "images/secure.gif"));
      }
      else {
        statusLabel.setIcon(ImageUtility.loadImageIcon(applet,
                                 "images/insecure.gif"));
      }
    }
    else {
      statusLabel.setIcon(ImageUtility.loadImageIcon(applet,
                                 "images/insecure.gif"));
    }
    // The label spans four grid columns and takes all extra width, which pushes the log button to
    // the right at its natural size.
    gbc.gridwidth = 4;
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(statusLabel, gbc);        
    statusbarPanel.add(statusLabel);        
    logButton = new JButton(Utility.getResource("Show Log"));
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    statusbarPanel.add(logButton);        
    // The log dialog is built on first use, so it picks up the text the status bar manager has
    // collected until then.
    logButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (logDialog == null) {
          createLogDialog();
        }
        logDialog.showBottom();
      }
    });

    statusbarManager = new StatusbarManager(statusbarPanel, this);
    this.add(statusbarPanel, BorderLayout.SOUTH);

    // A successful authentication reported by the security manager is what triggers building the
    // menus and views; processSMEvent() shows how the event reaches this listener.
    addSMListener(new SMAdapter() {
      public void userAuthenticated(SMEvent e) {
        userAuthenticatedOK();
      }
    });

    startup();  // call after log button is attached.
  }
  /**
   * Adds a help menu with an item that opens helpDir plus indexhelp.html through
   * Utility.htmlWindow and an item for the about dialog. It must run after aboutBanner is loaded,
   * because the about dialog reads that icon when it is first built.
   */
  private void createHelpMenu(JMenuBar menubar) {
    helpmenu = new JMenu(Utility.getResource("helpmenu0"));
    helpmenu.setMnemonic(Utility.getResource("helpmenuaccell").charAt(0));
    JMenuItem helpmenu1 = new JMenuItem(Utility.getResource("helpmenu1"));
    helpmenu1.setMnemonic(Utility.getResource("helpmenu1Mnem").charAt(0));
    helpmenu1.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Utility.htmlWindow(helpDir+HelpPageName, 300, -100, applet);
        }
      });
    helpmenu1.setEnabled(true);
    helpmenu.add(helpmenu1);

    helpmenu.add(new JSeparator());
    JMenuItem helpmenu4 = new JMenuItem(Utility.getResource("helpmenu4"));
    helpmenu4.setMnemonic(Utility.getResource("helpmenu4Mnem").charAt(0));
    helpmenu4.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The about dialog is built once and kept in aboutBox; later selections only pack and
          // show it again. It is modal and owned by the frame found above this panel.
          if (aboutBox == null) {
            JPanel jp;
            Font font;

            JLabel jl = new JLabel("");
            aboutBox =
              new GenericDialog(getFrame(Console.this),
                                  Utility.getResource("info_about"), true);
            aboutBox.getMainPanel().setLayout(new BorderLayout());
            aboutBox.getMainPanel().add(
              new JLabel(aboutBanner), BorderLayout.NORTH);

            jp = new JPanel();
            jp.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
            // Font specs are looked up as resources and parsed by ImageUtility.fontBuilder(), so
            // each text line's style comes from the resource bundle.
            font = ImageUtility.fontBuilder( Utility.getResource("SansSerif,Font.BOLD,14"));
            jp.setLayout(new BoxLayout(jp, BoxLayout.Y_AXIS));
            JLabel bJL = new JLabel(Utility.getResource("info_name"));
            bJL.setFont(font);
            jp.add(bJL);
            jp.add(jl);
            
            font = ImageUtility.fontBuilder(Utility.getResource("SansSerif,Font.BOLD,12"));
            bJL = new JLabel(Utility.getResource("info_version"));
            bJL.setFont(font);
            jp.add(bJL);
            bJL = new JLabel(Utility.getResource("info_copyright"));
            bJL.setFont(font);
            jp.add(bJL);
            jp.add(jl);
            bJL = new JLabel(Utility.getResource("info_authors"));
            bJL.setFont(font);
            jp.add(bJL);

            aboutBox.getMainPanel().add(jp, BorderLayout.CENTER);
            aboutBox.addButton(
                                 new JButton(Utility.getResource("okButton")),
                                 true);
          }
          aboutBox.pack();
          aboutBox.showCenter();
        }
      });
    helpmenu4.setEnabled(true);
    helpmenu.add(helpmenu4);
    menubar.add(helpmenu);
  }
  private String localeHelpDir() {
    Locale l = Locale.getDefault();
    String lang = l.getLanguage();
    String country = l.getCountry();
    String variant = l.getVariant();
    
    String protocolHost = protocol + "://" + authenticationHost + "/";
    String top = protocolHost + Utility.getHtDocs() + "/";

    String fullPath = null;

    if (lang != null) {
	    fullPath = top + lang;
      if (country != null && country.trim().length() != 0  ) {
        fullPath = fullPath + "_" + country;
        if (variant != null && variant.trim().length() != 0 ) {
	        fullPath = fullPath + "_" + variant;
        }
      }
    }
    else {
	   fullPath = top + "C";
    }
    return fullPath + "/";
  }
  public String getHelpDir() {
    return helpDir;
  }
  /**
   * The dialog is owned by the frame containing this panel and is non-modal, so the console stays
   * usable while the log is open; it starts with the text the status bar manager has buffered.
   */
  public void createLogDialog() {
    JFrame f = getFrame(this);
    logDialog = new LogDialog(f, "Log Dialog", false, " ");
    logDialog.setMessage(statusbarManager.getTempText());
  }
  /**
   * Builds the banner, the menu bar and the user label into a new topPanel but does not add
   * topPanel to the console; userAuthenticatedOK() does that. It runs on every login, so every
   * menu item and listener is created anew and the static DelAppMenu and ModAppMenu fields are
   * replaced. It must run before updateViews(), which enables and disables these menus.
   */
  private void createAndAddMenus() {
    logButton.setText(Utility.getResource("Show Log"));
    logButton.updateUI();
    userName = new JLabel();

    aboutBanner = 
        ImageUtility.loadImageIcon(applet, "images/aboutbanner.gif");
    BANNER_IMAGE = 
					ImageUtility.loadImageIcon(applet, "images/banner_image.gif");
    Image BANNER_IMAGE2 = 
        ImageUtility.loadImageIcon(applet,
                        "images/banner_tile.gif").getImage();
    BannerPanel bp = new BannerPanel(BANNER_IMAGE2,
                                     BANNER_IMAGE.getImage(),
                                     BorderFactory.createLoweredBevelBorder());
    JMenuBar menubar = new JMenuBar();
        
    actionmenu = new JMenu(Utility.getResource("actionmenu0"));
    actionmenu.setMnemonic(Utility.getResource("actionmenuaccell").charAt(0));

    JMenuItem actionmenu1 = new JMenuItem(Utility.getResource("AddAppMenu"));
    actionmenu1.setMnemonic(Utility.getResource("AddAppMenuMnem").charAt(0));
    actionmenu1.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
	   				ApplicationAdmin.guiAdd(securityManager, Console.this);
        }
      });
    actionmenu1.setEnabled(true);
    actionmenu.add(actionmenu1);

    DelAppMenu = new JMenuItem(Utility.getResource("DelAppMenu"));
    DelAppMenu.setMnemonic(Utility.getResource("DelAppMenuMnem").charAt(0));
    DelAppMenu.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Delete and modify act on whatever application the current tab reports; when none is
          // selected they only post a status message.
          LegacyRegParameter lrp = getSelectedApp();
          if (lrp != null) {
            ApplicationAdmin.guiDelete(securityManager, Console.this, lrp);
          }
	        else {
		        statusbarManager.setMessage(Utility.getResource("message30"), 
                                        true);
	        }
        }
      });
    // Stays disabled until the tab change listener from startup() sees a selected application; the
    // tooltip names the authentication host without its port.
    DelAppMenu.setEnabled(false);
    DelAppMenu.setToolTipText(Utility.getResource("DelAppToolTip")+
                                                  getAuthenticationHostNoPort());
    actionmenu.add(DelAppMenu);

    ModAppMenu = new JMenuItem(Utility.getResource("ModAppMenu")); 
    ModAppMenu.setMnemonic(Utility.getResource("ModAppMenuMnem").charAt(0));
    ModAppMenu.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          LegacyRegParameter lrp = getSelectedApp();
          if (lrp != null) {
		        ApplicationAdmin.guiModify(securityManager, Console.this, lrp);
          }
	        else {
            statusbarManager.setMessage(Utility.getResource("message30"), 
                                        true);
		      }
        }
      });
    ModAppMenu.setEnabled(false);
    ModAppMenu.setToolTipText(Utility.getResource("ModAppToolTip")+
                                                  getAuthenticationHostNoPort());
    actionmenu.add(ModAppMenu);
    actionmenu.add(new JSeparator());

    AddHostMenu = new JMenuItem(Utility.getResource("AddHostMenu"));
    AddHostMenu.setMnemonic(Utility.getResource("AddHostMenuMnem").charAt(0));
    AddHostMenu.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
					MachineAdmin.guiAdd(securityManager, Console.this);
        }
      });
    AddHostMenu.setEnabled(true);
    actionmenu.add(AddHostMenu);

    RemHostMenu = new JMenuItem(Utility.getResource("RemHostMenu"));
    RemHostMenu.setMnemonic(Utility.getResource("RemHostMenuMnem").charAt(0));
    RemHostMenu.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
   				MachineAdmin.guiDelete(securityManager, Console.this);
        }
      });
    RemHostMenu.setEnabled(true);
    RemHostMenu.setToolTipText(Utility.getResource("RemHostToolTip"));
    actionmenu.add(RemHostMenu);

    actionmenu.add(new JSeparator());
    JMenuItem actionmenu4 = new JMenuItem(Utility.getResource("actionmenu4"));
    actionmenu4.setMnemonic(Utility.getResource("actionmenu4Mnem").charAt(0));
    actionmenu4.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
	        // Logout logs the event, clears the shared XManager list and returns to the login
	        // screen through logoutUser(); the exit item below does the same and then ends the VM.
	        securityManager.Log(authenticationHost, "LogMsgLogout");
          xManager.synchList(null);
          logoutUser();
        }
      });
    actionmenu4.setEnabled(true);
    actionmenu.add(actionmenu4);

    JMenuItem actionmenu5 = new JMenuItem(Utility.getResource("actionmenu5"));
    actionmenu5.setMnemonic(Utility.getResource("actionmenu5Mnem").charAt(0));
    actionmenu5.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          securityManager.Log(authenticationHost, 
                              "User " + securityManager.getUserName() + 
                              " logged out.");
          xManager.synchList(null);
          logoutUser();
          System.exit(0);
        }
      });
    actionmenu5.setEnabled(true);
    actionmenu.add(actionmenu5);

    menubar.add(actionmenu);

    viewmenu = new JMenu(Utility.getResource("viewmenu0"));
    viewmenu.setMnemonic(Utility.getResource("viewmenuaccell").charAt(0));
    // The first group switches tabs. Each item selects tab 0 or 1 only on SELECTED, so the
    // deselect event from the other item in the group does nothing. The tab change listener from
    // startup() keeps these items in step when tabs are clicked directly.
    ButtonGroup bg  = new ButtonGroup();
    viewmenu1 =
                   new JRadioButtonMenuItem(Utility.getResource("byapplicatonsMenu"));
    viewmenu1.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1,
                                                    ActionEvent.ALT_MASK));  
    // Selected before the listener is attached, so this initial selection causes no tab change.
    viewmenu1.setSelected(true);
    viewmenu1.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            viewPane.setSelectedIndex(0);
          }
        }
      });
    bg.add(viewmenu1);
    viewmenu.add(viewmenu1);

    viewmenu2 =
                   new JRadioButtonMenuItem(Utility.getResource("bysmcserversMenu"));
    viewmenu2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2,
                                                    ActionEvent.ALT_MASK));  
    viewmenu2.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            viewPane.setSelectedIndex(1);
          }
        }
      });
    bg.add(viewmenu2);
    viewmenu.add(viewmenu2);
    viewmenu.add(new JSeparator());
    // The second group chooses between the full view and the client-only view, stored in the
    // static fullView flag and applied through updateViews(null).
    ButtonGroup bg2  = new ButtonGroup();
    JRadioButtonMenuItem viewmenu3 =
                         new JRadioButtonMenuItem(Utility.getResource("allsmcserversMenu"));
    viewmenu3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3,
                                                    ActionEvent.ALT_MASK));  
    viewmenu3.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            // In the full view, adding and removing hosts is disabled, and the tooltips give the
            // client-only text.
            if (AddHostMenu != null) {
              AddHostMenu.setToolTipText(Utility.getResource("ClientOnlyToolTip"));
              AddHostMenu.setEnabled(false);
            }
            if (RemHostMenu != null) {
              RemHostMenu.setToolTipText(Utility.getResource("ClientOnlyToolTip"));
              RemHostMenu.setEnabled(false);
            }
            fullView = true;
            updateViews(null);
          }
        }
      });
    bg2.add(viewmenu3);
    viewmenu.add(viewmenu3);
    JRadioButtonMenuItem viewmenu4 =
                         new JRadioButtonMenuItem(Utility.getResource("onlyclientsmcMenu"));
    viewmenu4.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_4,
                                                    ActionEvent.ALT_MASK));  
    // Selected before its listener exists, so building the menu does not trigger updateViews();
    // the console starts in the client-only view, which logoutUser() also restores.
    viewmenu4.setSelected(true);
    viewmenu4.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            if (AddHostMenu != null) {
              AddHostMenu.setToolTipText(null);
              AddHostMenu.setEnabled(true);
            }
            // Remove host is enabled only if the data model root has at least one child. When it
            // is disabled, fullView still holds the previous mode at this point, so coming from
            // the full view the tooltip keeps the client-only text.
            DefaultTreeModel dtm = DataManager.dataModel;
            NodeElement ne = (NodeElement)dtm.getRoot();
            
            if (ne.getChildCount() > 0 && RemHostMenu != null) {
              RemHostMenu.setToolTipText(Utility.getResource("RemHostToolTip"));
              RemHostMenu.setEnabled(true);
            }
            else {
              if (fullView) {
                RemHostMenu.setToolTipText(Utility.getResource("ClientOnlyToolTip"));
              }
              else {
                RemHostMenu.setToolTipText(Utility.getResource("RemHostToolTip"));
              }
              RemHostMenu.setEnabled(false);
            }
            // The flag must be cleared before updateViews() so createViews() builds the
            // client-only view.
            fullView = false;
            updateViews(null);
          }
        }
      });
    bg2.add(viewmenu4);
    viewmenu.add(viewmenu4);
    viewmenu.add(new JSeparator());
    JCheckBoxMenuItem viewmenu5 =
      new JCheckBoxMenuItem(Utility.getResource("viewpaneinfoMenu"));
    // An action listener rather than an item listener, so the setSelected(true) call below does
    // not trigger showInfoPanes().
    viewmenu5.addActionListener(new ActionListener() { 
      public void actionPerformed(ActionEvent e) {
         JCheckBoxMenuItem b  = (JCheckBoxMenuItem)e.getSource();
         boolean flag = b.isSelected();
         showInfoPanes(flag);
      }
    });
    viewmenu5.setSelected(true);
    viewmenu.add(viewmenu5);
    menubar.add(viewmenu);
    createHelpMenu(menubar);
    
    // The user label sits to the right of the menu bar after a 25 pixel strut; topPanel stacks the
    // banner, a spacer label and this menu row.
    JPanel menuPanel = new JPanel();
    menuPanel.setLayout(new BorderLayout());
    menuPanel.add(menubar, BorderLayout.CENTER);

    JPanel menuLabel = new JPanel();
    menuLabel.setLayout(new BorderLayout());
    menuLabel.add(Box.createHorizontalStrut(25), BorderLayout.WEST);
    menuLabel.add(userName, BorderLayout.CENTER);
    menuPanel.add(menuLabel, BorderLayout.EAST);

    topPanel = new JPanel();
    topPanel.setLayout(new BorderLayout());
    topPanel.add(bp, BorderLayout.NORTH);
    topPanel.add(new JLabel(" "), BorderLayout.CENTER);
    topPanel.add(menuPanel, BorderLayout.SOUTH);
  }
  /**
   * Treats every tab as a MultiPaneView. Any exception, such as a failed cast, is swallowed and
   * ends the loop, so later tabs are left unchanged.
   */
  public void showInfoPanes(boolean flag) {
    try {
      int c = viewPane.getTabCount();
      for (int i = 0; i < c; i++) {
        ((MultiPaneView)viewPane.getComponentAt(i)).setInfoPane(flag);
      }
    } catch (Exception e) {
    }
  }
  public String getAuthenticationHost() {
    return authenticationHost;
  }
  /**
   * Strips everything from the first colon on, so alpha:898 becomes alpha; a value without a colon
   * is returned as is. Relies on authenticationHost being set.
   */
  public String getAuthenticationHostNoPort() {
    int i = authenticationHost.indexOf(':');
    if (i != -1) {
      return authenticationHost.substring(0, i);
    }
    return authenticationHost;
  }
  /**
   * The order matters. The status bar is cleared and the view settings reset while the panes still
   * exist. Then removePanes() discards the views and shared model, and startup() puts the login
   * element back. dataManager is dropped so that createViews() makes a new one on the next login.
   */
  public void logoutUser() {
    statusbarManager.setMessage("Clear All", false);
    fullView = false;
    showInfoPanes(true);
    dataManager = null;
    removePanes();
    startup();
  }
  /**
   * Standalone, opens a 400 by 300 help frame whose top left corner is offset by x and y from the
   * screen center; in an applet it asks the browser to show the URL in a window named SMC.
   */
  public void htmlWindow(String base, int x, int y) {
    if (!ISANAPPLET) {
      HtmlPanel h = new HtmlPanel(base);
      JTabbedPane jtp = new JTabbedPane();
      jtp.addTab("HTML Text", null, h);

      frame = new JFrame("Help");
      frame.setSize(400, 300);
      Dimension screenSize = 
        Toolkit.getDefaultToolkit().getScreenSize();
      frame.setLocation(screenSize.width/2 + x, 
                        screenSize.height/2 + y);
      frame.getContentPane().add(jtp);
      frame.setVisible(true);
      frame.validate();
    }
    else {
      URL url = (new geturl(base)).url;
      getApplet().getAppletContext().showDocument(url, "SMC");
    }
  }
  /**
   * Returns null when no tab is selected or the selected tab is not a MultiPaneView; otherwise
   * returns whatever that view reports.
   */
  public LegacyRegParameter getSelectedApp() {
    LegacyRegParameter lrp = null;
    Component c = viewPane.getSelectedComponent();
    if (c != null) {
      try {
        MultiPaneView mpv = (MultiPaneView)c;
        lrp = mpv.getSelectedApp();
      }
      catch (ClassCastException e) {
      }
    }
    return lrp;
  }
  public Applet getApplet() {
    return applet;
  }
  /**
   * Runs when the security manager reports a successful login. It recomputes helpDir, builds the
   * menus, and fills the user label from the loggedasText pattern with the host (without port) and
   * the user name. It then stops and removes the login element and adds topPanel and the views.
   * authenticationHost is passed to updateViews() as the changed host.
   */
  public void userAuthenticatedOK() {
    helpDir = localeHelpDir();
    createAndAddMenus();
    Object[] arguments = {getAuthenticationHostNoPort(), 
                          securityManager.getUserName()};
    userName.setText(
             Utility.msgFormatter("loggedasText", arguments));
    if (securityManager.hasVisualElement()) {
      Component c = securityManager.getSMElement();
      ((SMElement)c).stop();
      this.remove(c);
    }
    this.add(topPanel, BorderLayout.NORTH);
    updateViews(authenticationHost);
  }

  /**
   * Fills the two tabs for the current login and returns true once both views are synchronized
   * with DataManager.dataModel. Host names pass through Namer.MachineName before reaching the data
   * manager; alternateHost names a host whose data changed and may be null. Views are created and
   * registered as observers only once per login, so repeated calls reuse them and only rerun the
   * data manager. The call blocks until both views finish loading.
   */
  public boolean createViews(String alternateHost) {
    String ch = null;
    if (alternateHost != null) {
      ch = Namer.MachineName(alternateHost);
    }
    String ah = Namer.MachineName(authenticationHost);
    // A new data manager is made after each login; later calls only tell it which host changed.
    if (dataManager == null) {
      dataManager = new DataManager(this, securityManager, ah, ch);
    }
    else {
      dataManager.setChangedHost(ch);
    }

    if (applicationsView == null) {
      applicationsView =
        new ApplicationsView(securityManager, dataManager, viewDataStore);
			try {
          // Adding the first tab makes the tabbed pane select it and fire a change event, so the
          // menus used by the listener from startup() must already exist.
          viewPane.addTab(applicationsView.getName(), applicationsView);
		    }
				catch (Exception e) {
          System.err.println("createViews: addTab: ApplicationsView: "+e);
		    }
      dataManager.addObserver(applicationsView);
    }

    if (serverView == null) {
      serverView = new ServerView(securityManager, dataManager, viewDataStore);
			try {
		      viewPane.addTab(serverView.getName(), serverView); 
        }
        catch (Exception e) {
          System.err.println("createViews: addTab: ServerView: "+e);
        }
      dataManager.addObserver(serverView);
    }

    // Runs only after both views are registered with addObserver().
    dataManager.doYourThing();

    if (applicationsView == null && serverView == null) {
      return false;
    }
    // poll until both views have finished loading
    Object lock = new Object();
    // Polls every 750 ms on a local lock that nothing else can notify, so it just waits until both
    // views report a threadCount of zero; exceptions from wait are ignored and the loop keeps
    // going.
    while (applicationsView.threadCount != 0 || serverView.threadCount != 0) {
	    synchronized (lock) {
        try {
          lock.wait(750);
        }
        catch (Exception e) {
        }
      }
    }
    // Each view is synchronized with the shared model, pruned and sorted, then has its root and
    // second row expanded and its first row selected, in the same order for both views.
    applicationsView.synchView(DataManager.dataModel);    
    applicationsView.pruneView();
    applicationsView.sortAlphabetically();
    applicationsView.leftTree.expandRow(0);
    applicationsView.leftTree.expandRow(1);
    applicationsView.leftTree.setSelectionRow(0);
    applicationsView.leftTree.updateUI();

    serverView.synchView(DataManager.dataModel);    
    serverView.pruneView();
    serverView.sortAlphabetically();
    serverView.leftTree.expandRow(0);
    serverView.leftTree.expandRow(1);
    serverView.leftTree.setSelectionRow(0);
    serverView.leftTree.updateUI();
    // The XManager list is synchronized with the same model the views now show.
    xManager.synchList(DataManager.dataModel);

    DefaultTreeModel dtm = DataManager.dataModel;
    NodeElement ne = (NodeElement)dtm.getRoot();

    // Remove host follows the same rule as the client-only menu item: it is enabled only when the
    // root has at least one child and the console is not in the full view.
    if (ne.getChildCount() > 0 && !fullView) {
      RemHostMenu.setToolTipText(Utility.getResource("RemHostToolTip"));
      RemHostMenu.setEnabled(true);
    }
    else {
      if (fullView) {
        RemHostMenu.setToolTipText(Utility.getResource("ClientOnlyToolTip"));
      }
      else {
        RemHostMenu.setToolTipText(Utility.getResource("RemHostToolTip"));
      }
      RemHostMenu.setEnabled(false);
    }
    return true;
  }

  /**
    Rebuilds the views, showing the empty view while they load.
    machineHost is the host whose data changed, or null.
   */
  public boolean updateViews(String machineHost) {
    actionmenu.setEnabled(false);
    viewmenu.setEnabled(false);
    helpmenu.setEnabled(false);
    // The selected tab is remembered so it can be restored after the rebuild; with no selection it
    // falls back to the first tab.
    int i = viewPane.getSelectedIndex();
    if (i == -1) { // no pane selected
      i = 0;
    }
    // The view pane is swapped for the empty placeholder, and the panel is painted at once through
    // getGraphics(), so the placeholder appears before createViews() blocks this thread.
    this.remove(viewPane);
    if (emptyView == null) {
      emptyView = new EmptyView(this);
    }
    this.add(emptyView, BorderLayout.CENTER);
    statusbarManager.setMessage(Utility.getResource("message31"),
                                false);
    this.validate();
    Graphics g = this.getGraphics();
    if (g != null) {
      this.paint(g);
    }

    // The placeholder runs only while createViews() works. On success it is stopped and removed,
    // and the view pane returns with the remembered tab selected.
    emptyView.start();
    if (createViews(machineHost)) {
      emptyView.stop();
      this.remove(emptyView);
      viewPane.setSelectedIndex(i);
      this.add(viewPane, BorderLayout.CENTER);
      this.validate();
      statusbarManager.setMessage(Utility.getResource("message32"),
                                  true);
      g = this.getGraphics();
      if (g != null) {
        this.paint(g);
      }
      
      this.repaint();
      actionmenu.setEnabled(true);
      viewmenu.setEnabled(true);
      helpmenu.setEnabled(true);
      return true;
    }
    else {
      // On failure the placeholder stays in place and the menus are enabled again below.
      statusbarManager.setMessage(Utility.getResource("message33"),
                                  false);
    }
    actionmenu.setEnabled(true);
    viewmenu.setEnabled(true);
    helpmenu.setEnabled(true);
    return false;
  }
  public void setSound(boolean on) {
    soundOn = on;
  }
  public boolean getSound() {
    return soundOn;
  }
  /**
   * Add a SM (de)authentication listener to this Component.
   */
  public synchronized void addSMListener(SMListener l) {
    smListener = SMEventMulticaster.add(smListener, l);
  }
  /**
   * Remove the specified SM (de)authentication listener so that
   * it no longer receives SM events from this Component.
   * This method performs no function, nor does it
   * produce an error, if the listener specified by the argument was
   * not previously added to this component.
   */
  public synchronized void removeSMListener(SMListener l) {
    smListener = SMEventMulticaster.remove(smListener, l);
  }
  /**
   * Processes security manager events occurring on this component by
   * dispatching them to any registered SMListener objects.
   *
   * @param e the security manager event
   */
  protected void processEvent(AWTEvent e) {
    // Security manager events are handled here and never passed to the superclass; all other
    // events take the normal path.
    if (e instanceof SMEvent) {
      processSMEvent((SMEvent)e);
      return;
    }
    super.processEvent(e);
  }
  /**
   * Processes security manager events occurring on this component by
   * dispatching them to any registered SMListener objects.
   */
  protected synchronized void processSMEvent(SMEvent event) {
    // The four SMEvent ids map to an authentication request, success, reauthentication and
    // denial. Any other id, or having no registered listener, drops the event.
    if (smListener != null) {
      int id = event.getID();
      // security manager event ids
      switch(id) {
        case SMEvent.USER_RQAUTH: 
          smListener.userRqAuthentication(event);
          break;
        case SMEvent.USER_AUTHD: 
          smListener.userAuthenticated(event);
          break;
        case SMEvent.USER_REAUTH: 
          smListener.userReauthenticate(event);
          break;
        case SMEvent.USER_DENIED: 
          smListener.userDenied(event);
          break;
      }
    }
  }
  public String getInfo() {
    StringBuffer info = new StringBuffer();

    info.
    append(Utility.getResource("info_name")).append('\n');
    info.
    append(Utility.getResource("info_version")).append('\n');
    info.
    append(Utility.getResource("info_authors")).append('\n');
    info.
    append(Utility.getResource("info_copyright"));

    return info.toString();
  }
  /**
   * Shows the login screen. It resets the security manager, makes a fresh empty tabbed pane and
   * puts the security manager's visual element in the center, or the empty placeholder if there is
   * none or it fails. The tabbed pane is not added to the panel here; updateViews() adds it after
   * login.
   */
  public void startup() {
    securityManager.reset();
    viewPane = new JTabbedPane();
		JTree tree = new JTree();
    Font font = tree.getFont();
    viewPane.setFont(font);
    // On each tab change the View menu radio items follow the tab, and modify and delete are
    // enabled only if the newly selected view has a selected application. Tab 0 is cast to
    // ApplicationsView and every other tab to ServerView.
    viewPane.addChangeListener(new ChangeListener() {
	    public void stateChanged(ChangeEvent e) {
        if (viewPane.getSelectedIndex() == 0) {
          viewmenu1.setSelected(true);
          ApplicationsView a = (ApplicationsView)viewPane.getSelectedComponent();
          LegacyRegParameter l = a.getSelectedApp();
          if (l == null) {
            ModAppMenu.setEnabled(false);
            DelAppMenu.setEnabled(false);
          }
          else {
            ModAppMenu.setEnabled(true);
            DelAppMenu.setEnabled(true);
          }
        }
        else if (viewPane.getSelectedIndex() != -1) { // no tab once the panes are removed
          viewmenu2.setSelected(true);
          ServerView a = (ServerView)viewPane.getSelectedComponent();
          LegacyRegParameter l = a.getSelectedApp();
          if (l == null) {
            ModAppMenu.setEnabled(false);
            DelAppMenu.setEnabled(false);
          }
        	else {
            ModAppMenu.setEnabled(true);
            DelAppMenu.setEnabled(true);
          }
        }
      }
		});

    if (securityManager.hasVisualElement()) {
      try {
        Component c = securityManager.getSMElement();
        ((SMElement)c).start();
        this.add(c, BorderLayout.CENTER);
      }
      catch (Exception e) {
				if (emptyView == null) {
          emptyView = new EmptyView(this);
        }
        this.add(emptyView, BorderLayout.CENTER);
      }
    }
    else {
      if (emptyView == null) {
        emptyView = new EmptyView(this);
      }
      this.add(emptyView, BorderLayout.CENTER);
    }
    this.validate();
    this.repaint();
  }
  /*
    called from logout on application
   */
  public void removePanes() {
    // Clears the per-login state so the next login starts from nothing: both views, the view data
    // store, and the static model and node list shared through DataManager.
    applicationsView = null;
    serverView = null;
    viewDataStore = new ViewDataStore();
    DataManager.dataModel = null;
    DataManager.listNodes = new Vector();
    viewPane.removeAll();
    this.remove(viewPane);
    // topPanel is dropped here and rebuilt by createAndAddMenus() after the next login.
    this.remove(topPanel);
    topPanel = null;
  }
  /**
   * Turns command line arguments into system properties that the constructor reads later. Options
   * start with - or /. A bare word sets smc.login.host unless it is already set, so the first host
   * given wins. Options that take a value (port, proxy) consume the next argument unless it is
   * missing or itself looks like an option.
   */
  public static void parseCmdLine(String[] args) {
    boolean secure = false;
    String proxy = null;
    currentPort = defaultPort;

    // The index is advanced by hand because value options consume an extra argument.
    for (int i = 0; i < args.length; ) {
      String opt = args[i++];
      if (opt.startsWith("-") || opt.startsWith("/")) {
        opt = opt.substring(1, opt.length());
      }
      else {
        if (System.getProperty("smc.login.host") == null) {
          System.getProperties().put("smc.login.host", opt);
        }
        continue; // allow more options not just command
      }
      if (opt.equals("verbose")) {
        System.getProperties().put("smc.verbose", "true");
      }
      else if (opt.equals("secure")) {
        // Creating an https URL throws MalformedURLException when no handler for that protocol is
        // available, so secure mode is switched on only if the runtime can handle https.
        try {
          new URL("https://invalid.ssl.url");
          currentPort = securePort;
          System.getProperties().put("smc.secure", "true");
          secure = true;
        } catch (MalformedURLException mue) {
        System.out.println(mue);
        }
      }
      else if (opt.equals("help")) {
        String s = Utility.getResource("cmd.line.help");
        if (s != "cmd.line.help") {
          System.out.println(s);
        }
        else {
          System.out.println("usage: \tsmc [-verbose] [-secure] [-proxy name] hostname");
        }
      }
      else if (opt.equals("port")) {
        String portOverride = null;
	      try {
          // args[i++] increments i before the bounds check fails, so in both the missing and the
          // option-like case i-- steps back. For example, with -port -verbose, -verbose is read as
          // the value, rejected, and then parsed as an option on the next pass.
          portOverride = args[i++];
        }
        catch (ArrayIndexOutOfBoundsException aie) {
	      }
        if (portOverride != null && !portOverride.startsWith("-") && 
                                    !portOverride.startsWith("/")) {
          currentPort = portOverride;
        }
        else {
	        i--;
	      }
      }
      else if (opt.equals("proxy")) {
        proxy = null;
	      try {
          proxy = args[i++];
        }
        catch (ArrayIndexOutOfBoundsException aie) {
	      }
        if (proxy != null && !proxy.startsWith("-") && 
                             !proxy.startsWith("/")) {
          System.getProperties().put("smc.use.proxy", "true");
          System.getProperties().put("smc.proxy", proxy);

          String phost = null;
          String pport = null;
          // web:3128 gives proxy host web and port 3128; a bare web uses port 8080.
          int j = proxy.indexOf(":");
          if (j != -1) { // host:port
            phost = proxy.substring(0, j);
            pport = proxy.substring(j+1, 
                                    proxy.length());
          }
          else { // host only, default port
            phost = proxy;
            pport = "8080";
          }
          if (phost != null && pport != null) {
            System.getProperties().put("proxySet", "true");
            System.getProperties().put("proxyHost", phost);
            System.getProperties().put("proxyPort", pport);
          }
	      }
	      else {
	        i--;
	      }
      }
    }
    // Records the port under the property for the current mode. The tests compare references, so a
    // port taken from the arguments counts as changed. currentPort is always stored as
    // com.sun.smc.currentPort.
    if (currentPort != defaultPort && !secure) {
      System.getProperties().put("com.sun.smc.normalPort", currentPort);
    }
    else if (currentPort != securePort && secure) {
      System.getProperties().put("com.sun.smc.securePort", currentPort);
    }
    System.getProperties().put("com.sun.smc.currentPort", currentPort);
  }

  /**
   * Refuses to run when java.version sorts below 1.1.5 in a plain string comparison. Command line
   * parsing must come before the console is constructed, since the constructor reads the
   * properties and currentPort that parsing sets.
   */
  public static void main(String[] args) {
    String v = System.getProperty("java.version");
    if (v.compareTo("1.1.5") < 0) {
      System.out.println(Utility.getResource("error.java.version"));
      System.exit(1);
    }

    parseCmdLine(args);

    Console console = new Console(null);
    frame = new JFrame(Utility.getResource("Solaris Management Console"));
    frame.addWindowListener(l);
    frame.getContentPane().setLayout(new BorderLayout());
    frame.getContentPane().add(console, BorderLayout.CENTER);
    Dimension screenSize = 
        Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the 640 by 540 window; on a 1280 by 1024 screen its top left corner lands at 320,
    // 242.
    frame.setLocation(screenSize.width/2 - WIDTH/2, 
                      screenSize.height/2 - HEIGHT/2);
    Image image = 
					ImageUtility.loadImageIcon(null, "images/frameicon.gif").getImage();
    if (image != null) {
      frame.setIconImage(image);
    }
    frame.setSize(WIDTH, HEIGHT);
    frame.setVisible(true);
    frame.validate();
    frame.repaint();
  }
  /**
   * Returns null when the component has no JFrame ancestor, for example before the console is
   * placed in a frame.
   */
  public static JFrame getFrame(Component c) {
    // Climb the tree looking for a JFrame that owns the specified component..
    while ((c != null) && !(c instanceof JFrame))
      c = c.getParent();
    return (JFrame)c;
  }
}
