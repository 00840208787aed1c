/*
 * Supplies the French text for the console client as a ListResourceBundle: getContents hands back
 * one static table of two-element rows, each a String key followed by its French String value.
 * Java's ResourceBundle lookup, such as getBundle with a French locale, calls getContents once,
 * loads the rows into a map and then answers getString by key. When a key appears twice, as
 * appparameterError and filenotexistError do with identical values, the later row replaces the
 * earlier one. Values with {0}-style placeholders are java.text.MessageFormat patterns, which is
 * why most of their apostrophes are doubled while plain messages keep single ones.
 */
package com.sun.smc.client;

import java.util.ListResourceBundle;

/**
 * French resources for the Solaris Management Console client.
 */
public class ConsoleResources_fr extends ListResourceBundle {

    /**
     *  Return the contents of the resource bundle.
     *
     * @return the contents of the resource bundle with
     * language extension <B>fr</B>.
     */

public Object[][] getContents() {
  // Returns the shared static table itself, not a copy. ListResourceBundle requires each row to
  // hold a non-null String key and a non-null value, and throws NullPointerException while loading
  // otherwise. As a worked case, formatting the deleteappString pattern "Retirer {0} du serveur
  // {1} ?" with the arguments "ls" and "hostA" yields "Retirer ls du serveur hostA ?". Formatting
  // LogAppDel also collapses the doubled apostrophe in "l''application" into a single one. Values
  // that end in a space, such as error9 and error20, leave room for text placed after them.
  return contents;
}

// The following matrix contains the resource database strings.

  static final Object[][] contents = {

    { "locale_file_version", "1.0" },

    { "info_about", "A propos du programme Solaris Management Console" },
    { "info_name", "Solaris Management Console" },
    { "info_version", "Version 1.0 prefcs3" },
    { "version_error", "La version du fichier de ressource chargé n'est pas compatible avec la version de la console actuelle." },
    { "info_authors", "Le groupe d'outils d'administration Solaris" },
    { "info_copyright", "Copyright 1998 Acme Corp. Tous droits réservés." },

    { "SansSerif,Font.BOLD,12",  "SansSerif,Font.BOLD,12" },
    { "SansSerif,Font.BOLD,14",  "SansSerif,Font.BOLD,14" },

    // RESOURCES WHICH REQUIRE LOCALIZATION

    {"Secure mode (SSL) failed. Using HTTP and default port.", "Le mode sécurisé (SSL) a échoué. Utilisation de HTTP et du port par défaut." },

    {"error.java.version", "!!!AVERTISSEMENT : La console SMC doit être exécutée avec VM version 1.1.5 ou ultérieure!!!"},

    {"error2", "Erreur. Impossible de générer les vues." },
    {"error3", "Erreur. Privilège de connexion universelle non activé." },
    {"Error. Unable to contact server." , "Erreur. Impossible de contacter le serveur."},
    {"error5", "Erreur. Impossible de trouver la classe." },
    {"error6", "Erreur. Numéro de port incorrect."},
    {"error7", "Erreur. Protocole incorrect ; seul le protocole HTTP est actuellement accepté."},
    {"usercanceled", "Lancement annulé par l'utilisateur."},
    {"error8", "Erreur. Impossible de sélectionner un nom d'hôte."},
    {"error9", "Erreur. URL incorrectement spécifié : "},
    {"error10", "Erreur. Réponse incorrecte du serveur."},
    {"error11", "Erreur. Impossible de charger le module de communication."},
    {"error20", "Erreur. Impossible de lire le contenu de "},
    {"error21", "Erreur. Problème pendant la création d'une case " },
    {"error22", "Erreur. Problème pendant la création de l'objet actuel "},
    {"error23", "Erreur. Impossible d'obtenir les méthodes de la classe "},
    {"error24", "Erreur. Impossible de trouver une méthode de la classe "},
    {"error25", "Erreur. L'objet actuel n'a pu trouver une méthode de sa classe "},
    {"error26", "Echec de buildDataModel addJar "},

    {"machineaddError", "L''ajout de machine SMC client a échoué pour {0}"},
    {"machineExistError", "La tentative d''ajout de machine en double {0} a échoué"},
    {"mainbucketError", "Le chargeur de classes de SMC Server n'a pu charger une nouvelle classe"},
    {"appparameterError", "L'adaptateur a reçu des informations d'application sans contenu."},
    {"filenotexistError", "L'application est introuvable sur le chemin spécifié."},
    {"nousernameError", "Nom de connexion de l'utilisateur non spécifié"},
    {"noerrormsg", "Erreur inconnue. Echec de l'opération"},
    {"launchsuccessString", "L'adaptateur a réussi à lancer l'application."},  
    {"launchfailedError", "L'adaptateur n'a pu lancer l'application."},  
    {"xhostpluserror", "Les permissions xhost requises n'ont pu être ajoutées. Consultez la documentation."},	
    {"xhostminuserror", "Les permissions xhost requises n'ont pu être supprimées. Consultez la documentation."},


  //Application type for mac app
  {"XAPP", "Application X"},
  {"CLI", "Ligne de commande"},
  {"HTML", "URL"},
  {"SMC", "Application SMC"},
  
  //Role types
  {"user", "Utilisateur"},
  {"root", "Root"},
  {"group14", "Groupe 14"},
  
  //Top level view search categories
  {"Connectivity", "Connectivité"},
  {"Events", "Evénements"},
  {"Infrastructure", "Infrastructure"},
  {"Jobs", "Tâches"},
  {"Mail", "Messagerie"},
  {"Print", "Imprimer"},
  {"Security", "Sécurité"},
  {"Software", "Logiciel"},
  {"Storage", "Banque"},
  {"Usergroup", "Utilisateur & groupe"},
  {"Webinfo", "Web & information"},
  {"Documentation", "Documentation"},

  { "appparameterError", "L'adaptateur a reçu des informations d'application sans contenu." },
  { "appcolumn1", "Catégories d'applications SMC" },
  { "appcolumn2", "Nom de l'application" },
  { "appcolumn3", "Type d'application" },
  { "appcolumn4", "Nom de l'application" },
  { "appcolumn5", "Nom du serveur" },
  { "appcolumn6", "Exécuter sous" },

  { "servcolumn1", "Serveur SMC" },
  { "servcolumn2", "Système d'exploitation" },
  { "servcolumn3", "Catégories d'applications SMC" },
  { "servcolumn4", "Nom de l'application" },
  { "servcolumn5", "Type d'application" },
  { "servcolumn6", "Exécuter sous" }, 
    
  { "filenotexistError", "L'application est introuvable sur le chemin spécifié." },

  {"message0", "Syntaxe : java com.sun.smc.client.Console <hôte> <port> <protocole>"},
  {"message1", "Exécution en mode ns"},
  {"message2", "Exécution en mode non-ns"},
  {"message3", "Connexion réussie."},
  {"message4", "Vues générées."},
  {"message5", "Trop de tentatives."},

  {"Authentication in progress...", "Authentification en cours..."},
  {"Authentication failed.", "Echec de l'authentification."},
  {"Please retry.", "Veuillez réessayer."},
  {"Login denied.", "Connexion refusée."},
  {"message10", "Echec de la connexion."},
  {"message11", "Erreur interne de serveur."},
  {"message13", "Détection : erreur pendant la lecture d'un fichier jar."},
  {"Please log in.", "Veuillez vous connecter."},
  {"message15", "Lancement : échec de la vérification de sécurité"},
  {"message16", "Echec de vérification de sécurité pour une requête de lancement"},
  {"message20", "Tentative de traitement de l'ordinateur : "},
  {"message21", "Circularité trouvée"},
  {"message22", "Détection : échec de vérification de sécurité"},
  {"message24", "Echec de vérification de sécurité"},
  {"message25", "Echec du lancement : application introuvable."},
  {"message29", "Impossible de verrouiller le fichier SMC.jar - dépassement du délai d'attente."},
  {"message30", "Aucune application n'est sélectionnée"},
  {"message31", "Mise à jour des vues..."},
  {"message32", "Vues mises à jour avec succès"},
  {"message33", "Echec de la mise à jour de la vue"},
  {"error.log.write", "Erreur : impossible d'écrire un message de journal"},
  {"message23", "Journal : échec de la vérification de sécurité"},
  {"success.log.operation", "Journal mis à jour avec succcès"},
  
  {"launchingMessage", "Lancement de {0} sur {1} ..."},
  {"launchingBrowser", "Lancement de {0}..."},
  {"browsernotfoundMsg", "Fichier introuvable sur le chemin spécifié"},

  {"aparam1", "HOTE"},		
  {"aparam2", "par exemple, machine.domain.com"},
  {"aparam3", "serveur initial à contacter"},
  {"aparam4", "PORT"},
  {"aparam5", "par exemple, 898"},
  {"aparam6", "emplacement du port du serveur"},
  {"aparam7", "PROTOCOLE"},
  {"aparam8", "[http(s) |rmi|socket]"},
  {"aparam9", "protocole de communication (actuellement, seul http(s) est pris en charge)"},
  {"actionmenu0", "Console"},
  {"actionmenuaccell", "C"},
  {"arg.verbose", "verbose"},
  {"arg.secure", "sécurisé"},
  {"arg.proxy", "proxy"},
  {"cmd.line.help", "syntaxe : \tsmc [-verbose] [-secure] [-proxy nom] nom de l'hôte"},

  {"byapplicatonsMenu", "Par application"},
  {"bysmcserversMenu", "Par serveur SMC"},
  {"allsmcserversMenu", "Tous les serveurs SMC"},
  {"onlyclientsmcMenu", "Seuls les serveurs SMC client"},
  {"viewpaneinfoMenu", "Afficher les infos du volet"},
  {"floatMenu", "Float"},

  {"savepasswdCheckbox", "Conserver nom d'utilisateur/mot de passe au cours de la session actuelle"},
  
  {"AddAppMenu", "Ajouter une application..."},
  {"AddAppMenuMnem", "A"},
  {"AddHostMenu", "Ajouter un serveur SMC..."},
  {"AddHostMenuMnem", "s"},
  {"RemHostMenu", "Retirer un serveur SMC..."},
  {"RemHostMenuMnem", "t"},
  {"DelAppMenu", "Retirer une application..."},
  {"DelAppMenuMnem", "R"},
  {"ModAppMenu", "Modifier une application..."},
  {"ModAppMenuMnem", "M"},
  {"actionmenu4", "Déconnexion"},
  {"actionmenu4Mnem", "D"},
  {"actionmenu5", "Quitter"},
  {"actionmenu5Mnem", "Q"},
  {"viewmenu0", "Vue"},
  {"viewmenuaccell", "V"},
  {"viewmenu1", "Vue Applications"},
  {"viewmenu2", "Vue Serveur SMC"},
  {"viewmenu3", "Propriétés"},
  {"viewmenu4", "Rafraîchir"},
  {"helpmenu0", "Aide"},
  {"helpmenuaccell", "A"},
  {"helpmenu1", "Contenu"},
  {"helpmenu1Mnem", "c"},
  {"helpmenu4", "A propos de Solaris Management Console"},
  {"helpmenu4Mnem", "A"},
  
  {"Solaris Management Console", "Solaris Management Console"},
  {"Name:", "Nom :"},
  {"Password:", "Mot de passe :"},
  {"Server:", "Serveur :"},
  {"Log in", "Connexion"},
  {"Exit", "Sortie"},
  {"view1", "Connexion"},
  {"view2", "Vue Applications"},
  {"view3", "Vue Serveur SMC"},
  {"*echochar", "*"},
  
  {"defaultserverinfo", "Inconnu(e)"},  

  {"userNameLabel", "Tapez le nom d'utilisateur : "},
  {"passwordLabel", "Tapez le mot de passe : "},
  {"nameandpassLabel", "Veuillez taper un nom et un mot de passe pour le lancement :"},
  {"userunknownLabel", "Utilisateur : inconnu"},
  {"hostnameLabel", "Nom de l'hôte :"},
  {"apptypeLabel", "Type d'application :"},
  {"servicecategoryLabel", "Catégorie d'applications :"},
  {"appnameLabel", "Nom de l'application :"},
  {"executablepathLabel", "Chemin/URL du fichier exécutable :"},
  {"commandargLabel", "Arguments de commande :"},
  {"runasLabel", "Exécuter sous :"},
  {"pathtojarLabel", "Chemin du fichier Jar de la classe :"},
  {"pathtoserLabel", "Chemin du fichier sérialisé :"},
  {"clientlistLabel", "Liste de serveurs :"},
  {"noclientLabel", "<< Aucun serveur n'est disponible >>"},
  {"nobrowsernameLabel", "Aucun navigateur n'a été précisé. SMC va utiliser le navigateur hotjava par défaut pour le lancement"},
  {"browsernameTitle", "Chemin de l'explorateur"},
  {"accessrequiredtitle", "Autorisation requise"},  
  {"accessrequireddesc", ": autorisation additionnelle requise."},
  {"accessrequired", "Cette application requiert le privilège d''accès {0}."},

  {"addclienthostString", "Ajouter un serveur à {0}"},
  {"addlegacyappString", "Ajouter une application au serveur {0}"},
  {"addtitleString", "Ajout d'une application"},
  {"addclientString", "Ajout d'un serveur"},
  {"deletetitleString", "Retrait d'une application"},
  {"deleteclientString", "Retrait d'un serveur"},
  {"deleteappString", "Retirer {0} du serveur {1} ?"},
  {"modifytitleString", "Modification d'une application"},
  {"modifylegacyappString", "Modifier une application sur le serveur {0}"},
  {"removeclientString", "Retrait d'un serveur"},
  {"removeserverString", "Retirer un serveur de {0}"},
  {"successString", "Succès de l'opération"},
  {"nolegacybeanError", "Aucune ancienne version d'un javabean pour cette application"},
  {"mainbuckError", "Impossible d'obtenir la case principale"},
  {"exceptionError", "Exception imprévue"},
  {"commitmainjarError", "Impossible de stocker le fichier jar principal"},


  {"appinfo1Text", "Cela présente toutes les catégories d'applications sur cette console de gestion Solaris.\n\nCliquez sur le cercle adjacent au dossier Category, ou cliquez deux fois sur le dossier pour le développer et faire apparaître les applications pouvant être lancées. Cliquez ensuite deux fois sur une des applications figurant dans le volet de droite pour la lancer sur le serveur SMC sélectionné dans la liste.\n\nUne application peut figurer dans plusieurs listes : dans ce cas, elle peut être exécutée sur différentes machines."},

  {"appinfo2Text", "Cela affiche toutes les applications de la catégorie {0}.\n\nCliquez deux fois sur une des applications figurant dans le volet de droite pour afficher tous les serveurs SMC sur lesquels vous pouvez exécuter cette application."},

  {"appinfo3Text", "Cela affiche tous les serveurs SMC sur lesquels vous pouvez exécuter {0}\n\nCliquez deux fois sur une des applications figurant dans le volet de droite pour l''exécuter sur le serveur SMC sélectionné."},

  {"serverinfo1Text","Cela affiche tous les serveurs SMC répertoriés dans cette console de gestion Solaris.\n\nCliquez sur le cercle adjacent à l'icône Serveur, ou cliquez deux fois sur l'icône pour développer le dossier et afficher les catégories d'applications associées au serveur. Ensuite, cliquez deux fois sur une des applications figurant dans le volet de droite pour la lancer sur ce serveur SMC.\n\n"},

  {"serverinfo2Text", "Cela affiche toutes les catégories d''applications associées au serveur SMC {0} \n\nCliquez deux fois sur une des catégories figurant dans le volet de droite pour afficher toutes les applications exécutables qu''elle contient."},

  {"serverinfo3Text","Cela affiche toutes les applications exécutables de la catégorie {0} \n\nCliquez deux fois sur une des applications figurant dans le volet de droite pour la lancer sur le serveur SMC sélectionné."},

  {"loggedasText", "Connecté à {0} sous {1}.  "},
  {"browsernameText", "Veuillez spécifier le chemin complet de l'explorateur"},
  {"okButton", "OK"},
  {"cancelButton", "Annuler"},

  {"Help", "Aide"},
  {"helpButton", "Aide"},
  
  {"logoutButton", "Déconnexion"},
  {"Close", "Fermer"},
  {"Show Log", "Afficher le journal"},
  {"showlogButtonMnem", "L"},
  
  {"userdefaulticonButton", "Utiliser l'icône par défaut"},
  {"currenticonButton", "Utiliser l'icône actuelle"},
  {"missingicon", "Fichier d'icône introuvable."},
  {"workingButton", "Traitement en cours, veuillez patienter."},

  {"iconpathButton", "Chemin/URL de l'icône :"},
  
  {"pathWarning", "Le chemin du fichier exécutable et le chemin de l''icône sont relatifs à {0} "},
  
  {"failedDataRetrieval", "Impossible d'extraire des données de "},

  {"UserAuthProblem", "Authentification impossible sur le serveur "},

  {"notsmcserver", "{0} ne semble pas être un serveur SMC correct."},
  {"ModAppToolTip", "N'est activé que si l'application sélectionnée provient de "},
  {"DelAppToolTip", "N'est activé que si l'application sélectionnée provient de "},
  {"RemHostToolTip", " N'est activé que si les serveurs distants sont ici "},

  {"LogMsgLogout", "Déconnexion du serveur."},
  {"LogMsgLogin", "Connecté au serveur."},
  {"LogNotAuth", "Utilisateur {0} : l''authentification a échoué."},
  {"LogSucAuth", "Utilisateur {0} : l''authentification a réussi."},
  {"LogAdapter", "Utilisateur {0} : tentative d''activation de l''adaptateur {1} "},
  {"LogCLI", "Utilisateur {0} : exécution du CLI {1}"},
  {"LogX", "Utilisateur {0} : exécution de l''application X {1}"},
  {"LogHTML", "Utilisateur {0} : ouverture de l''URL {1}"},
  {"LogMacAdd", "Utilisateur {0} : ajout d''hôte client {1}"},
  {"LogMacDel", "Utilisateur {0} : retrait de l''hôte client {1}"},
  {"LogAppAdd", "Utilisateur {0} : ajout de l''application {1} ( {2} )"},
  {"LogAppDel", "Utilisateur {0} : retrait de l''application {1}"},
  {"LogAppMod", "Utilisateur {0} : modification de l''application {1}"},
  {"LogRootPerm", "Tentative de lancement d'un application qui exige l'accès root"},
  {"LogGroup14Perm", "Tentative de lancement d'une application qui exige l'accès group 14"},
  
  {"InstallationTitle", "La version {0} de Solaris Management Console Server est en cours d''exécution."},

  {"InstallDocLine", "Pour consulter la documentation relative à l'installation du client Solaris Management Console, cliquez "},

  {"RunDocLine", " Pour consulter la documentation relative à l'exécution du client Solaris Management Console, cliquez "},

  {"cli_icon", "images/cli.gif"},
  {"smcapp_icon", "images/smc.gif"},
  {"xapp_icon", "images/xapp.gif"},
  {"html_icon", "images/url.gif"},
  
  {"_end_", "_end_"}

};

}
