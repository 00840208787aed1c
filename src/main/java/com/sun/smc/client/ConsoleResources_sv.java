/*
 * Swedish translations for a console client's user-visible text: menu labels and mnemonics, dialog
 * titles, error and log messages, column headings, command-line help and icon paths. These are
 * served through Java's `ListResourceBundle` mechanism. `ResourceBundle.getBundle` picks this
 * class by its `_sv` suffix when a Swedish locale is requested, then calls `getContents` to obtain
 * the key/value pairs. Values reach the bundle only through the `contents` table. Some keys are
 * short codes and others are whole English sentences. A few values are themselves left in English,
 * so a caller sees that text unchanged for those keys.
 */
package com.sun.smc.client;

import java.util.ListResourceBundle;

/**
 * Supplies its strings solely by overriding `getContents`; lookup, caching and parent fallback
 * come from `ListResourceBundle`. A key absent here makes `getString` consult any parent bundle
 * the loader chained. If no bundle in that chain has the key, it throws
 * `MissingResourceException`.
 */
public class ConsoleResources_sv extends ListResourceBundle {
    static final Object[][] contents = {
	// LOCALIZE THIS
	{"locale_file_version", "1.0"},
	{"info_about", "Om programmet Solaris Management Console"},
	{"info_name", "Solaris Management Console"},
	{"info_version", "Version 1.0prefcs3"},
	{"version_error", "The loaded resource file version is incompatible with the current console version."},
	{"info_authors", "Example Admin Team"},
	{"info_copyright", "Copyright 1998 Example Corp. Med ensamr\u00e4tt."},
	{"SansSerif,Font.BOLD,12", "SansSerif,Font.BOLD,12"},
	{"SansSerif,Font.BOLD,14", "SansSerif,Font.BOLD,14"},

	{"Secure mode (SSL) failed. Using HTTP and default port.", "S\u00e4kert l\u00e4ge (SSL) misslyckades. HTTP anv\u00e4nds tillsammans med standardporten."},
	{"error.java.version", "!!!Varning! Konsolen f\u00f6r SMC kan bara k\u00f6ras med VM-version 1.1.5 eller h\u00f6gre!!!"},
	{"error2", "Fel: Det gick inte att skapa vyer."},
	{"error3", "Fel: Universell anslutningsbeh\u00f6righet har inte aktiverats."},
	{"Error. Unable to contact server.", "Fel: Det gick inte att kontakta servern."},
	{"error5", "Fel: Det gick inte att hitta klassen."},
	{"error6", "Fel: Ogiltigt portnummer."},
        {"error7", "Fel: Ogiltigt protokoll. HTTP \u00e4r det enda protokoll som accepteras f\u00f6r tillf\u00e4llet."},
	{"usercanceled", "Starten avbr\u00f6ts av anv\u00e4ndaren."},
	{"error8", "Fel: Det gick inte att anta v\u00e4rdnamnet."},
	{"error9", "Fel: Felaktigt angiven URL: "},
        {"error10", "Fel: Ogiltigt svar fr\u00e5n servern."},
        {"error11", "Fel: Det gick inte att ladda kommunikationsmodulen."},
	{"error20", "Fel: Det gick inte att l\u00e4sa inneh\u00e5llet i "},
	{"error21", "Fel: Det uppstod ett problem n\u00e4r en beh\u00e5llare (bucket) skulle skapas. "},
        {"error22", "Fel: Det uppstod ett problem n\u00e4r det aktuella objektet skulle skapas. "},
        {"error23", "Fel: Det gick inte att h\u00e4mta klassmetoderna. "},
        {"error24", "Fel: Det gick inte att hitta klassmetoden "},
        {"error25", "Fel: I det aktuella objektet gick det inte att hitta klassmetoden "},
	{"error26", "buildDataModel addJar misslyckades "},

	// LOCALIZE THIS
	{"machineaddError", "Det gick inte att l\u00e4gga till en SMC-klient f\u00f6r {0}."},
	{"machineExistError", "Det gick inte att l\u00e4gga till en dubblettmaskin {0}."},
	{"mainbucketError", "Klassladdaren f\u00f6r SMC-servern kunde inte ladda den nya klassen."},
        {"appparameterError", "Adaptern tog emot ett null-v\u00e4rde som programinformation."},
        {"filenotexistError", "Programmet finns inte i den angivna s\u00f6kv\u00e4gen."},
	{"nousernameError", "Anv\u00e4ndarnamnet har inte angetts."},
	{"noerrormsg", "Ok\u00e4nt fel. \u00c5tg\u00e4rden misslyckades:"},
	{"launchsuccessString", "Adaptern lyckades starta programmet."},
	{"launchfailedError", "Adaptern misslyckades med att starta programmet."},
	{"xhostpluserror", "Det gick inte att l\u00e4gga till n\u00f6dv\u00e4ndiga xhost-beh\u00f6righeter. Se \u00e4ven dokumentationen."},
	{"xhostminuserror", "Det gick inte att ta bort n\u00f6dv\u00e4ndiga xhost-beh\u00f6righeter. Se \u00e4ven dokumentationen."},
	{"XAPP", "X-program"},
	{"CLI", "Kommandorad"},
	{"HTML", "URL"},
	{"SMC", "SMC-programmet"},
	{"user", "Anv\u00e4ndare"},
	{"root", "Root"},
	{"group14", "Grupp 14"},

        {"Connectivity", "Anslutning"},
        {"Events", "H\u00e4ndelser"},
        {"Infrastructure", "Infrastruktur"},
        {"Jobs", "Jobb"},
        {"Mail", "E-post"},
        {"Print", "Utskrift"},
        {"Security", "S\u00e4kerhet"},
        {"Software", "Programvara"},
        {"Storage", "Lagring"},
        {"Usergroup", "Anv\u00e4ndare & grupp"},
        {"Webinfo", "Webb & information"},
        {"Documentation", "Dokumentation"},


        {"appparameterError", "Adaptern tog emot ett null-v\u00e4rde som programinformation."},
	{"appcolumn1", "SMC-programkategorier"},
	{"appcolumn2", "Programnamn"},
	{"appcolumn3", "Programtyp"},
	{"appcolumn4", "Programnamn"},
	{"appcolumn5", "Servernamn"},
	{"appcolumn6", "K\u00f6r som"},
	{"servcolumn1", "SMC-server"},
	{"servcolumn2", "Operativsystem"},
	{"servcolumn3", "SMC-programkategorier"},
	{"servcolumn4", "Programnamn"},
	{"servcolumn5", "Programtyp"},
	{"servcolumn6", "K\u00f6r som"},
        {"filenotexistError", "Programmet finns inte i den angivna s\u00f6kv\u00e4gen."},

	{"message0", "Syntax: java com.sun.smc.client.Console <v\u00e4rd> <port> <protokoll>"},
	{"message1", "K\u00f6rs i NS-l\u00e4ge"},
	{"message2", "K\u00f6rs i icke-NS-l\u00e4ge"},
	{"message3", "Inloggningen lyckades."},
	{"message4", "Vyer skapades."},
	{"message5", "F\u00f6r m\u00e5nga f\u00f6rs\u00f6k."},
	{"Authentication in progress...", "Verifiering p\u00e5g\u00e5r ..."},
        {"Authentication failed.", "Verifieringen misslyckades."},
        {"Please retry.", "F\u00f6rs\u00f6k igen."},
	{"Login denied.", "Inloggning nekades."},
	{"message10", "Inloggningen misslyckades:"},
	{"message11", "Internt serverfel."},
        {"message13", "Meddelande: Det uppstod ett fel vid l\u00e4sning av jar-filen."},
        {"Please log in.", "Logga in."},
	{"message15", "Start: S\u00e4kerhetskontrollen misslyckades"},
	{"message16", "S\u00e4kerhetskontrollen misslyckades f\u00f6r startbeg\u00e4ran."},
	{"message20", "F\u00f6rs\u00f6ker bearbeta maskinen : "},
	{"message21", "En cirkelreferens har hittats."},
	{"message22", "Meddelande: S\u00e4kerhetskontrollen misslyckades"},
	{"message24", "S\u00e4kerhetskontrollen misslyckades"},
	{"message25", "Startf\u00f6rs\u00f6ket misslyckades: Det gick inte att hitta programmet."},
        {"message29", "Det gick inte att l\u00e5sa filen SMC.jar. Tidsgr\u00e4nsen uppn\u00e5ddes."},
        {"message30", "Inget program har valts"},
        {"message31", "Uppdaterar vyer ..."},
        {"message32", "Vyerna har uppdaterats"},
        {"message33", "Det gick inte att uppdatera vyn."},
        {"error.log.write", "Fel: Det gick inte att skriva loggmeddelandet."},
        {"message23", "Logg: S\u00e4kerhetskontrollen misslyckades"},
        {"success.log.operation", "Loggen har uppdaterats"},
	{"launchingMessage", "Startar {0} p\u00e5 {1} ..."},
	{"launchingBrowser", "Startar {0} ..."},
	{"browsernotfoundMsg", "Det gick inte att hitta filen i den angivna s\u00f6kv\u00e4gen."},

	// LOCALIZE THIS
	{"aparam1", "V\u00c4RD"},
	{"aparam2", "ie. machine.domain.example"},
	{"aparam3", "ursprunglig server att kontakta"},
	{"aparam4", "PORT"},
	{"aparam5", "t ex 898"},
	{"aparam6", "serverns portplats"},
	{"aparam7", "PROTOKOLL"},
        {"aparam8", "[http|rmi|socket]"},
        {"aparam9", "kommunikationsprotokoll (endast HTTP-protokoll st\u00f6ds f\u00f6r tillf\u00e4llet)"},

	// LOCALIZE THIS
	{"actionmenu0", "Konsol"},

	// LOCALIZE THIS
	{"actionmenuaccell", "K"},

	{"arg.verbose", "verbose"},
	{"arg.secure", "secure"},
	{"arg.proxy", "proxy"},

	{"cmd.line.help", "syntax: \tsmc [-verbose] [-secure] [-proxy namn] v\u00e4rdnamn"},

	{"byapplicatonsMenu", "Efter program"},
	{"bysmcserversMenu", "Efter SMC-servrar"},
	{"allsmcserversMenu", "Alla SMC-servrar"},
	{"onlyclientsmcMenu", "Endast klient-SMC-servrar"},
        {"viewpaneinfoMenu", "Visa information"},
	{"floatMenu", "Flytande"},
	{"savepasswdCheckbox", "Kom ih\u00e5g anv\u00e4ndarnamnet/l\u00f6senordet under den h\u00e4r sessionen"},
	{"AddAppMenu", "L\u00e4gg till program ..."},
	{"AddAppMenuMnem", "L"},
	{"AddHostMenu", "L\u00e4gg till SMC-server ..."},
	{"AddHostMenuMnem", "S"},
	{"RemHostMenu", "Ta bort SMC-server ..."},
	{"RemHostMenuMnem", "T"},
	{"DelAppMenu", "Ta bort program ..."},
	{"DelAppMenuMnem", "b"},
	{"ModAppMenu", "\u00c4ndra program ..."},
	{"ModAppMenuMnem", "n"},

	// LOCALIZE THIS
	{"actionmenu4", "Logga ut"},
	{"actionmenu4Mnem", "u"},

	// LOCALIZE THIS
	{"actionmenu5", "Avsluta"},
	{"actionmenu5Mnem", "A"},

	// LOCALIZE THIS
	{"viewmenu0", "Visa"},

	// LOCALIZE THIS
	{"viewmenuaccell", "V"},
	{"viewmenu1", "Programvy"},
	{"viewmenu2", "SMC-servervy"},
	{"viewmenu3", "Egenskaper"},
        {"viewmenu4", "Uppdatera"},

	// LOCALIZE THIS
	{"helpmenu0", "Hj\u00e4lp"},

	// LOCALIZE THIS
	{"helpmenuaccell", "H"},
	{"helpmenu1", "Inneh\u00e5ll"},
	{"helpmenu1Mnem", "I"},
	{"helpmenu4", "Om Solaris Management Console"},
	{"helpmenu4Mnem", "O"},
	{"Solaris Management Console", "Solaris Management Console"},
	{"Name:", "Namn:"},
        {"Password:", "L\u00f6senord:"},
	{"Server:", "Server:"},
	{"Log in", "Logga in"},
	{"Exit", "Avsluta"},
	{"view1", "Logga in"},
	{"view2", "Programvy"},
	{"view3", "SMC-servervy"},
	{"*echochar", "*"},
	{"defaultserverinfo", "Ok\u00e4nd"},
	{"userNameLabel", "Ange anv\u00e4ndarnamn: "},
        {"passwordLabel", "Ange l\u00f6senord: "},
	{"nameandpassLabel", "Ange ett namn och ett l\u00f6senord f\u00f6r att starta."},
	{"userunknownLabel", "Anv\u00e4ndare : Ok\u00e4nd"},
	{"hostnameLabel", "V\u00e4rdnamn:"},
        {"apptypeLabel", "Programtyp:"},
	{"servicecategoryLabel", "Programkategori:"},
	{"appnameLabel", "Programnamn:"},
	{"executablepathLabel", "Programmets s\u00f6kv\u00e4g/URL:"},
	{"commandargLabel", "Argument:"},
        {"runasLabel", "K\u00f6r som:"},
	{"pathtojarLabel", "S\u00f6kv\u00e4g till klassens Jar-fil:"},
	{"pathtoserLabel", "S\u00f6kv\u00e4g till seriefilen:"},
	{"clientlistLabel", "Serverlista:"},
	{"noclientLabel", "<< Inga servrar tillg\u00e4ngliga >>"},
	{"nobrowsernameLabel", "Ingen webbl\u00e4sare har angetts. SMC startas med standardl\u00e4saren hotjava."},
	{"browsernameTitle", "Namn och s\u00f6kv\u00e4g f\u00f6r webbl\u00e4sare"},
	{"accessrequiredtitle", "Verifiering kr\u00e4vs"},
	{"accessrequireddesc", ": Ytterligare verifiering kr\u00e4vs."},
	{"accessrequired", "Det h\u00e4r programmet kr\u00e4ver \u00e5tkomstbeh\u00f6righeten {0}."},
	{"addclienthostString", "L\u00e4gg till en server till {0}"},
	{"addlegacyappString", "L\u00e4gg till ett program till servern {0}"},
	{"addtitleString", "L\u00e4gg till program"},
	{"addclientString", "L\u00e4gg till server"},
	{"deletetitleString", "Ta bort program"},
	{"deleteclientString", "Ta bort server"},
	{"deleteappString", "Vill du ta bort {0} fr\u00e5n servern {1}?"},
	{"modifytitleString", "\u00c4ndra program"},
	{"modifylegacyappString", "\u00c4ndra ett program p\u00e5 servern {0}"},
	{"removeclientString", "Ta bort server"},
	{"removeserverString", "Ta bort en server fr\u00e5n {0}"},
	{"successString", "\u00c5tg\u00e4rden lyckades"},
	{"nolegacybeanError", "Det h\u00e4r programmet saknar \"legacy bean\""},
	{"mainbuckError", "Det gick inte att h\u00e4mta huvud-bucket-tabellen"},
	{"exceptionError", "Ov\u00e4ntat undantagsfel"},
	{"commitmainjarError", "Det gick inte att utf\u00f6ra huvud-jar-filen"},

	
// LOCALIZE THIS Infobox Text blocks
        {"appinfo1Text", "H\u00e4r visas alla programkategorier p\u00e5 denna instans av Solaris Management Console.\n\nKlicka p\u00e5 cirkeln bredvid mappen Kategori eller dubbelklicka p\u00e5 mappen f\u00f6r att \u00f6ppna den och visa de k\u00f6rbara programmen. Dubbelklicka sedan p\u00e5 ett av programmen i den h\u00f6gra f\u00f6nsterrutan f\u00f6r att starta det p\u00e5 den visade SMC-servern.\n\n Ett program kan visas flera g\u00e5nger eftersom det kan startas och k\u00f6ras fr\u00e5n olika maskiner."},    
        {"appinfo2Text", "H\u00e4r visas de program som kan k\u00f6ras under kategorin {0}.\n\n  Dubbelklicka p\u00e5 ett av programmen i den h\u00f6gra f\u00f6nsterrutan f\u00f6r se alla SMC-servrar d\u00e4r programmet kan k\u00f6ras."},
        {"appinfo3Text", "H\u00e4r visas alla SMC-servrar d\u00e4r {0} kan k\u00f6ras.\n\n Dubbelklicka p\u00e5 ett av programmen i den h\u00f6gra f\u00f6nsterrutan f\u00f6r att starta det p\u00e5 den visade SMC-servern."},
        {"serverinfo1Text", "H\u00e4r visas alla SMC-servrar p\u00e5 denna instans av Solaris Management Console.\n\nKlicka p\u00e5 cirkeln bredvid serverikonen eller dubbelklicka p\u00e5 ikonen f\u00f6r att \u00f6ppna den och visa de olika programkategorierna f\u00f6r servern. Dubbelklicka sedan p\u00e5 ett av programmen i den h\u00f6gra f\u00f6nsterrutan f\u00f6r att starta det p\u00e5 SMC-servern.\n\n"},    
        {"serverinfo2Text", "H\u00e4r visas de programkategorier som finns p\u00e5 SMC-servern {0}.\n\n Dubbelklicka p\u00e5 en av kategorierna i den h\u00f6gra f\u00f6nsterrutan f\u00f6r att se de program som kan k\u00f6ras under den kategorin."},    
        {"serverinfo3Text", "H\u00e4r visas de program som kan k\u00f6ras under kategorin {0}.\n\n  Dubbelklicka p\u00e5 ett av programmen i den h\u00f6gra f\u00f6nsterrutan f\u00f6r att starta programmet p\u00e5 SMC-servern."},     

// LOCALIZE THIS Button Text blocks
        {"loggedasText", "Loggades in p\u00e5 {0} som {1}.  "},
        {"browsernameText", "Ange webbl\u00e4sarens kompletta s\u00f6kv\u00e4g. "},
        {"okButton", "OK"},
        {"cancelButton", "Avbryt"},
        {"Help", "Hj\u00e4lp"},
        {"helpButton", "Hj\u00e4lp"},
        {"logoutButton", "Logga ut"},
        {"Close", "St\u00e4ng"},
        {"Show Log", "Visa logg"},
	{"showlogButtonMnem", "l"},
        {"userdefaulticonButton", "Anv\u00e4nd standardikon"},
        {"currenticonButton", "Anv\u00e4nd aktuell ikon"},
        {"missingicon", "Det gick inte att hitta ikonresursen."},
        {"workingButton", "Arbetar ..."},
        {"iconpathButton", "Ikonens s\u00f6kv\u00e4g/URL:"},
        {"pathWarning", "Programmets och ikonens s\u00f6kv\u00e4gar anges relativt {0}"}, 
        {"failedDataRetrieval", "Det gick inte att h\u00e4mta data fr\u00e5n "},
        {"UserAuthProblem", "Det gick inte att verifiera p\u00e5 servern "},
        {"notsmcserver", "{0} verkar inte vara en giltig SMC-server."},
        {"ModAppToolTip", "Aktiveras endast d\u00e5 markerat program \u00e4r fr\u00e5n "},
        {"DelAppToolTip", "Aktiveras endast d\u00e5 markerat program \u00e4r fr\u00e5n "},
        {"RemHostToolTip", "Aktiveras endast d\u00e5 det finns fj\u00e4rrservrar "},
// LOCALIZE THIS logging block
        
        {"LogMsgLogout", "Utloggad fr\u00e5n servern."},
        {"LogMsgLogin", "Inloggad p\u00e5 servern."},
        {"LogNotAuth", "Anv\u00e4ndaren {0} : Verifieringen misslyckades."},
        {"LogSucAuth", "Anv\u00e4ndaren {0} : Verifieringen lyckades."},
        {"LogAdapter","Anv\u00e4ndaren {0} : F\u00f6rs\u00f6kte starta adaptern {1} "},
        {"LogCLI", "Anv\u00e4ndaren {0} : K\u00f6r CLI:n {1}"},
        {"LogX", "Anv\u00e4ndaren {0} : K\u00f6r X-programmet {1}"},
        {"LogHTML", "Anv\u00e4ndaren {0} : Startar URL:en {1}"},
        {"LogMacAdd", "Anv\u00e4ndaren {0} : L\u00e4gger till klientv\u00e4rden {1}"},
        {"LogMacDel", "Anv\u00e4ndaren {0} : Tar bort klientv\u00e4rden {1}"},
        {"LogAppAdd", "Anv\u00e4ndaren {0} : L\u00e4gger till programmet {1} ( {2} )"},
        {"LogAppDel", "Anv\u00e4ndaren {0} : Tar bort programmet {1} ( {2} )"},
        {"LogAppMod", "Anv\u00e4ndaren {0} : \u00c4ndrar programmet {1} ( {2} )"},

	{"LogRootPerm", "F\u00f6rs\u00f6k att starta ett program som kr\u00e4ver root-beh\u00f6righet."},
	{"LogGroup14Perm", "F\u00f6rs\u00f6k att starta ett program som kr\u00e4ver grupp 14-beh\u00f6righet."},

        {"InstallationTitle", "Solaris Management Console Server version {0} k\u00f6rs."},
        {"InstallDocLine", "Om du vill se dokumentation om hur man installerar Solaris Management Console-klienten, klickar du p\u00e5"},
	{"RunDocLine", "Om du vill se dokumentation om hur man k\u00f6r Solaris Management Console, klickar du p\u00e5"},

        {"cli_icon", "images/cli.gif"},
        {"smcapp_icon", "images/smc.gif"},
        {"xapp_icon", "images/xapp.gif"},
        {"html_icon", "images/url.gif"},


	{"_end_","_end_"}
    };
	/**
	 * `ListResourceBundle` calls this when the bundle is first used and copies the pairs into its
	 * own lookup table. It hands back the static array itself, so every call returns the same
	 * array object rather than a fresh one.
	 */
	public Object[][] getContents() { 
		// Returning the field directly means there is only one table per class. That table is
		// shared by every bundle instance created for the Swedish locale, and no per-call
		// allocation is made.
		return contents; 
	} 

}
