/*
 * Supplies the Traditional Chinese (Taiwan) texts for the console client: window and dialog
 * titles, menu labels with their mnemonic letters, field labels, help paragraphs, error, status
 * and log messages, plus a few non-text values such as font specs and icon image paths. All data
 * sits in one static key/value table, and the single method hands that table to
 * ListResourceBundle. ListResourceBundle builds the lookup map that callers query through
 * getString or getObject. The class name ends in _zh_TW, so ResourceBundle.getBundle picks it for
 * that locale by the standard bundle naming rule. Every value here is a String, so getString works
 * for every key without a ClassCastException.
 */
package com.sun.smc.client;

import java.util.ListResourceBundle;

/**
 * The superclass does all the lookup work; this subclass only supplies rows. On the first lookup,
 * ListResourceBundle calls getContents once, copies each row into a map, and answers every later
 * request from that map. A key not found here falls through to any parent bundle that getBundle
 * has set and otherwise ends in MissingResourceException. A key renamed in calling code but not
 * here therefore fails only at runtime, not at compile time. The class adds no fields of its own,
 * so instances differ only in the map each one builds.
 */
public class ConsoleResources_zh_TW extends ListResourceBundle {
    /**
     * Each row is a pair, with a String key first and then its value; ListResourceBundle throws
     * NullPointerException if either is null. Keys match exactly and case-sensitively, even whole
     * English sentences such as "Please log in.", so editing a key's punctuation breaks its
     * lookup. The keys appparameterError and filenotexistError appear twice; the later row
     * overwrites the earlier, and both hold the same text. Values with {0}, {1} or {2} hold
     * numbered MessageFormat slots, e.g. launchingMessage takes two. Mnem and accell rows hold one
     * letter; font rows, icon paths and _end_ map to untranslated values.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"info_about", "關於 Solaris 管理主控台程式"},
	{"info_name", "Solaris 管理主控台"},
	{"info_version", "版本 1.0"},

	{"version_error", "所載入的資源檔版本與目前使用的主控台版本不相容。"},
	{"info_authors", "Solaris 管理工具群組"},
	{"info_copyright", "版權 1998 Example Systems, Inc. 版權所有。"},

	// Fonts 
	{"SansSerif,Font.BOLD,12", "SansSerif,Font.BOLD,12"},
	{"SansSerif,Font.BOLD,14", "SansSerif,Font.BOLD,14"},


	// A few applet useful messages
	{"Secure mode (SSL) failed. Using HTTP and default port.",
	    "安全模式 (SSL) 失敗。使用 HTTP 及內定通訊埠。"},
	{"error.java.version", "!!!警告: SMC 主控台必須在 1.1.5 或後續版本的 VM 上才能執行!!!"},
	{"error2", "錯誤。無法組成視區。"}, 
	{"error3", "錯誤。未啟動通用連接特權。"},
	{"Error. Unable to contact server.", "錯誤。無法與伺服器進行通訊。"},
	{"error5", "錯誤。無法尋找類別。"},
	{"error6", "錯誤。通訊埠編號無效。"},
	{"error7", "錯誤。通信協定無效，目前只接受 HTTP。"},
	{"usercanceled", "使用者所取消的啟動。"},
	{"error8", "錯誤。無法假定主機名稱。"},
	{"error9", "錯誤。指定錯誤的 URL: "},
	{"error10", "錯誤。來自伺服器的回應無效。"},
	{"error11", "錯誤。無法載入通信模組。"},
	{"error20", "錯誤。無法讀取內容於"},
	{"error21", "錯誤。問題建立於儲存區"},
	{"error22", "錯誤。建立目前物件的問題"},
	{"error23", "錯誤。無法取得分類方法"},
	{"error24", "錯誤。無法尋找分類方法"},
	{"error25", "錯誤。目前物件中未找到分類方法"},
	{"error26", "buildDataModel addJar 失敗"},
	{"machineaddError", "新增 SMC 客戶機失敗，原因為 {0}"},
	{"machineExistError", "新增重複機器的企圖失敗 {0}"},
	{"mainbucketError", "SMC 伺服器類別載入程式載入新類別失敗"},
	{"appparameterError", "配接卡接收到空的應用程式資訊。"},
	{"filenotexistError", "應用程式不存在於所指定的路徑中。"},
	{"nousernameError", "未指定使用者登入名稱"},
	{"noerrormsg", "未知的錯誤。作業失敗"},
	{"launchsuccessString", "配接卡成功地啟動應用程式。"},
	{"launchfailedError", "配接卡啟動應用程式失敗。"},
	{"xhostpluserror", "新增必要的 xhost 許可權失敗。請參閱相關文件。"},
	{"xhostminuserror", "刪除必要的 xhost 許可權失敗。請參閱相關文件。"},

	{"XAPP", "X 應用程式"},
	{"CLI", "指令行"},
	{"HTML", "URL"},
	{"SMC", "SMC 應用程式"},

	{"user", "使用者"},
	{"root", "Root"},
	{"group14", "群組 14"},
	{"Connectivity", "連接"},
	{"Events", "事件"},
	{"Infrastructure", "基本架構"},
	{"Jobs", "工作"},
	{"Mail", "郵件"},
	{"Print", "列印"},
	{"Security", "安全"},
	{"Software", "軟體"},
	{"Storage", "儲存"},
	{"Usergroup", "使用者與群組"},
	{"Webinfo", "全球資訊網與資訊"},
	{"Documentation", "文件"},

	// Application parameters
	{"appparameterError", "配接卡接收到空的應用程式資訊。"},
	{"appcolumn1", "SMC 應用程式類別"},
	{"appcolumn2", "應用程式名稱"},
	{"appcolumn3", "應用程式類型"},
	{"appcolumn4", "應用程式名稱"},
	{"appcolumn5", "伺服器名稱"},
	{"appcolumn6", "執行方式為"},

	// Server parameters
	{"servcolumn1", "SMC 伺服器"},
	{"servcolumn2", "作業系統"},
	{"servcolumn3", "SMC 應用程式目錄"},
	{"servcolumn4", "應用程式名稱"},
	{"servcolumn5", "應用程式類型"},
	{"servcolumn6", "執行方式為"},



	{"filenotexistError", "應用程式不存在於所指定的路徑中。"},
	{"message0", "用法: java com.sun.smc.client.Console <host> <port> <protocol>"},
	{"message1", "於 ns 模式中執行"},
	{"message2", "於非 ns 模式中執行"},
	{"message3", "登入成功。"},
	{"message4", "視區已組成。"},
	{"message5", "太多嘗試。"},


	{"Authentication in progress...", "辨證進行中..."},
	{"Authentication failed.", "辨證失敗。"},
	{"Please retry.", "請重試。"},
	{"Login denied.", "拒絕登入。"},
	{"message10", "登入失敗。"},
	{"message11", "內部伺服器錯誤。"},
	{"message13", "開發: 錯誤讀取 jar 檔案。"},
	{"Please log in.", "請登入。"},
	{"message15", "啟動: 安全檢查失敗"},
	{"message16", "啟動要求的安全檢查失敗"},
	{"message20", "試著處理機器 : "},
	{"message21", "找到循環性"},
	{"message22", "開發: 安全檢查失敗"},
	{"message24", "安全檢查失敗"},
	{"message25", "啟動失敗: 無法找到應用程式。"},
	{"message29", "無法鎖定 SMC.jar 檔案 - 等待鎖定時間已過。"},
	{"message30", "未選取應用程式"},
	{"message31", "更新視區..."},
	{"message32", "成功地更新視區"},
	{"message33", "更新視區失敗"},
	{"error.log.write", "錯誤: 無法寫入登錄訊息"},
	{"message23", "登錄: 安全檢查失敗"},
	{"success.log.operation", "成功地更新登錄"},
	{"launchingMessage", "啟動 {0} 於 {1} ..."},
	{"launchingBrowser", "正在啟動 {0} ..."},
	{"browsernotfoundMsg", "在指定的路徑中找不到檔案"},

	// Command Line Arguments help
	{"aparam1", "主機"},
	{"aparam2", "ie. machine.domain.com"},
	{"aparam3", "連絡的起始伺服器"},
	{"aparam4", "通訊埠"},
	{"aparam5", "ie. 898"},
	{"aparam6", "伺服器的通訊埠位置"},
	{"aparam7", "通信協定"},
	{"aparam8", "[http(s)|rmi|socket]"},
	{"aparam9", "通信協定 (目前只支援 http)"},


	// Application menu items
	{"actionmenu0", "主控台"},
	{"actionmenuaccell", "C"},

	// Command Line Input parameters
	{"arg.verbose", "冗長"},
	{"arg.secure", "安全"},
	{"arg.proxy", "委託"},
	{"cmd.line.help", "用法: \tsmc [-verbose] [-secure] [-proxy name] 主機名稱"},

	// SMC server menu items
	{"byapplicatonsMenu", "藉由應用程式"},
	{"bysmcserversMenu", "藉由 SMC 伺服器"},
	{"allsmcserversMenu", "所有的 SMC 伺服器"},
	{"onlyclientsmcMenu", "只有客戶機 SMC 伺服器"},
	{"viewpaneinfoMenu", "查看窗格資訊"},
	{"floatMenu", "浮點"},
	{"savepasswdCheckbox", "在目前階段作業期間記得此使用者名稱 / 密碼"},
	{"AddAppMenu", "增加應用程式..."},
	{"AddAppMenuMnem", "p"},
	{"AddHostMenu", "增加 SMC 伺服器..."},
	{"AddHostMenuMnem", "e"},
	{"RemHostMenu", "刪除 SMC 伺服器..."},
	{"RemHostMenuMnem", "m"},
	{"DelAppMenu", "刪除應用程式..."},
	{"DelAppMenuMnem", "v"},
	{"ModAppMenu", "修改應用程式..."},
	{"ModAppMenuMnem", "f"},
	{"actionmenu4", "登出"},
	{"actionmenu4Mnem", "L"},
	{"actionmenu5", "結束"},
	{"actionmenu5Mnem", "x"},

	// View menu
	{"viewmenu0", "查看"},
	{"viewmenuaccell", "V"},
	{"viewmenu1", "應用程式查看"},
	{"viewmenu2", "SMC 伺服器查看"},
	{"viewmenu3", "屬性"},
	{"viewmenu4", "刷新"},


	// Help menu
	{"helpmenu0", "輔助說明"},
	{"helpmenuaccell", "H"},
	{"helpmenu1", "內容"},
	{"helpmenu1Mnem", "c"},
	{"helpmenu4", "關於 Solaris 管理主控台"},
	{"helpmenu4Mnem", "A"},

	// Labels/Buttons...
	{"Solaris Management Console", "Solaris 管理主控台"},
	{"Name:", "名稱:"},
	{"Password:", "密碼:"},
	{"Server:", "伺服器:"},
	{"Log in", "登入"},
	{"Exit", "結束"},

	// View panel
	{"view1", "登入"},
	{"view2", "應用程式查看"},
	{"view3", "SMC 伺服器查看"},

	// echoing char for the password field
	{"*echochar", "*"},
	{"missing", "遺失"},
	{"defaultserverinfo", "未知"},


	// Appliction Descriptions
	{"userNameLabel", "輸入使用者名稱: "},
	{"passwordLabel", "輸入密碼: "},
	{"nameandpassLabel", "請輸入名稱與密碼來啟動。"},
	{"userunknownLabel", "使用者 : 未知"},
	{"hostnameLabel", "主機名稱:"},
	{"apptypeLabel", "應用程式類型:"},
	{"servicecategoryLabel", "應用程式類別:"},
	{"appnameLabel", "應用程式名稱:"},
	{"executablepathLabel", "可執行的路徑 / URL:"},
	{"commandargLabel", "指令引數:"},
	{"runasLabel", "執行方式為:"},
	{"pathtojarLabel", "至 Jar 類別檔案的路徑:"},
	{"pathtoserLabel", "至連續檔案的路徑:"},
	{"clientlistLabel", "伺服器列表:"},
	{"noclientLabel", "<< 沒有可供使用的伺服器 >>"},

	// miscellaneous
	{"nobrowsernameLabel",
	 "未指定瀏覽器。SMC 將使用內定的 hotjava 啟動"},
	{"browsernameTitle", "瀏覽器名稱路徑"},

	{"accessrequiredtitle", "所需的授權"},
	{"accessrequireddesc", ": 所需的其他授權。"},
	{"accessrequired", "此應用程式需要 {0} 存取特權。"},

	{"addclienthostString", "增加伺服器至 {0}"},
	{"addlegacyappString", "增加應用程式至伺服器 {0}"},
	{"addtitleString", "增加應用程式"},
	{"addclientString", "增加伺服器"},
	{"deletetitleString", "刪除應用程式"},
	{"deleteclientString", "刪除伺服器"},
	{"deleteappString", "刪除 {0} （於伺服器 {1} ）嗎？"},
	{"modifytitleString", "修改應用程式"},
	{"modifylegacyappString", "修改伺服器上的應用程式 {0}"},
	{"removeclientString", "刪除伺服器"},
	{"removeserverString", "刪除 {0} 中的伺服器"},
	{"successString", "操作成功"},


	// Error Messages
	{"nolegacybeanError", "無此應用程式的遺留 bean"},
	{"mainbuckError", "無法取得主儲存區"},
	{"exceptionError", "意外的例外"},
	{"commitmainjarError", "無法確定主要 jar"},


	// Help Related Documentation
	{"appinfo1Text",
	 "這樣會顯示該 Solaris 管理主控台上所有的應用程式種類。\n\n 按一下「種類」檔案夾旁的圓圈，或連按兩下檔案夾，以擴充檔案夾及顯示可啟動的應用程式。然後再按兩下右邊查看窗格中所顯示的應用程式，就可以啟動 SMC 伺服器上的應用程式。\n\n 一個應用程式可能會出現許多次，這是因為可以從不同的機器啟動並執行該應用程式。"},

	{"appinfo2Text",
	 "這樣會顯示在 {0} 目錄下所有的應用程式。\n\n 連按兩下右邊查看窗格中所顯示的應用程式，就能查看可執行該應用程式的 SMC 伺服器有哪些。"},

	{"appinfo3Text",
	 "這樣會顯示您可以執行 {0} 的所有 SMC 伺服器。\n\n 連按兩下右邊查看窗格中所顯示的應用程式，就可以啟動 SMC 伺服器上的應用程式。"},

	{"serverinfo1Text",
	 "此顯示此 Solaris 管理主控台上所有的 SMC 伺服器。\n\n 在伺服器檔案夾旁的圓圈上按一下，或在檔案夾上連按兩下，以擴充檔案夾及顯示伺服器的應用程式種類。然後在如右手邊的查看窗格中所示的應用程式之一上連按兩下，以啟動 SMC 伺服器上的應用程式。\n\n"},

	{"serverinfo2Text",
	 "這樣會顯示 SMC 伺服器 {0} 下所有應用程式的種類 \n\n 連按兩下右邊查看窗格中所顯示的應用程式，就可以查看該目錄中的所有可執行的應用程式。"},

	{"serverinfo3Text",
	 "這樣會顯示目錄 {0} 下所有可執行的應用程式 \n\n 連按兩下右邊查看窗格中所顯示的某個應用程式，就可以啟動存在於 SMC 伺服器上的應用程式。"},

	{"loggedasText", "登入 {0} 為 {1} 。"},
	{"browsernameText", "請指定瀏覽器的完整路徑"},

	{"okButton", "確定"},
	{"cancelButton", "取消"},
	{"Help", "輔助說明"},
	{"helpButton", "輔助說明"},
	{"logoutButton", "登出"},

	{"Close", "關閉"},
	{"Show Log", "顯示登錄"},
	{"showlogButtonMnem", "L"},

	// icons
	{"userdefaulticonButton", "使用內定圖像"},
	{"currenticonButton", "使用目前圖像"},
	{"missingicon", "找不到圖像資源。"},

	{"workingButton", "工作中，請稍候。"},
	{"iconpathButton", "圖像路徑 / URL:"},

	{"pathWarning", "可執行的路徑與圖像路徑係相對於 {0}"},
	{"failedDataRetrieval", "無法尋回資料自"},

	{"UserAuthProblem", "無法在伺服器上辨證 "},

	{"notsmcserver", "{0} 似乎不是有效的 SMC 伺服器。"},

	{"ModAppToolTip", "僅能啟動於當所選取的應用程式係自"},
	{"DelAppToolTip", "僅能啟動於當所選取的應用程式係自"},
	{"RemHostToolTip", "僅能啟動於當遠程伺服器在該處時"},
	{"ClientOnlyToolTip", "僅能啟動於當查看只有客戶機smc伺服器時"},

	// Log messages
	{"LogMsgLogout", "登出伺服器。"},
	{"LogMsgLogin", "登入伺服器。"},
	{"LogNotAuth", "使用者 {0} : 辨證未成功。"},
	{"LogSucAuth", "使用者 {0} : 辨證成功。"},
	{"LogAdapter", "使用者 {0} : 嘗試啟動配接卡 {1}"},
	{"LogCLI", "使用者 {0} : 執行 CLI {1}"},
	{"LogX", "使用者 {0} : 執行 Xapplication {1}"},
	{"LogHTML", "使用者 {0} : 啟動 URL {1}"},
	{"LogMacAdd", "使用者 {0} : 增加客戶機主機 {1}"},
	{"LogMacDel", "使用者 {0} : 刪除客戶機主機 {1}"},
	{"LogAppAdd", "使用者 {0} : 增加應用程式 {1} ( {2} )"},
	{"LogAppDel", "使用者 {0} : 刪除應用程式 {1}"},
	{"LogAppMod", "使用者 {0} : 修改應用程式 {1}"},

	{"LogRootPerm", "嘗試啟動需要 root 存取權的應用程式"},
	{"LogGroup14Perm", "嘗試啟動需要群組 14 存取的應用程式"},

	{"InstallationTitle",
	"Solaris 管理主控台伺服器版本 {0} 執行中。"},

	// installation doc direction
	{"InstallDocLine",
	 "欲見有關安裝 Solaris 管理主控台客戶機的文件，請按一下"},
	{"RunDocLine",
	 "欲見有關執行 Solaris 管理主控台的文件，請按一下"},

	 
	// icon images
	{"cli_icon",     "images/cli.gif"},
	{"smcapp_icon",  "images/smc.gif"},
	{"xapp_icon",    "images/xapp.gif"},
	{"html_icon",    "images/url.gif"},
	

	{"_end_", "_end_"}
    };


    /**
     * Returns the static array itself rather than a copy, so every instance of this class shares
     * one table. The superclass reads the array only once per instance, when its map is first
     * needed. An edit to the array after that point does not reach that instance's map, though a
     * bundle that has not yet been queried would see it. Callers normally reach these rows through
     * the inherited getString, getObject or getKeys rather than through this method.
     */
    public Object[][] getContents() {
	return contents;
    }
}
