/*
 * Supplies the German text of the management console as a fixed table of key and value pairs,
 * which java.util.ResourceBundle picks for German locales because the class name ends in _de.
 * ListResourceBundle calls getContents and copies each pair into its own lookup map on the first
 * lookup. It then answers getString and getObject from that map. Keys come in two styles: symbolic
 * ones such as error5 or actionmenu5Mnem, and ones that are the English text itself, such as
 * Please log in. Keys absent here fall through to whatever parent bundle getBundle links in, and
 * to MissingResourceException if none holds them.
 */
package com.sun.smc.client;

import java.util.ListResourceBundle;

/**
 * German resources in the Solaris management console.
 *
 * @see      ListResourceBundle
 */


public class ConsoleResources_de extends ListResourceBundle {
  
    
    /**
     * Each row is a key followed by its value, and every value is a String, so getString works for
     * each key here; a null key or value would make the first lookup throw NullPointerException.
     * The pairs enter the map in array order, so a repeated key keeps its last value:
     * appparameterError yields vom Anwendungsprogramm rather than des Anwendungsprogramms, and
     * filenotexistError appears twice with the same text. Brace slots such as {0} and {1} in
     * launchingMessage stay unfilled here, so whichever code reads such text has to supply the
     * arguments in that order. The Menu Mnem letters each occur in the label under the key of the
     * same stem, for example actionmenu5Mnem B in Beenden.
     */
    static final Object[][] contents = {
	
	// Versioning and parameters
	{ "locale_file_version", "1.0prefcs3" },	 
		
	// Labels for info panel
	{ "info_about", "Info" },	 
	{ "info_name", "Solaris Management Console" },	 
	{ "info_version", "Version 1.0" },	 
	{ "version_error", "Die Version der geladenen Ressourcendatei ist nicht kompatibel mit der aktuellen Version der Konsole." },	 
	{ "info_authors", "Example Admin Team" },	 
	{ "info_copyright", "Copyright 1998 Example Corp. Alle Rechte vorbehalten." },	 

	// Special strings
	{"SansSerif,Font.BOLD,12", "SansSerif,Font.BOLD,12" },
	{"SansSerif,Font.BOLD,14", "SansSerif,Font.BOLD,14" },

	// Applet messages
	{"Secure mode (SSL) failed. Using HTTP and default port.", 
	 "Sicherer Modus (SSL) fehlgeschlagen. Verwendung von HTTP und Standardanschluß."}, 

	{"error.java.version", "!!!WARNUNG: Die SMC-Konsole muß mit einer VM-Version 1.1.5 oder höher ausgeführt werden!!!" },	 
	{"error2", "Fehler. Konnte keine Ansichten erstellen."}, 
	{"error3", "Fehler. Universelles Verbindungsrecht nicht aktiviert."}, 
	{"Error. Unable to contact server.", "Fehler. Verbindung zum Server nicht möglich."}, 
	{"error5", "Fehler. Kann Klasse nicht finden."},
	{"error6", "Fehler. Ungültige Anschlußnummer."}, 
	{"error7", "Fehler. Ungültiges Protokoll; zur Zeit wird nur von HTTP akzeptiert."},
	{"usercanceled", "Start wurde vom Benutzer abgebrochen."},
	{"error8", "Fehler. Kann Hostnamen nicht ermitteln."},
	{"error9", "Fehler. Falsch angegebener URL. "},
	{"error10", "Fehler. Ungültige Antwort vom Server."},
	{"error11", "Fehler. Kann Kommunikationsmodul nicht laden."},

	// Error strings
	{"error20", "Fehler. Nicht lesbar: Inhalt von " },
	{"error21", "Fehler. Problem beim Erstellen des Originalspeicherbereichs "},
	{"error22", "Fehler. Problem beim Erstellen des aktuellen Objekts "},
	{"error23", "Fehler. Konnte Klassenmethoden nicht abrufen " },
	{"error24", "Fehler. Konnte Klassenmethode nicht finden "},
	{"error25", "Fehler. Konnte Klassenmethode im aktuellen Objekt nicht finden "},
	{"error26", "buildDataModel addJar fehlgeschlagen "},
	{ "machineaddError", "Hinzufügen des SMC-Clientcomputers fehlgeschlagen wegen {0}"},
	{"machineExistError", "Der Versuch, einen Duplikatcomputer hinzuzufügen, ist fehlgeschlagen {0}"},
	{"mainbucketError", "Klassenladeprogramm von SMC Server konnte neue Klasse nicht laden"},
	{"appparameterError", "Adapter empfing leere Information des Anwendungsprogramms."},
	{"filenotexistError", "Anwendung ist unter dem angegebenen Pfad nicht vorhanden."},
	{"nousernameError", "Benutzername nicht angegeben"},
	{"noerrormsg", "Unbekannter Fehler. Vorgang fehlgeschlagen"},
	{"launchsuccessString", "Adapter hat die Anwendung erfolgreich gestartet."},
	{"launchfailedError","Adapter konnte die Anwendung nicht starten."},
	{"xhostpluserror", "Hinzufügen notwendiger xhost-Berechtigungen fehlgeschlagen. Bitte sehen Sie in der Dokumentation nach."},
	{"xhostminuserror", "Entfernen notwendiger xhost-Berechtigungen fehlgeschlagen. Bitte sehen Sie in der Dokumentation nach."},
	   
	
	// SMC applications categories
	{ "XAPP", "X-Anwendung" }, 
	{ "CLI", "Befehlszeile" }, 
	{ "HTML", "URL" }, 
	{ "SMC", "SMC-Anwendung" }, 
	{ "user", "Benutzer"}, 
	{ "root", "Root"}, 
	{ "group14", "Gruppe 14"}, 
	
	// application buckets 
	{ "Connectivity", "Konnektivität" },
	{ "Events", "Ereignisse" },
	{ "Infrastructure", "Infrastruktur" },		 
	{ "Jobs", "Jobs" },		 
	{ "Mail", "Post" },	 
	{ "Print", "Drucken" },	 
	{ "Security", "Sicherheit" },	 
	{ "Software", "Software" },	 
	{ "Storage", "Speicher" },	 
	{ "Usergroup", "Benutzer und Gruppe" },	 
	{ "Webinfo", "Web und Informationen" },	 
	{ "Documentation", "Dokumentation" },
	  
	// for below columns headings
	{"appparameterError", "Adapter empfing leere Information vom Anwendungsprogramm."},
	{"appcolumn1", "SMC-Anwendungskategorien" },  
	{"appcolumn2", "Anwendungsname" }, 
	{"appcolumn3", "Anwendungstyp" }, 
	{"appcolumn4", "Anwendungsname" }, 
	{"appcolumn5", "Servername" }, 
	{"appcolumn6", "Ausführen als" }, 
	  
	{"servcolumn1", "SMC Server" }, 
	{"servcolumn2", "Betriebssystem" }, 
	{"servcolumn3", "SMC-Anwendungskategorien" }, 
	{"servcolumn4", "Anwendungsname" }, 
	{"servcolumn5", "Anwendungstyp" }, 
	{"servcolumn6", "Ausführen als" }, 
 	{"filenotexistError", "Anwendung ist unter dem angegebenen Pfad nicht vorhanden."},
	  
	// User messages for console
	{ "message0", "Syntax: java com.sun.smc.client.Console <Host> <Anschluß> <Protokoll>" }, 
	{ "message1", "Ausführen im ns-Modus" },
	{ "message2", "Ausführen im Nicht-ns-Modus" },
	{ "message3", "Anmeldung erfolgreich." },
	{ "message4", "Ansichten wurden erstellt." },
	{ "message5", "Zu viele Versuche." },
	{ "Authentication in progress...", "Authentifizierung wird durchgeführt..." },
	{ "Authentication failed.", "Authentifizierung fehlgeschlagen." },
	{ "Please retry.", "Bitte wiederholen Sie diesen Vorgang." },
	{ "Login denied.", "Anmeldung verweigert." },
	{ "message10", "Anmeldung fehlgeschlagen." },
	{ "message11", "Interner Serverfehler." },
	{ "message13", "Festgestellt: Fehler beim Lesen der jar-Datei." },
	{ "Please log in.", "Bitte melden Sie sich an." },
	{ "message15", "Starten: Sicherheitsprüfung fehlgeschlagen" },
	{ "message16", "Sicherheitsprüfung für Startanforderung fehlgeschlagen" },
	{ "message20", "Versuche Verarbeiten von System: " },
	{ "message21", "Zirkularität gefunden" },
	{ "message22", "Festgestellt: Sicherheitsprüfung fehlgeschlagen" },
	{ "message24", "Sicherheitsprüfung fehlgeschlagen" },
	{ "message25", "Starten fehlgeschlagen: Kann Anwendung nicht finden." },
	{ "message29", "Konnte Datei SMC.jar nicht sperren - Zeitüberschreitung beim Warten auf Sperre." },
	{ "message30", "Keine Anwendung ausgewählt" },
	{ "message31", "Ansichten aktualisieren..." },
	{ "message32", "Ansichten wurden erfolgreich aktualisiert" },
	{ "message33", "Aktualisieren der Ansicht fehlgeschlagen" },
	{ "error.log.write", "Fehler: Schreiben von Protokollnachricht nicht möglich" },
	{ "message23", "Protokoll: Sicherheitsprüfung fehlgeschlagen" },
	{ "success.log.operation", "Protokoll wurde erfolgreich aktualisiert" },
	{ "launchingMessage", "Starte {0} auf {1} ..." },
	{ "launchingBrowser", "Launching {0} ..." },
	{"browsernotfoundMsg", "Datei in angegebenem Pfad nicht gefunden" },
	  
	// applet parameters
	{ "aparam1", "HOST" }, 
	{ "aparam2", "machine.domain.com" }, 
	{ "aparam3", "Startserver zum Herstellen einer Verbindung" },
	{ "aparam4", "ANSCHLUSS" }, 
	{ "aparam5", "ie.898" }, 
	{ "aparam6", "Anschlußposition des Servers" },
	{ "aparam7", "PROTOKOLL" }, 
	{ "aparam8", "[http(s)|rmi|socket]" }, 
	{ "aparam9", "Kommunikationsprotokoll (aktuell wird nur HTTP unterstützt)" },
	  
	// Menus 
	{ "actionmenu0", "Konsole" },
	{ "actionmenuaccell", "K" },
	{ "arg.verbose", "verbose"},
	{ "arg.secure", "secure"},
	{ "arg.proxy", "proxy"},
	{ "cmd.line.help", "Syntax: \tsmc [-verbose] [-secure] [-proxy name] hostname"}, 

	// menu strings
	{ "byapplicatonsMenu", "Nach Anwendungen" }, 
	{ "bysmcserversMenu", "Nach SMC-Servern" },	 
	{ "allsmcserversMenu", "Alle SMC-Server" },	  
	{ "onlyclientsmcMenu", "Nur Client-SMC-Server" },	  
	{ "viewpaneinfoMenu", "Anzeigebereich 'Info'" }, 
	{ "floatMenu", "Float" },  
	{ "savepasswdCheckbox", "Diesen Benutzernamen/dieses Kennwort während aktueller Sitzung speichern" },
	{ "AddAppMenu", "Anwendung hinzufügen..." },
	{ "AddAppMenuMnem", "h" }, 
	{ "AddHostMenu", "SMC-Server hinzufügen..." },
	{ "AddHostMenuMnem", "S" }, 
	{ "RemHostMenu", "SMC-Server entfernen..." },
	{ "RemHostMenuMnem", "C" }, 
	{ "DelAppMenu", "Anwendung entfernen..." },	
	{ "DelAppMenuMnem", "e" }, 
	{ "ModAppMenu", "Anwendung modifizieren..." },	
	{ "ModAppMenuMnem", "m" }, 
	{ "actionmenu4",  "Abmelden" }, 
	{ "actionmenu4Mnem", "A" }, 
	{ "actionmenu5", "Beenden" },
	{ "actionmenu5Mnem", "B" }, 
	{ "viewmenu0", "Ansicht" },
	{ "viewmenuaccell", "A" },
	{ "viewmenu1", "Anwendungsansicht" },
	{ "viewmenu2", "SMC-Serveransicht" },
	{ "viewmenu3", "Eigenschaften" },
	{ "viewmenu4", "Aktualisieren" },
	{ "helpmenu0", "Hilfe" },
	{ "helpmenuaccell", "H" },
	{ "helpmenu1", "Inhalt" },
	{ "helpmenu1Mnem", "I" },
	{ "helpmenu4", "Info" },
	{ "helpmenu4Mnem", "f" },
	  
	{ "Solaris Management Console", "Solaris Management Console" }, 
	{ "Name:", "Name:" }, 
	{ "Password:", "Kennwort:" }, 
	{ "Server:", "Server:" }, 
	{ "Log in", "Anmelden" }, 
	{ "Exit", "Beenden" },
	{ "view1", "Anmelden" },
	{ "view2", "Anwendungsansicht" },
	{ "view3", "SMC-Serveransicht" },

	// "*" is echoed for password entry field
	{ "*echochar", "*" },
	// label text shown when username/host not specified
	{ "defaultserverinfo", "Unbekannt"}, 

	{ "userNameLabel", "Benutzernamen eingeben: " }, 
	{ "passwordLabel", "Kennwort eingeben: " }, 
	{ "nameandpassLabel", "Zum Starten bitte einen Namen und das Kennwort eingeben:"},
	{ "userunknownLabel", "Benutzer: Unbekannt"},
	{ "hostnameLabel", "Hostname:"},
	{ "apptypeLabel", "Anwendungstyp:"},
	{ "servicecategoryLabel", "Anwendungskategorie:" },
	{ "appnameLabel", "Anwendungsname:" },
	{ "executablepathLabel", "Ausführbarer Pfad/URL:" },
	{ "commandargLabel", "Befehlsargumente:" },
	{ "runasLabel", "Ausführen als:" },
	{ "pathtojarLabel", "Pfad der jar-Klassendatei:"},
	{ "pathtoserLabel", "Pfad der Serialized-Datei:"},
	{ "clientlistLabel", "Serverliste:"},
	{ "noclientLabel", "<< Keine Server verfügbar >>"},
	{ "nobrowsernameLabel", "Kein Browser angegeben. SMC startet mit Standard-Hotjava" },
	{ "browsernameTitle", "Browsername und -Pfad" },
	{ "accessrequiredtitle", "Authentifizierung erforderlich" },
	{ "accessrequireddesc", ": Zusätzliche Authentifizierung erforderlich." },
	{ "accessrequired", "Diese Anwendung erfordert die Zugriffsberechtigung {0}." },
	{ "addclienthostString", "Server hinzufügen zu {0}" },
	{ "addlegacyappString", "Anwendung hinzufügen zu Server {0}" },
	{ "addtitleString", "Anwendung hinzufügen" },
	{ "addclientString", "Server hinzufügen" },
	{ "deletetitleString", "Anwendung entfernen" },
	{ "deleteclientString", "Server entfernen" },
	{ "deleteappString", "Soll {0}von Server {1} entfernt werden?" },
	{ "modifytitleString", "Anwendung modifizieren" },
	{ "modifylegacyappString", "Anwendung auf Server {0} modifizieren" },
	{ "removeclientString", "Server entfernen" },
	{ "removeserverString", "Server entfernen von {0}" },
	{ "successString", "Vorgang erfolgreich" },
	{ "nolegacybeanError",  "Kein Legacy Bean für diese Anwendung" },
	{ "mainbuckError",  "Kann Haupt-Originalspeicherbereich nicht ermitteln" },
	{ "exceptionError",  "Unerwarteter Ausnahmefehler" },
	{ "commitmainjarError",  "Kann main jar nicht übernehmen" },
	  
	// info panels 
	{"appinfo1Text", "Hier werden alle Anwendungskategorien auf dieser Solaris Management Console angezeigt.\n\n Klicken Sie auf den Kreis neben dem Ordner Kategorie, oder doppelklicken Sie auf den Ordner, um ihn zu erweitern und die startbaren Anwendungen anzuzeigen. Doppelklicken Sie dann auf eine der im rechten Anzeigebereich dargestellten Anwendungen, um sie auf dem aufgelisteten SMC-Server zu starten.\n\n Eine Anwendung wird möglicherweise mehrmals aufgelistet, weil sie von verschiedenen Systemen aus gestartet und ausgeführt werden kann." },
	{"appinfo2Text", "Hier werden alle Anwendungen unter der Kategorie {0} angezeigt.\n\n Doppelklicken Sie auf eine der im rechten Anzeigebereich dargestellten Anwendungen, um alle SMC-Server anzuzeigen, auf denen Sie diese Anwendung ausführen können." },
	{"appinfo3Text", "Hier werden alle SMC-Server angezeigt, auf denen Sie {0} ausführen können.\n\n Doppelklicken Sie auf eine der im rechten Anzeigebereich dargestellten Anwendungen, um sie auf dem aufgelisteten SMC-Server zu starten." },
	{"serverinfo1Text", "Hier werden alle SMC-Server dieser Solaris Management Console angezeigt.\n\n Klicken Sie auf den Kreis neben dem Server-Symbol, oder doppelklicken Sie auf das Symbol, um den Ordner zu erweitern und die Anwendungskategorien des Servers anzuzeigen. Doppelklicken Sie dann auf eine der im rechten Anzeigebereich dargestellten Anwendungen, um sie auf dem betreffenden SMC-Server zu starten.\n\n" },
	{"serverinfo2Text", "Hier werden alle Anwendungskategorien des SMC-Servers {0} angezeigt.\n\n Doppelklicken Sie auf eine der im rechten Anzeigebereich dargestellten Kategorien, um alle Anwendungen anzuzeigen, die Sie unter dieser Kategorie ausführen können." },
	{"serverinfo3Text", "Hier werden alle Anwendungen angezeigt, die Sie unter der Kategorie {0} ausführen können.\n\n Doppelklicken Sie auf eine der im rechten Anzeigebereich dargestellten Anwendungen, um sie auf dem SMC-Server zu starten." },
	{"loggedasText", "Bei {0} angemeldet als {1}.  " },
	{"browsernameText", "Bitte geben Sie den vollständigen Pfad des Browsers an" },
	  
	// Buttons
	{"okButton", "OK"},
	{"cancelButton", "Abbrechen"},
	{"Help", "Hilfe" },
	{"helpButton", "Hilfe" },
	{"logoutButton",  "Abmelden" },
	{"Close", "Schließen" }, 
	{"Show Log", "Protokoll anzeigen" }, 
	{ "showlogButtonMnem", "P" },
	{"userdefaulticonButton", "Standardsymbol verwenden" }, 
	{"currenticonButton", "Aktuelles Symbol verwenden" },
	{"missingicon", "Symbolressource wurde nicht gefunden." },
	{"workingButton", "Vorgang wird durchgeführt, bitte warten." },
	{"iconpathButton", "Symbolpfad/URL:" }, 
	{"pathWarning", "Ausführbarer Pfad und Symbolpfad sind relativ zu {0}" },
	{"failedDataRetrieval", "Konnte Daten nicht abfragen von " },
	{"UserAuthProblem", "Authentifizierung nicht möglich auf Server " },
	{"notsmcserver", "{0} scheint kein gültiger SMC-Server zu sein." },
	{"ModAppToolTip", "Nur aktiviert, wenn die ausgewählte Anwendung folgender Quelle entstammt " },
	{"DelAppToolTip", "Nur aktiviert, wenn die ausgewählte Anwendung folgender Quelle entstammt " },
	{"RemHostToolTip", "Nur aktiviert, wenn Remote-Server sich an folgender Position befinden " },
	  
	// messages for logging 
	{"LogMsgLogout", "Vom Server abgemeldet." },
	{"LogMsgLogin", "Beim Server angemeldet." },
	{"LogNotAuth",  "Benutzer {0}: Authentifizierung nicht erfolgreich." },
	{"LogSucAuth",  "Benutzer {0}: Authentifizierung erfolgreich." },
	{"LogAdapter",  "Benutzer {0}: Starten von Adapter {1} versucht " },
	{"LogCLI", "Benutzer {0}: CLI {1} wird ausgeführt" },
	{"LogX", "Benutzer {0}: X-Anwendung {1} wird ausgeführt" },
	{"LogHTML", "Benutzer {0}: URL {1} wird gestartet" },
	{"LogMacAdd", "Benutzer {0}: Client-Host {1} wird hinzugefügt" },
	{"LogMacDel", "Benutzer {0}: Client-Host {1} wird entfernt " },
	{"LogAppAdd", "Benutzer {0}: Anwendung {1} ( {2} ) wird hinzugefügt" },
	{"LogAppDel", "Benutzer {0}: Anwendung {1} wird entfernt" },
	{"LogAppMod", "Benutzer {0}: Ändert Anwendung {1}" },
	{"LogRootPerm", "Es wird versucht, eine Anwendung zu starten, die Rootzugriff erfordert" },
	{"LogGroup14Perm", "Es wird versucht, eine Anwendung zu starten, die Gruppe 14-Zugriff erfordert" },

	// installation page
	{"InstallationTitle", "Solaris Management Console Server, Version {0}, aktiv."},
	{"InstallDocLine", "Um eine Dokumentation zum Installieren des Solaris Management Console-Clients anzuzeigen, klicken Sie" },
	{"RunDocLine", "Um Dokumentation zur Ausführung der Solaris Management Console anzuzeigen, klicken Sie hier" },

	// icon urls
	{ "cli_icon", "images/cli.gif" }, 
	{ "smcapp_icon", "images/smc.gif" }, 
	{ "xapp_icon", "images/xapp.gif" }, 
	{ "html_icon", "images/url.gif" }, 
	{ "_end_", "_end_" },  
    };

    /** 
     * Returns the contents of this <code>ResourceBundle</code>.
     *
     * @return    the contents of this <code>ResourceBundle</code>.
     */
    public Object[][] getContents() 
    { 
	// The static array itself is returned rather than a copy, so every instance of this bundle
	// shares one table. ListResourceBundle reads that array only when an instance builds its
	// lookup map on the first lookup. Any change made to the rows after that point therefore never
	// reaches that instance. The cache in getBundle normally keeps reusing one instance per
	// locale, so such a change would stay hidden. The final modifier fixes only which array the
	// field refers to, and the rows inside it can still be changed. The field has package access,
	// so other classes in com.sun.smc.client can also read the same array directly without going
	// through a bundle lookup.
	return contents; 
    }
}
