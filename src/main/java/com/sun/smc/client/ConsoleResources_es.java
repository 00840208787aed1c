/*
 * Supplies the Spanish strings for the console's user interface as a ListResourceBundle. A static
 * table pairs each lookup key with its translated text, and getContents hands that table to
 * ListResourceBundle, which builds its key-to-value map from it on the first lookup.
 * ResourceBundle.getBundle picks this class for Spanish locales because of the _es suffix on the
 * class name, and any key missing here is looked up in whatever parent bundle it links. Values
 * keep their {0}, {1} and {2} placeholders exactly as written, so callers must substitute the
 * arguments themselves.
 */
package com.sun.smc.client;

import java.util.ListResourceBundle;

/**
 * SUN Console Generic UI Resource File
 *
 *
 *
*/
public class ConsoleResources_es extends ListResourceBundle {


        /**
         * Each row is a two-element pair: a key, which must be a String, and its value.
         * ListResourceBundle reads the rows in order into a map, so a key given twice, as
         * appparameterError and filenotexistError are, resolves to its last row; here both copies
         * carry the same text. Keys come in two styles, short identifiers such as error5 and
         * English sentences such as Please retry., and callers must match the key text exactly,
         * including case and the final period. Values ending in a space or colon, such as error20,
         * are left open so that text appended after them stays separated.
         */
        static final Object[][] contents = {

// cabecera del archivo de recursos
            {"locale_file_version", "1.0prefcs3" },


// cadenas de información de la consola
            {"info_about", "Acerca del programa Solaris Management Console"},
            {"info_name", "Solaris Management Console"},
            {"info_version", "Versión 1.0"},
            {"version_error", "La versión del archivo de recursos cargado no es compatible con la versión actual de" +
                              " la consola."},
            {"info_authors", "El grupo de herramientas de administración de Solaris"},
            {"info_copyright", "Copyright 1998 Sun Microsystems, Inc. Reservados todos los derechos."},

// fuente....
            {"SansSerif,Font.BOLD,12", "SansSerif,Font.BOLD,12"},
            {"SansSerif,Font.BOLD,14", "SansSerif,Font.BOLD,14"},

            {"Secure mode (SSL) failed. Using HTTP and default port.", "Modalidad segura (SSL) no satisfactoria. Utilizando HTTP y el puerto predeterminado."},


 // Mensajes de error
            {"error.java.version", "ADVERTENCIA: La consola SMC debe ejecutarse con una VM de la versión 1.1.5 o superior"},
            {"error2",                "Error. No se ha podido construir la vista."},
            {"error3",                "Error. Privilegio de conexión universal no activado."},
            {"Error. Unable to contact server.", "Error. Imposible conectar con el servidor."},
            {"error5",                "Error. Imposible encontrar la clase."},
            {"error6",                "Error. Número de puerto no válido."},
            {"error7",                "Error. Protocolo no válido, actualmente sólo se admite HTTP."},
            {"usercanceled",                "Ejecución cancelada por el usuario."},
            {"error8",                "Error. Imposible asumir el nombre del sistema."},
            {"error9",                "Error. URL especificado incorrectamente: "},
            {"error10",               "Error. Respuesta no válida del servidor."},
            {"error11",               "Error. Imposible cargar el módulo de comunicación."},
            {"error20",               "Error. No se ha podido leer el contenido de "},
            {"error21",               "Error. Problema en la creación del cubo "},
            {"error22",               "Error. Problema en la creación del objeto actual "},
            {"error23",               "Error. No se han podido obtener los métodos de clase "},
            {"error24",               "Error. No se ha podido encontrar el método de clase "},
            {"error25",               "Error. No se ha encontrado método de clase en el objeto actual "},
            {"error26",               "Ejecución de buildDataModel addJar no satisfactoria "},
            {"machineaddError",       "Adición del sistema cliente de SMC no satisfactoria para {0}"},
            {"machineExistError",     "Intento no satisfactorio de agregar el sistema duplicado {0}"},
            {"mainbucketError",       "El cargador de clases del servidor SMC no ha podido cargar la nueva clase"},
            {"appparameterError",     "El adaptador ha recibido una información nula de la aplicación."},
            {"filenotexistError",     "La aplicación no existe en la ruta especificada."},
            {"nousernameError",       "No se ha especificado un nombre de inicio de sesión"},
            {"noerrormsg",            "Error desconocido. Operación no satisfactoria"},
            {"launchsuccessString",   "El adaptador ha ejecutado con éxito la aplicación."},
            {"launchfailedError",     "El adaptador no ha ejecutado satisfactoriamente la aplicación."},
            {"xhostpluserror",        "Adición no satisfactoria de los permisos xhost necesarios. Consulte la documentación."},
            {"xhostminuserror",       "Eliminación no satisfactoria de los permisos xhost necesarios. Consulte la documentación."},


// Mensajes de información
            {"XAPP",     "Aplicación X"},
            {"CLI",      "Línea de comandos"},
            {"HTML",     "URL"},
            {"SMC",     "Aplicación SMC"},
            {"user", "Usuario"},
            {"root", "Root"},
            {"group14", "Grupo 14"},

            {"Connectivity", "Conectividad"},
            {"Events", "Eventos"},
            {"Infrastructure", "Infraestructura"},
            {"Jobs", "Tareas"},
            {"Mail", "Correo"},
            {"Print", "Impresión"},
            {"Security", "Seguridad"},
            {"Software", "Software"},
            {"Storage", "Almacenamiento"},
            {"Usergroup", "Usuarios y grupos"},
            {"Webinfo", "Web e información"},
            {"Documentation", "Documentación"},

            {"appparameterError",     "El adaptador ha recibido una información nula de la aplicación."},
            {"appcolumn1",    "Categorías de aplicación SMC"},
            {"appcolumn2",    "Nombre de la aplicación"},
            {"appcolumn3",    "Tipo de la aplicación"},
            {"appcolumn4",    "Nombre de la aplicación"},
            {"appcolumn5",    "Nombre del servidor"},
            {"appcolumn6",    "Ejecutar como"},
            {"servcolumn1",    "Servidor SMC"},
            {"servcolumn2",    "Sistema operativo"},
            {"servcolumn3",    "Categorías de aplicación SMC"},
            {"servcolumn4",    "Nombre de la aplicación"},
            {"servcolumn5",    "Tipo de la aplicación"},
            {"servcolumn6",    "Ejecutar como"},
            {"filenotexistError",     "La aplicación no existe en la ruta especificada."},

// Mensajes de diálogo del inicio de sesión
            {"message0",         "Sintaxis: java com.sun.smc.client.Console <sistema> <puerto> <protocolo>"},
            {"message1",         "Ejecución en modo ns"},
            {"message2",         "Ejecución en modo no ns"},
            {"message3",         "Inicio de sesión satisfactorio."},
            {"message4",         "Vistas construidas."},
            {"message5",         "Demasiados intentos."},
            {"Authentication in progress...",      "Autenticación en progreso..."},
            {"Authentication failed.",      "Autenticación no satisfactoria."},
            {"Please retry.",      "Por favor, inténtelo de nuevo."},
            {"Login denied.",      "Inicio de sesión denegado."},
            {"message10",        "Inicio de sesión no satisfactorio."},
            {"message11",        "Error interno del servidor."},
            {"message13",        "Discover: error en la lectura del archivo jar."},
            {"Please log in.",   "Por favor, inicie una sesión en el sistema."},
            {"message15",        "Ejecución: Comprobación de seguridad no satisfactoria"},
            {"message16",        "La comprobación de seguridad no ha sido satisfactoria para la solicitud de ejecución"},
            {"message20",        "Intentando procesar el sistema : "},
            {"message21",        "Encontrada circularidad"},
            {"message22",        "Discover: Comprobación de seguridad no satisfactoria"},
            {"message24",        "Comprobación de seguridad no satisfactoria"},
            {"message25",        "Ejecución no satisfactoria: Imposible encontrar la aplicación."},
            {"message29",        "No se ha podido bloquear el archivo SMC.jar - límite de tiempo de espera para el bloqueo excedido."},
            {"message30",        "No hay seleccionada ninguna aplicación"},
            {"message31",        "Actualizando vistas..."},
            {"message32",        "Vistas actualizadas satisfactoriamente"},
            {"message33",        "Actualización de la vista no satisfactoria"},
            {"error.log.write",      "Error: Imposible escribir el mensaje de registro"},
            {"message23",      "Registro: Comprobación de seguridad no satisfactoria"},
           {"success.log.operation", "Registro actualizado satisfactoriamente"},

            {"launchingMessage",   "Ejecución de {0} en {1} ..."},
            {"launchingBrowser",   "Ejecutando {0} ..."},
            {"browsernotfoundMsg", "No se ha encontrado el archivo en la ruta especificada"},


// Parámetros de la aplicación
            {"aparam1",   "SISTEMA"},
            {"aparam2",   "p. ej. sistema.dominio.com"},
            {"aparam3",   "servidor inicial que contactar"},
            {"aparam4",   "PUERTO"},
            {"aparam5",   "p. ej. 898"},
            {"aparam6",   "ubicación del puerto del servidor"},
            {"aparam7",   "PROTOCOLO"},
            {"aparam8",   "[http(s)|rmi|socket]"},
            {"aparam9",   "protocolo de comunicación (sólo se admite http(s) actualmente)"},

// Elementos de los menús
            {"actionmenu0", "Consola"},
            {"actionmenuaccell", "C"},
            {"arg.verbose", "detallado"},
            {"arg.secure", "seguro"},
            {"arg.proxy", "proxy"},
            {"cmd.line.help", "sintaxis: \tsmc [-verbose] [-secure] [-proxy nombre] nombre_sistema"},
            {"byapplicatonsMenu", "Por aplicaciones"},
            {"bysmcserversMenu",   "Por servidores SMC"},
            {"allsmcserversMenu",  "Todos los servidores SMC"},
            {"onlyclientsmcMenu",  "Sólo servidores SMC clientes"},
            {"viewpaneinfoMenu",  "Ver información del panel"},
            {"floatMenu",  "Flotante"},

            {"savepasswdCheckbox",  "Recordar nombre de usuario/contraseña durante sesión actual"},

            {"AddAppMenu",  "Agregar aplicación..."},
            {"AddAppMenuMnem",  "A"},
            {"AddHostMenu",  "Agregar servidor SMC..."},
            {"AddHostMenuMnem",  "g"},
            {"RemHostMenu",  "Eliminar servidor SMC..."},
            {"RemHostMenuMnem",  "r"},

            {"DelAppMenu",  "Eliminar aplicación..."},
            {"DelAppMenuMnem",  "E"},
            {"ModAppMenu",  "Modificar aplicación..."},
            {"ModAppMenuMnem",  "M"},

            {"actionmenu4", "Finalizar sesión"},
            {"actionmenu4Mnem", "F"},
            {"actionmenu5", "Salir"},
            {"actionmenu5Mnem", "S"},
            {"viewmenu0",   "Ver"},
            {"viewmenuaccell", "V"},
            {"viewmenu1",   "Vista de aplicaciones"},
            {"viewmenu2",   "Vista de servidores SMC"},
            {"viewmenu3",   "Propiedades"},
            {"viewmenu4",   "Actualizar"},
            {"helpmenu0",   "Ayuda"},
            {"helpmenuaccell",   "y"},
            {"helpmenu1",   "Contenido"},
            {"helpmenu1Mnem",   "c"},
            {"helpmenu4",   "Acerca de Solaris Management Console"},
            {"helpmenu4Mnem",   "A"},


// elementos de los paneles
            {"Solaris Management Console", "Solaris Management Console"},
            {"Name:",                   "Nombre:"},
            {"Password:",               "Contraseña:"},
            {"Server:",                 "Servidor:"},
            {"Log in",                  "Iniciar sesión"},
            {"Exit",                    "Salir"},
            {"view1",                   "Inicio de sesión"},
            {"view2",                   "Vista de aplicaciones"},
            {"view3",                   "Vista de servidores SMC"},
            {"*echochar",               "*"},
            {"defaultserverinfo",       "Desconocido"},


            {"userNameLabel",        "Nombre de usuario: "},
            {"passwordLabel",        "Contraseña: "},
            {"nameandpassLabel",     "Escriba un nombre y una contraseña para la ejecución."},
            {"userunknownLabel",     "Usuario : Desconocido"},
            {"hostnameLabel",        "Nombre del sistema:"},
            {"apptypeLabel",         "Tipo de aplicación:"},
            {"servicecategoryLabel", "Categoría de la aplicación:"},
            {"appnameLabel",         "Nombre de la aplicación:"},
            {"executablepathLabel",  "Ruta/URL del ejecutable:"},
            {"commandargLabel",      "Argumentos del comando:"},
            {"runasLabel",           "Ejecutar como:"},
            {"pathtojarLabel",       "Ruta al archivo Jar de clase:"},
            {"pathtoserLabel",       "Ruta al archivo serializado:"},
            {"clientlistLabel",      "Lista de servidores:"},
            {"noclientLabel",        "<< No hay servidores disponibles >>"},

// Textos para el cuadro de diálogo del navegador
            {"nobrowsernameLabel",           "No se ha especificado un navegador. SMC utilizará hotjava de manera predeterminada para la ejecución"},
            {"browsernameTitle",             "Ruta del nombre del navegador"},

            {"accessrequiredtitle", "Autorización requerida"},
            {"accessrequireddesc",  ": Se requiere autorización adicional."},
            {"accessrequired",      "Esta aplicación requiere un privilegio de acceso {0}."},
// Textos para la componente de hostdialog
            {"addclienthostString",        "Agregar servidor a {0}"},
            {"addlegacyappString",        "Agregar una aplicación al servidor {0}"},
            {"addtitleString",        "Agregar aplicación"},
            {"addclientString",        "Agregar servidor"},
            {"deletetitleString",        "Eliminar aplicación"},
            {"deleteclientString",        "Eliminar servidor"},
            {"deleteappString",        "¿Eliminar {0} del servidor {1}?"},
            {"modifytitleString",        "Modificar aplicación"},
            {"modifylegacyappString",        "Modificar una aplicación del servidor {0}"},
            {"removeclientString",        "Eliminar servidor"},
            {"removeserverString",        "Eliminar un servidor de {0}"},
            {"successString",        "Operación efectuada satisfactoriamente"},
            {"nolegacybeanError",        "No hay un bean de herencia para esta aplicación"},
            {"mainbuckError",        "Imposible obtener el cubo principal"},
            {"exceptionError",        "Excepción inesperada"},
            {"commitmainjarError",        "Imposible entregar el jar principal"},



            {"appinfo1Text",         "Muestra todas las categorías de aplicación de esta consola de gestión " +
                           "de Solaris.\n\nHaga clic en el círculo que se encuentra junto a la carpeta " +
                           "Categoría o haga doble clic en ella para ampliarla y visualizar las aplicaciones " +
                           "ejecutables. A continuación haga doble clic en una de las aplicaciones de la vista " +
                           "del panel de la derecha para ejecutar la aplicación en el servidor SMC listado." +
                           "\n\n" + "Una aplicación puede aparecer varias veces en la lista porque puede ejecutarse " +
                           "en sistemas distintos."},

            {"appinfo2Text",         "Muestra todas las aplicaciones de la categoría {0}." + "\n\n" +
                           "Haga doble clic en una de las aplicaciones de la vista del panel de la derecha para ver " +
                           "todos los servidores " +
                           "SMC en los que puede ejecutar esa aplicación."},

            {"appinfo3Text",         "Muestra todos los servidores SMC en los que puede ejecutar {0}" +
                           "\n\n" +
                           "Haga doble clic en una de las aplicaciones que aparecen en la vista del panel de " +
                           "la derecha para ejecutar la aplicación en el servidor SMC listado."},

            {"serverinfo1Text",      "Muestra todos los servidores SMC de esta consola de gestión de " +
                           "Solaris.\n\n" +
                           "Haga doble clic en el círculo que se encuentra junto al icono del servidor o haga " +
                           "doble clic sobre él para ampliarla y visualizar las categorías de aplicación del " +
                           "servidor. A continuación haga doble clic en una de las aplicaciones que aparecen " +
                           "en la vista del panel de la derecha para ejecutarla en ese servidor SMC.\n\n"},

            {"serverinfo2Text",      "Muestra todas las categorías de aplicación del servidor SMC {0} " +
                           "\n\n" +
                           "Haga doble clic en una de las categorías que aparecen en la vista del panel de la " +
                           "derecha para ver todas las aplicaciones que puede ejecutar bajo esa categoría."},

            {"serverinfo3Text",      "Muestra todas las aplicaciones que puede ejecutar bajo la categoría {0} " +
                           "\n\n" +
                           "Haga clic en una de las aplicaciones que aparecen en la vista del panel de la derecha " +
                           "para ejecutarla en el servidor SMC."},

            {"loggedasText", "Conectado a {0} como {1}.  "},


            {"browsernameText",              "Especifique la ruta de acceso completa del navegador"},
            {"okButton",                     "Aceptar"},
            {"cancelButton",                 "Cancelar"},

            {"Help",  "Ayuda"},
            {"helpButton",  "Ayuda"},
            {"logoutButton",  "Salida del sistema"},
            {"Close",  "Cerrar"},
            {"Show Log",  "Mostrar registro"},
            {"showlogButtonMnem",       "R"},
            {"userdefaulticonButton",  "Utilizar icono predeterminado"},
            {"currenticonButton",   "Utilizar icono actual"},
            {"missingicon",   "No se ha podido encontrar el recurso de icono."},
            {"workingButton", "Trabajando, espere por favor."},
            {"iconpathButton",               "Ruta/URL del icono:"},
            {"pathWarning", "Las rutas del ejecutable y del icono son relativas a {0}"},
            {"failedDataRetrieval", "No se han podido recuperar datos de "},
            {"UserAuthProblem", "No se ha podido autenticar en el servidor "},
            {"notsmcserver", "{0} no parece ser un servidor SMC válido."},
            {"ModAppToolTip", "Activo solamente si la aplicación seleccionada es de "},
            {"DelAppToolTip", "Activo solamente si la aplicación seleccionada es de "},
            {"RemHostToolTip", "Activo solamente si los servidores remotos están ahí "},
            {"LogMsgLogout", "Desconectado del servidor."},
            {"LogMsgLogin", "Conectado al servidor."},
            {"LogNotAuth", "Usuario {0} : Autenticación no satisfactoria."},
            {"LogSucAuth", "Usuario {0} : Autenticación satisfactoria."},
            {"LogAdapter", "Usuario {0} : Intento de ejecutar el adaptador {1} "},
            {"LogCLI", "Usuario {0} : Ejecutando CLI {1}"},
            {"LogX", "Usuario {0} : Ejecutando la aplicación X {1}"},
            {"LogHTML", "Usuario {0} : Ejecutando el URL {1}"},
            {"LogMacAdd", "Usuario {0} : Agregando el sistema cliente {1}"},
            {"LogMacDel", "Usuario {0} : Eliminando el sistema cliente {1}"},
            {"LogAppAdd", "Usuario {0} : Agregando aplicación {1} ( {2} )"},
            {"LogAppDel", "Usuario {0} : Eliminando aplicación {1}"},
            {"LogAppMod", "Usuario {0} : Modificando aplicación {1}"},
            {"LogRootPerm", "Intentando ejecutar una aplicación que requiere acceso root"},
            {"LogGroup14Perm", "Intentando ejecutar una aplicación que requiere acceso de grupo 14"},

           {"InstallationTitle", "Solaris Management Console Server versión {0} en ejecución."},
           {"InstallDocLine", "Para obtener documentación acerca de la instalación del cliente de Solaris Management Console Server, haga clic"},
           {"RunDocLine", "Para obtener documentación acerca de la ejecución de Solaris Management Console Server, haga clic"},
// iconos
            {"cli_icon",        "images/cli.gif"},
            {"smcapp_icon",        "images/smc.gif"},
            {"xapp_icon",        "images/xapp.gif"},
            {"html_icon",        "images/url.gif"},

// end of file marker
            {"_end_",                       "_end_"},
        };


    /**
     * Returns the contents of this ResourceBundle.
     *
     * @return the contents of this ResourceBundle.
     */
     public Object[][] getContents() {


        // Returns the shared static array itself, not a copy. The field is final, but only its
        // reference is fixed, so code in this package could still change the rows.
        // ListResourceBundle calls this method when it first needs a value and then keeps the map
        // it built. Changes to the array after that first lookup therefore never show up through
        // getString or getObject, while changes made before it do.
        return contents;
     }

}
