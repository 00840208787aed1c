/*
 * Draws a login screen with server, name and password fields on a tiled background image, and
 * turns a login click into an event sent to the manager component. paint positions every field and
 * button from the current window size, adds them to the view on its first call, and fills an empty
 * server field from Console.authenticationHost. The login listener writes the host and port into
 * Console statics, disables input, and dispatches a USER_RQAUTH SMEvent to the manager. SMEvents
 * that reach this view go through processEvent to the registered listener chain, which calls
 * reauthenticate or denied. run draws animation frames every 200 ms while isRunning is set,
 * shifted down by the bufY that paint last computed.
 */
package com.sun.smc.client;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * @class AnimLoginView
 * 
 * A login view that displays animation.
 */

public class AnimLoginView extends View implements SMElement, Runnable {
   public static int HTAB = 150;
   public static int VTAB = 100;
   public static int HSPACE = 15;
   public static int VSPACE = 15;
   public static int LVSPACE = 40; // vert. spacing betw. labels and fields
   private ImageIcon screenimage;
   private ImageIcon screentext; 
   private int iconWidth;
   private int iconHeight;
   /**
    * Loaded through a MediaTracker in the constructor so that its width and height are known;
    * paint divides by them.
    */
   private Image tileimage;
   private int tileWidth;
   private int tileHeight;
   /**
    * The component that receives every event passed to sendEvent, including the login request.
    */
   private Component manager;

   private String namefieldlabel;
   private final TextField namefield = new TextField();
   /**
    * Static, so it is shared by all instances; it holds the last accepted text, which is passed to
    * limitTextChars as the previous value.
    */
   private static String namefield_old = null;

   private String pwordfieldlabel;
   private final TextField pwordfield = new TextField();
   private static String pwordfield_old = null;

   private String serverlabel;
   private final TextField serverfield = new TextField();
   private static String serverfield_old = null;

   private Button loginbutton;
   private Button exitbutton;
   private Button helpbutton;
   
   private final Font  font = ImageUtility.fontBuilder(
      Utility.getResource( "SansSerif,Font.BOLD,12" ) );

   private final Font  serverFont = ImageUtility.fontBuilder(
      Utility.getResource( "SansSerif,Font.BOLD,14" ) );

   /**
    * Set on the first paint so the fields and buttons are added to the view only once.
    */
   private boolean addedComponents = false;
   
   // loginHelpFile
   private static final String loginHelpFile = 
   "loginhelp.html";
   
   // variables for animation
   private final int NUMIMAGES = 0;
   private ImageIcon[] animImages = new ImageIcon[NUMIMAGES]; 
   private ImageIcon animIcon;
   private int animX;
   private int animY;
   /**
    * Per-frame x,y positions, indexed like animImages; run adds bufY to each y when it draws.
    */
   private int[][] animLocation = {
      { 329, 51 },
      { 368, 95 },
      { 340, 143 },
      { 296, 201 },
      { 241, 241 },
      { 182, 274 },
      { 117, 294 },
      { 50, 312 },
      { 0, 307 }
   };
   private Thread runner;
   /**
    * Loop condition for run; stop clears it so the loop ends after its current wait.
    */
   private boolean isRunning = false; 
   private int animIndex;
   /**
    * Computed in paint from the window size and reused by run, so frames move with the login
    * panel.
    */
   private int bufX;
   private int bufY;
   // used to determine whether the proper fields have been filled
   public boolean haveServer = false;
   public boolean haveLogin  = false;   

   private Console console;

   /**
    * Head of the multicaster chain built by addSMListener and read by processSMEvent.
    */
   protected SMListener smListener;

   /**
    * Loads the images and builds the fields and buttons with their listeners, but does not add
    * them to the view; paint does that on its first call.
    */
   public AnimLoginView( Component target ) {
      this.setBorder( BorderFactory.createEtchedBorder() );
      manager = target;
      this.setLayout( null );
      this.setName( Utility.getResource( "view1" ) );
      screenimage = ImageUtility.loadImageIcon( Console.applet, "images/login_image.gif" );
      screentext =  ImageUtility.loadImageIcon( Console.applet, "images/login_text.gif" );
      iconWidth   = screenimage.getIconWidth();
      iconHeight  = screenimage.getIconHeight();

      tileimage  = ImageUtility.loadImageIcon( Console.applet, "images/login_tile.gif" ).
                    getImage();
      // Make sure the images are there: MEDIA TRACKER to the rescue.
      MediaTracker tracker = new MediaTracker(this);
      // Blocks until the tile image has loaded; otherwise getWidth and getHeight below can return
      // -1 while it is still loading.
      try {
         tracker.addImage( tileimage, 0 );
         tracker.waitForID( 0 );
      }
      catch (InterruptedException ex) {
         // An interrupt is only printed, and construction carries on with whatever tile size is
         // known.
         System.out.println( ex );
      }
      // load the images for animation
      loadAnimImages();
      tileWidth   = tileimage.getWidth(this);
      tileHeight  = tileimage.getHeight(this);
      namefieldlabel = Utility.getResource("Name:");
      pwordfieldlabel = Utility.getResource("Password:");       
      serverlabel = Utility.getResource("Server:");     
      loginbutton = new Button( Utility.getResource("Log in" ) );
      loginbutton.setEnabled( false );
      helpbutton = new Button( Utility.getResource("Help" ) );
      exitbutton = new Button( Utility.getResource("Exit") );
      exitbutton.setEnabled( true );
      exitbutton.addActionListener(
         new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
               System.exit( 0 );
            }
         }
      );
      serverfield.setBackground(Color.white);
      namefield.setBackground(Color.white);
      pwordfield.setBackground(Color.white);      
      char echoChar;
      // Uses the first character of the resource string; a missing or empty resource throws, and
      // the catch falls back to '0'.
      try {
         echoChar = 
            Utility.getResource("*echochar").charAt(0);
      }
      catch ( Exception ex ) { 
         echoChar = '0'; 
      }

      pwordfield.setEchoChar( echoChar );
      // Height is 2.2 times the line height of the view's font, e.g. a 15-pixel line gives
      // (int)33.0 = 33.
      serverfield.setSize( 160, 
      (int)(this.getFontMetrics(this.getFont()).getHeight()*2.2) );
      serverfield.addTextListener(
      new TextListener() {
         public void textValueChanged( TextEvent event ) {
            // Limits the text to 40 characters, then stores the accepted text as the previous
            // value for the next change.
            Utility.limitTextChars( event, serverfield, 
         	   serverfield_old, 40 );
            serverfield_old = serverfield.getText();
         }
      }
      );
      serverfield.addKeyListener(
         new KeyListener() {
            public void keyTyped(KeyEvent event) {
            // The login button is enabled only once both flags are true; an empty server field
            // disables it.
            if(!serverfield.getText().equals("")) {
               haveServer = true;
               if(haveServer && haveLogin) {
                  loginbutton.setEnabled(true);
               }
            }
            else {
               loginbutton.setEnabled( false );
            }
             // Enter moves focus to the name field, so the user goes from server to name to
             // password.
             if(event.getKeyChar()=='\n'){
               namefield.requestFocus();
             }
            }
            //add methods for the KeyListener Interface
            public void keyPressed(KeyEvent event){
            }
            public void keyReleased(KeyEvent event){
            }
         }
      );
      namefield.setSize( 160, 
      (int)(this.getFontMetrics(this.getFont()).getHeight()*2.2) );
      namefield.addTextListener(
      new TextListener() {
         public void textValueChanged( TextEvent event ) {
            Utility.limitTextChars( event, namefield, 
         	   namefield_old, 40 );
            namefield_old = namefield.getText();

         }
      }
      );
      namefield.addKeyListener(
         new KeyListener() {
            public void keyTyped(KeyEvent event) {
            if(!namefield.getText().equals("")) {
               haveLogin = true;
               if(haveLogin && haveServer) {
                  loginbutton.setEnabled(true);
               }
            }
            else {
               loginbutton.setEnabled( false );
            }
             // Enter moves focus on from the name field to the password field.
             if(event.getKeyChar()=='\n'){
               pwordfield.requestFocus();
             }
            }
            //add methods for the KeyListener Interface
            public void keyPressed(KeyEvent event){
            }
            public void keyReleased(KeyEvent event){
            }
         }
      );

      pwordfield.setSize( 160, 
      (int)(this.getFontMetrics(this.getFont()).getHeight()*2.2) );
      pwordfield.addTextListener(
      new TextListener() {
         public void textValueChanged( TextEvent event ) {
            Utility.limitTextChars( event, pwordfield, 
         	   pwordfield_old, 40 );
            pwordfield_old = pwordfield.getText();           
         }
      }
      );
      pwordfield.addKeyListener(
         new KeyListener() {
            public void keyTyped(KeyEvent event) {
             // Enter in the password field goes back to the name field if it is empty; otherwise
             // it sends a synthetic ACTION_PERFORMED to the login button, which runs the same
             // listener as a click.
             if(event.getKeyChar()=='\n'){
               if ( namefield.getText().equals("") ) {
                  namefield.requestFocus();
               }
               else {  // invoke login
                  loginbutton.dispatchEvent(
                  new ActionEvent( loginbutton, ActionEvent.ACTION_PERFORMED, 
                                   null ) );
               }
             }
            }
            //add methods for the KeyListener Interface
            public void keyPressed(KeyEvent event){
            }
            public void keyReleased(KeyEvent event){
            }
         }
      );
      loginbutton.setFont( font );
      exitbutton.setFont( font );
      helpbutton.setFont( font );
      // Each button is sized from its label: label width plus 15 by line height plus 10, measured
      // with the view's font metrics.
      loginbutton.setSize( this.getFontMetrics(this.getFont()).
                                     stringWidth(loginbutton.getLabel())+15,
                                     this.getFontMetrics(this.getFont()).getHeight() + 10 );
      exitbutton.setSize( this.getFontMetrics(this.getFont()).
                                    stringWidth(exitbutton.getLabel())+15,
                                    this.getFontMetrics(this.getFont()).getHeight() + 10 );
      helpbutton.setSize( this.getFontMetrics(this.getFont()).
                                    stringWidth(helpbutton.getLabel())+15,
                                    this.getFontMetrics(this.getFont()).getHeight() + 10 );
      
      // set to default locations -- will be updated depending on window size
      loginbutton.setLocation( 300, 380 );
      exitbutton.setLocation( 380, 380 );
      helpbutton.setLocation( 380, 380 );

      helpbutton.setEnabled( true );
      helpbutton.addActionListener(
         new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
               Utility.htmlWindow( Console.helpDir + loginHelpFile, 300, 
               -100, Console.applet );
            }
         }
      );

      loginbutton.addActionListener(
         new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
            // A server name without a colon gets ":" and the default port appended, e.g. "host"
            // becomes "host:" plus Console.defaultPort, and so does "host:". With a colon, the text
            // after the first colon becomes currentPort, e.g. "host:8080" gives "8080". An empty
            // field only beeps.
            String serverName = serverfield.getText();
            if ( serverName != null && 
                 serverName.length() > 0 ) {                 
               int j = serverName.indexOf(":");
               // if j==-1, the port is not specified, so append default
               if( j == -1 ) {
                  Console.authenticationHost = serverName + ":" + Console.defaultPort;
                  Console.currentPort = Console.defaultPort;
               } else { // serverName has port in it.
                  Console.authenticationHost = serverName;                  
                  Console.currentPort = serverName.substring(j+1, serverName.length());
                  if( Console.currentPort.length() == 0 ) { // no port given
                     Console.authenticationHost = serverName + 
                     Console.defaultPort;
                     Console.currentPort = Console.defaultPort;
                  }
               }
                              
               // Shows a wait cursor and disables input while the request is pending;
               // reauthenticate turns the fields and login button back on.
               setStatus( Utility.getResource(
                  "Authentication in progress..."), false );
               setCursor( Cursor.getPredefinedCursor(
                  Cursor.WAIT_CURSOR ) );
               namefield.setEnabled( false );
               pwordfield.setEnabled( false );
               loginbutton.setEnabled( false );
               
               // Force the container to reformat itself.
               validate();
               repaint();
               SMEvent smEvent = new SMEvent( AnimLoginView.this,
                  SMEvent.USER_RQAUTH );
                  
               sendEvent( smEvent );
            }
            else {
               Toolkit.getDefaultToolkit().beep();
            }
         }
      }
   );

      // Routes reauthenticate and denied events (USER_REAUTH and USER_DENIED) to this view's
      // handlers, once they arrive through processEvent.
      addSMListener(
         new SMAdapter() {
            public void userReauthenticate( SMEvent evt ) {
               reauthenticate( evt.getMessage() );
            }
            public void userDenied( SMEvent evt ) {
               denied( evt.getMessage() );
            }
         }
      );
      namefield.requestFocus();
   }
   
   /**
    * Loads the animation images into an array of ImageIcons
    */
   public void loadAnimImages() {
      // Builds one-based names, images/comet.1.gif, images/comet.2.gif and so on, one per slot in
      // animImages.
      for ( int i=0 ; i < NUMIMAGES ; i++ ) {
         StringBuffer animImageFile = new StringBuffer();
         animImageFile.append("images/comet.").append( i+1 ).append(".gif");
         animImages[i] = ImageUtility.loadImageIcon(
            Console.applet, animImageFile.toString() );
      }
   }

   public boolean isVisualElement() {
      return true;
   }
   
   public void sendEvent( SMEvent event ) {
      // Goes to the manager component, so listeners registered on this view see only events
      // dispatched to the view itself.
      manager.dispatchEvent( event );
   }

    /**
     * Recomputes the layout on every repaint, so resizing the window moves the fields, buttons and
     * labels together.
     */
    public void paint( Graphics g ) {
      int maxWidth = getWidth();
      int maxHeight = getHeight();
      g.setColor(new Color(51, 0, 102));
      g.fillRect(0,0,maxWidth,maxHeight);   
     
      int k          = maxHeight / tileHeight;
      int j          = maxWidth / tileWidth;

      // horizontal offset of the login panel depends on the window width
      if ( maxWidth > 605 && maxWidth < 720 ) {
         bufX = maxWidth - 605;
      }
      else if (  maxWidth >= 720 && maxWidth < 820 ) {
         bufX = ( maxWidth - 491 ) / 2;
      }
      else if (  maxWidth >= 820 ) {
         bufX = 164;
      }
      else {
         bufX = 0;
      }  
      
      // Moves the panel to the bottom of the window: a 600-pixel window with a 450-pixel image
      // gives 150. A window shorter than the image gives a negative value, which shifts everything
      // up.
      bufY = maxHeight - iconHeight;  
      
      // The fields sit 45 pixels apart at x = 380 + bufX. Exit is placed 10 pixels left of Help
      // and Login 10 pixels left of Exit, so Help must be placed first, then Exit.
      serverfield.setLocation( 380+bufX, 247+bufY );
      namefield.setLocation( 380+bufX, 292+bufY );
      pwordfield.setLocation( 380+bufX, 337+bufY );           
      helpbutton.setLocation( 480+bufX, 380+bufY );
      exitbutton.setLocation( helpbutton.getLocation().x - 10 - 
                              exitbutton.getSize().width, 380+bufY );
      loginbutton.setLocation( exitbutton.getLocation().x - 10 - 
                               loginbutton.getSize().width, 380+bufY );

      // Components are added here and not in the constructor; Help is disabled when
      // Utility.validServer is false.
      if ( !addedComponents ) {
         add( serverfield );
         add( namefield );
         add( pwordfield );
         add( loginbutton );
         add( exitbutton );
         add( helpbutton );
         if ( !Utility.validServer ) {
            helpbutton.setEnabled( false );
         }
         namefield.requestFocus();
         addedComponents = true;
      }
      screenimage.paintIcon(this,g,0,bufY);    
      int yText = 60;
      int xText = 54;
      // Windows taller than 670 move the text down, e.g. 800 gives (800 - 550) / 2 = 125; every
      // other height keeps 60.
      if ( maxHeight > 456 && maxHeight < 670 ) {
         yText = 60;
      }
      else if ( maxHeight > 670 ) {
         yText = ( maxHeight - 550 ) / 2;
      } 
               
      screentext.paintIcon( this, g, xText, yText );      
      
      g.setFont(serverFont);
      g.setColor(Color.white);
      Toolkit tk = Toolkit.getDefaultToolkit();
      FontMetrics fm = tk.getFontMetrics(serverFont);
      int m  = fm.stringWidth(namefieldlabel);
      int n  = fm.stringWidth(pwordfieldlabel);
      int p  = fm.stringWidth(serverlabel);
      int  h = fm.getHeight();
      
      // Baseline offset within a field: half the field height plus a quarter of the label font
      // height.
      int middle = ( namefield.getSize().height / 2 ) + h / 4;
      
      // Each label is drawn in black one pixel up and to the left, then in white on top, giving a
      // shadow.
      g.setColor(Color.black);
      g.drawString( serverlabel, 
                    380 +bufX-p-10 - 1,
                    247+bufY+middle - 1 );
      g.setColor(Color.white);
      g.drawString( serverlabel,
                    380 +bufX-p-10,
                    247+bufY+middle );

      // A paint fills an empty server field from Console.authenticationHost and hides the port
      // when it equals the default, e.g. "host:" plus defaultPort is shown as "host"; what the user
      // typed stays. Any exception, such as a null host, is swallowed and leaves the field as it was.
      try {
         if( serverfield.getText().equals("")) {
            String textVal = Console.authenticationHost;
            int i = textVal.indexOf(':');
            // hide the port if it is the default one
            if( i != -1 && 
            (textVal.substring( i+1, textVal.length() ).equals( Console.defaultPort ) ) ) {
              textVal = textVal.substring( 0, i );
            }
            if( textVal != null ) {
               serverfield.setText( textVal );            
               haveServer = true;
            }
         }
         serverfield.setEditable(true);
      }
      catch (Exception ex) {
      }     
      g.setColor(Color.black);
      g.drawString( namefieldlabel, 
                    380 +bufX-m-10 - 1, 
                    292+bufY+middle - 1 );
      g.drawString( pwordfieldlabel,
                    380 +bufX-n-10 - 1, 
                    337+bufY+middle - 1 );
      g.setColor(Color.white);
      g.drawString( namefieldlabel, 
                    380 +bufX-m-10, 
                    292+bufY+middle );
      g.drawString( pwordfieldlabel,
                    380 +bufX-n-10, 
                    337+bufY+middle );
   }

   /**
    * Return the current AuthObject.
    */
   public AuthObject getAuthObject() {
      // Builds a new object from the current field text on every call.
      return new NPAuthObject( namefield.getText(), pwordfield.getText() );
   }
   
   /**
    * Called by the initiator of a user reauthentication request.
    * Prompt for another user name and password.
    */
   public void reauthenticate( String msg ) {
      setStatus( Utility.getResource( "Authentication failed." ) +
         " " + Utility.getResource( "Please retry." ), false );
      // Clear the password field, set the focus, and enable the request button.
      pwordfield.setText( "" );
      namefield.setEnabled( true );
      pwordfield.setEnabled( true );
      pwordfield.requestFocus();
      loginbutton.setEnabled( true );
   }
   
   /**
    * Called by the initiator of a user denied message.
    * Inform the user of the error.
    */
   public void denied( String msg ) {
      // Only updates the status; the fields disabled by the login click stay disabled.
      setStatus( Utility.getResource( "Authentication failed." ) +
         " " + Utility.getResource( "Login denied." ), false );
   }
   
   /**
    * Add event listener for SMEvent
    */
   public synchronized void addSMListener ( SMListener l ) {
        // Synchronized on the view, the same lock used by removeSMListener and processSMEvent.
        smListener = SMEventMulticaster.add(smListener, l);
   } 
      
   /**
    * Remove event listener for SMEvent
    */
   public synchronized void removeSMListener ( SMListener l ) {
         smListener = SMEventMulticaster.remove(smListener, l);
   }

   // Handle registered listeners
   protected void processEvent( AWTEvent ev ) {          
      // SMEvents are handled here and never reach the superclass; all other events go to the
      // superclass.
      if ( ev instanceof SMEvent )
         processSMEvent( (SMEvent)ev );
      else
         super.processEvent( ev );
   }

   // Process SMEvent
   protected synchronized void processSMEvent( SMEvent usrEvent ) {

      // Notify the listener.
      if ( smListener != null ) {
         // The four SMEvent ids select the listener method; any other id, or an event with no
         // registered listener, is ignored.
         int id = usrEvent.getID();
         // Dispatch to the appropriate user event handler.
         if ( id == SMEvent.USER_RQAUTH ) {
            smListener.userRqAuthentication( usrEvent );
         }
         else if(id == SMEvent.USER_AUTHD ) {
            smListener.userAuthenticated( usrEvent );
         }
         else if( id == SMEvent.USER_REAUTH ) {
            smListener.userReauthenticate( usrEvent );
         }
         else if( id == SMEvent.USER_DENIED ) {
            smListener.userDenied( usrEvent );
         }
      }
   }
      
   /**
    * Reset login view fields.
    */
   public void reset() {
      // Clears the name and password, re-reads every label from the resources, and leaves login
      // disabled until the key handlers enable it; the server field is emptied for paint to show
      // Console.authenticationHost again, and the have flags are not reset.
      setStatus( Utility.getResource( "Please log in." ), false );
      serverfield.setText( "" );
      repaint();
      namefield.setText( "" );
      pwordfield.setText( "" );
      namefield.setEnabled( true );
      pwordfield.setEnabled( true );
      loginbutton.setEnabled( false );
      namefieldlabel = Utility.getResource("Name:");
      pwordfieldlabel = Utility.getResource("Password:");       
      serverlabel = Utility.getResource("Server:");  
      loginbutton.setLabel( Utility.getResource("Log in" ) );
      helpbutton.setLabel( Utility.getResource("Help" ) );
      exitbutton.setLabel( Utility.getResource("Exit") );
   }
   
   public void start() {
   }
   
   public void stop() {
      isRunning = false; 
      validate();    
   }
   
   /**
    * Draws frames straight onto the view with getGraphics, then waits and repaints. The index
    * wraps to 0 once it reaches NUMIMAGES, and runner is cleared when the loop exits.
    */
   public void run() {
      while ( isRunning ) {
         animIcon = animImages[ animIndex ];
         animX = animLocation[ animIndex ][ 0 ];
         animY = animLocation[ animIndex ][ 1 ];
         animIndex++;
         Graphics g = getGraphics();
         if (g != null) {          
            if (animIcon != null) {
               animIcon.paintIcon( this, g, animX, animY+bufY );
            }
            else {
               System.out.println("animIcon #" + 
               animIndex + " is null.");
            }
         }
         try {
            synchronized (this) {
               // wait releases the view's lock for up to 200 ms so synchronized methods can run,
               // and the repaint that follows redraws the whole view, clearing the previous frame.
               wait(200);
               repaint();
            }
         } catch (InterruptedException e) { }
         if (animIndex >= NUMIMAGES){
            animIndex = 0;
         }
      }
      runner=null;
   }      
}
