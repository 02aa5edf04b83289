/*
 * Builds the absolute URLs the app sends to its back-end server, plus one URL on a local device,
 * as static methods that return strings and share no mutable state. Nearly every method appends a
 * fixed path and its parameters to BASE_URL; the manual category, manual list, document search and
 * manual language methods use BASE_MANUALS_URL instead. Both roots are fixed once, when the class
 * is initialized, and never change afterwards. Free-text values go through urlEncodeParam, which
 * form-escapes them, while many identifiers, codes and flags are appended exactly as they are.
 */
package it.evviria.networking;

import com.google.common.net.UrlEscapers;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.NiceDateUtils;

import java.util.Date;

public class Urls {

    /**
     * The setting server.url (system property, or the environment variable SERVER_URL), when given,
     * names the server root that both base URLs below point at: its "api/" and "manuals/".
     */
    private static final String SERVER_URL = System.getProperty("server.url", System.getenv("SERVER_URL"));
    /**
     * The manual, category and document search URLs use this host instead of BASE_URL.
     */
    private static final String BASE_MANUALS_URL = SERVER_URL != null ? SERVER_URL + "manuals/" : "https://www.ellelix.com/api/v1/";
    /**
     * Read once during class initialization: when no server URL is set,
     * BaseApplication.getBaseInstance() is called right here, so the first use of any method
     * depends on that instance being ready, and later changes to its base URL are not seen.
     * SERVER_URL is joined without a separator, so it has to end in "/" for "api/" to become its
     * own path segment.
     */
    private static final String BASE_URL = SERVER_URL != null ? SERVER_URL + "api/" : BaseApplication.getBaseInstance().getBaseUrl();

    /**
     * Each constant carries a short code, returned by getTable, which callers can use as a string
     * segment of a URL.
     */
    public enum FileType {
        FILE_TYPE_FIRMWARE      ("fw"),
        FILE_TYPE_ESTIMATE      ("est"),
        FILE_TYPE_PDF           ("pdf"),
        FILE_TYPE_IMAGE         ("img");

        private String table;

        FileType(String s) { table = s; }
        public String getTable() { return table; }
    }

    /**
     * Each constant carries the short code returned by getTable. The codes are kept exactly as
     * written because they are strings and are not derived from the constant names.
     */
    public enum FileTypeDocument {
        FILE_DOCUMENT_CU_CONFORMITY             ("cuc"),
        FILE_DOCUMENT_CU_DOCUMENT               ("cud"),
        FILE_DOCUMENT_CU_PHOTO                  ("cup"),
        FILE_DOCUMENT_INSTALLATION_PHOTO        ("ip"),
        FILE_DOCUMENT_ITEM_PHOTO                ("it"),
        FILE_DOCUMENT_COMPANY_LOGO              ("lp"),
        FILE_DOCUMENT_FIRMWARE_INTERFACE        ("fd"),
        FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT     ("fc"),
        FILE_DOCUMENT_PRIVACY                   ("pri"),
        FILE_DOCUMENT_OTHER                     ("other");

        private String table;
        FileTypeDocument(String tab){table = tab;}
        public String getTable(){return table;}

    }

    // URL GENERATION
    public static String getConfiguredDeviceUrl(String APName) {
        // This URL uses neither base root. It targets the given host over plain HTTP on port 80,
        // and APName is used without encoding, so it must already be a valid host name.
        return "http://" + APName + ":80/configured";
    }

    public static String getEspecialistaUserLoginUrl(String email, String countryCode) {

        email = urlEncodeParam(email);

        // countryCode is appended without encoding, so the caller has to pass a value that is
        // already safe in a query string.
        return BASE_URL + "userespecialista/login" + "?email=" + email + "&countryCode="+ countryCode;
    }

    public static String getEspecialistaForgottenPasswordUrl() {
        return BASE_URL + "userespecialista/change/password";
    }

    public static String getLoginUrl(String email, String uniqueIdOfDevice) {

        email = urlEncodeParam(email);

        return BASE_URL + "user/login" + "?email=" + email + "&uniqueIdOfDevice=" + uniqueIdOfDevice;
    }

    public static String getUserStatusUrl(){
        return BASE_URL + "user/status";
    }
    public static String getRefreshTokenUrl(){return BASE_URL + "user/regenerateToken";}

    /**
     * The user fields go into the query string in the order of the parameters. The four free-text
     * fields are encoded first, and the int and boolean values become their decimal or
     * "true"/"false" text.
     */
    public static String getCreateUserUrl(String vatCodeCompany, String country, String name, String surname, String email,
                                             int uniqueIdOfDevice, String OSofDevice, String deviceType,
                                             String password, boolean privacy, boolean privacyA, boolean privacyB){

        name = urlEncodeParam(name);
        surname = urlEncodeParam(surname);
        email = urlEncodeParam(email);
        password = urlEncodeParam(password);

        // The reassigned local variables now hold the escaped forms. vatCodeCompany, country,
        // OSofDevice and deviceType are still raw, so they have to be query-safe.
        return BASE_URL + "user/newUser" +
                "?vatCodeCompany=" + vatCodeCompany +
                "&country=" + country +
                "&name=" + name +
                "&surname=" + surname +
                "&email=" + email +
                "&uniqueIdOfDevice=" + uniqueIdOfDevice +
                "&OSofDevice=" + OSofDevice +
                "&deviceType=" + deviceType +
                "&password=" + password +
                "&privacy=" + privacy +
                "&privacyA=" + privacyA +
                "&privacyB=" + privacyB;

    }

    /**
     * This builds the same query as getCreateUserUrl under a different path, with
     * noVatCodeRegistration in place of vatCodeCompany.
     */
    public static String getCreateUserWithAccessCodeUrl(String noVatCodeRegistration, String country, String name, String surname, String email,
                                             int uniqueIdOfDevice, String OSofDevice, String deviceType,
                                             String password, boolean privacy, boolean privacyA, boolean privacyB){

        name = urlEncodeParam(name);
        surname = urlEncodeParam(surname);
        email = urlEncodeParam(email);
        password = urlEncodeParam(password);

        return BASE_URL + "user/newUserWithoutVatCode" +
                "?noVatCodeRegistration=" + noVatCodeRegistration +
                "&country=" + country +
                "&name=" + name +
                "&surname=" + surname +
                "&email=" + email +
                "&uniqueIdOfDevice=" + uniqueIdOfDevice +
                "&OSofDevice=" + OSofDevice +
                "&deviceType=" + deviceType +
                "&password=" + password +
                "&privacy=" + privacy +
                "&privacyA=" + privacyA +
                "&privacyB=" + privacyB;
    }

    public static String getCancelUserSignupUrl(String email) {

        email = urlEncodeParam(email);

        return BASE_URL + "user/cancelRequest" + "?emailAccount=" + email;
    }

    public static String getUserProfileChangeUrl(String name, String surname) {

        name = urlEncodeParam(name);
        surname = urlEncodeParam(surname);

        return BASE_URL + "user/changeUserAnagrafic" + "?name=" + name + "&surname=" + surname;
    }

    public static String getUserPasswordChangeUrl(String oldPassword, String newPassword) {
        // Both passwords are escaped inline. For example, "p&ss" becomes "p%26ss", so the "&"
        // cannot end the parameter early and leave the rest to be read as a new one.
        return BASE_URL + "user/changePassword" + "?oldPassword=" + urlEncodeParam(oldPassword) + "&newPassword=" + urlEncodeParam(newPassword);
    }

    public static String getCheckMailUrl(String email) {

        email = urlEncodeParam(email);

        return BASE_URL + "user/checkUserEmailAccount" + "?emailAccount=" + email;
    }

    public static String getResendConfirmationEmailUrl(String email) {
        email = urlEncodeParam(email);

        return BASE_URL + "user/resendConfirmation" + "?emailAccount=" + email;
    }

    public static String getUserPrivacyUrl(Boolean privacy, Boolean privacyA, Boolean privacyB, int idAccount) {

        // The flags are boxed Booleans, so a null flag is written as the literal text "null"
        // rather than being left out.
        return BASE_URL + "user/privacy" +
                "?privacy=" + privacy + "&privacyA=" + privacyA + "&privacyB=" + privacyB
                + "&idAccount=" + idAccount;
    }

    public static String getUserGuestLoginUrl(String email) {
        return BASE_URL + "userguest/login" + "?email=" + urlEncodeParam(email);
    }

    public static String getUserGuestSignupUrl(String email, boolean privacy1, boolean privacy2, boolean privacy3, String countryCode) {
        // Only the email is escaped. The three flags print as "true"/"false", and countryCode is
        // appended raw.
        return BASE_URL + "userguest/newUser" + "?emailAccount=" + urlEncodeParam(email)
                + "&privacy1=" + privacy1
                + "&privacy2=" + privacy2
                + "&privacy3=" + privacy3
                + "&countryCode=" + countryCode;
    }

    public static String getUserGuestPasswordForgottenUrl(String email) {
        return BASE_URL + "userguest/sendActivationCode" + "?email=" + urlEncodeParam(email);
    }

    public static String getRemoteAssistanceUrl(String token, String subject) {
        // The token is appended raw and only the subject is escaped, so a token containing "&" or
        // "=" would change the meaning of the query.
        return BASE_URL + "assistance/requestForRemoteAssistance" + "?token=" + token + "&subject=" + urlEncodeParam(subject);
    }

    public static String getStopRemoteAssistanceUrl(long id) {
        return BASE_URL + "assistance/closeRemoteAssistance" + "?idAssistance=" + id;
    }

    public static String getNotificationPingUrl(String fcmToken) {
        return BASE_URL + "assistance/pingMeData" + "?token=" + fcmToken;
    }

    public static String getCheckVatUrl(String country, String vatCode, String noVatCodeRegistration) {
        // country always opens the query with "?", so each optional part can safely begin with
        // "&". A null vatCode or noVatCodeRegistration drops that parameter entirely; it is never
        // sent as "null".
        return BASE_URL + "company/checkVatCode" + "?country=" + country
                + ((vatCode != null) ? ("&vatCode=" + vatCode) : "")
                + ((noVatCodeRegistration != null) ? ("&noVatCodeRegistration=" + noVatCodeRegistration) : "");
    }

    public static String getCompanyCreateUrl(String companyName, String vatCode, String country, String erpNumber,
                                                String region, String province, String deliveryCode) {
        companyName = urlEncodeParam(companyName);
        // companyName always follows "?". Each null optional field is left out, and among the
        // optional fields only region, province and deliveryCode are escaped.
        return BASE_URL + "company/newCompany" + "?companyName=" + companyName
                + ((vatCode != null) ? ("&vatCode=" + vatCode) : "")
                + ((erpNumber != null) ? ("&erpNumber=" + erpNumber) : "")
                + "&country=" + country
                + ((region != null) ? ("&region=" + urlEncodeParam(region)) : "")
                + ((province != null) ? ("&province=" + urlEncodeParam(province)) : "")
                + ((deliveryCode != null) ? ("&deliveryCode=" + urlEncodeParam(deliveryCode)) : "");

    }

    public static String getDeleteImageUrl(String fileTableType, long imageId) {
        // Both values become path segments. fileTableType is inserted as given, and imageId is
        // written as a decimal number.
        return BASE_URL + "file/manage/" + fileTableType + "/" + imageId;
    }

    public static String getUploadImageUrl(String fileTableType, long installationId) {
        // The "img/" segment is fixed, so this path always has one more segment than the one built
        // by getDeleteImageUrl.
        return BASE_URL + "file/manage/img/" + fileTableType + "/" + installationId;
    }

    public static String getDownloadFileUrl(String fileType, String keyName, long fileId) {
        // This builds a three-segment path from the type, the key name and the numeric file id,
        // and none of the values is encoded.
        return BASE_URL + "file/manage/" + fileType + "/" + keyName + "/" +fileId;
    }

    public static String getManualCategoriesUrl(String langCode) {
        // The "?l=" parameter is added only when langCode is not null. Otherwise the server
        // receives a bare categories path.
        return BASE_MANUALS_URL + "categories" + ((langCode != null) ? ("?l="+langCode) : "");
    }

    public static String getManualsForCategory(long category, String langCode) {
        // This is the same rule as for the category list, with the numeric category id added as an
        // extra path segment.
        return BASE_MANUALS_URL + "categories" + "/" + category + ((langCode != null) ? ("?l="+langCode) : "");
    }

    public static String getDocumentSearchUrl(String query, String langCode) {
        // The language uses "&" here rather than "?" because "?term=" already starts the query.
        String lang = (langCode != null) ? ("&l="+langCode) : "";
        // A null query is escaped to "%00" rather than failing. For example, "pump 2" with "it"
        // gives "documents/?term=pump+2&l=it".
        return BASE_MANUALS_URL + "documents/" + "?term=" + urlEncodeParam(query)+lang;
    }

    public static String getFirmwaresForProductUrl(String productCode) {
        // The product code becomes a path segment but is passed through the same form-parameter
        // escaper that the query values use.
        return BASE_URL + "firmwares/list/" + urlEncodeParam(productCode);
    }

    public static String getFirmwaresForInterfaceUrl(String lang, String interfaceCode) {
        return BASE_URL + "firmwares/list/device/" + lang +"/"+ interfaceCode;
    }

    public static String getControlUnitFirmwaresUrl() {
        return BASE_URL + "firmwares/list/versions";
    }

    public static String getFirmwaresSearchUrl(String query, String lang) {
        // The query is escaped into the path, and lang goes raw into the "?language=" parameter.
        return BASE_URL + "firmwares/search/" + urlEncodeParam(query)+"?language="+lang;
    }

    public static String getActiveInstallationsUrl() {
        return BASE_URL + "installations/listActive";
    }

    public static String getInstallationCategories() {
        return BASE_URL + "installations/categories/list";
    }

    public static String getManageInstallationUrl() {
        return BASE_URL + "installations/manage";
    }

    /**
     * This overload appends the installation id as one more segment to the path from the
     * no-argument version.
     */
    public static String getManageInstallationUrl(long id) {
        return BASE_URL + "installations/manage" + "/" + id;
    }

    public static String getInterventionsUrl(long controlId, String last_timestamp) {
        // The timestamp is escaped, so separators such as spaces or "+" in a formatted date reach
        // the server unchanged. A null timestamp becomes "%00".
        return BASE_URL + "intervention/list/"
                + "?idControlUnit=" + controlId
                + "&timestamp="+ urlEncodeParam(last_timestamp);
    }

    public static String getPostInterventionUrl(Long controlId, Long idInstallation, Date dateHour, String typeIntervention, String  macAddressInterface, String serial, String notes, String typeInterface, String versionFwInterface, String versionHdInterface) {
        // Each optional value that is not null adds "name=value&". dateHour and typeIntervention
        // always come last, so the URL never ends with a dangling "&". For example, controlId 5
        // with every other optional value null gives
        // "?idControlUnit=5&dateHour=...&typeIntervention=X". The date is formatted by
        // NiceDateUtils and then escaped.
        return BASE_URL + "intervention/manage/?" +
                ((controlId!=null)?"idControlUnit="+controlId+"&":"")  +
                ((idInstallation!=null)?"idInstallation="+idInstallation+"&":"")  +
                ((macAddressInterface!=null)?"macAddressInterface="+urlEncodeParam(macAddressInterface)+"&":"") +
                ((serial!=null)?"serialInterface="+urlEncodeParam(serial)+"&":"") +
                ((notes!=null)?"shortDescription="+urlEncodeParam(notes)+"&":"") +
                ((typeInterface!=null)?"typeInterface="+urlEncodeParam(typeInterface)+"&":"") +
                ((versionFwInterface!=null)?"versionFwInterface="+urlEncodeParam(versionFwInterface)+"&":"") +
                ((versionHdInterface!=null)?"versionHdInterface="+urlEncodeParam(versionHdInterface)+"&":"") +
                "dateHour=" + urlEncodeParam(NiceDateUtils.formatDateToServerFormat(dateHour)) +
                "&typeIntervention=" + typeIntervention;
    }
    public static String getInterventionUrl(long id){
        return BASE_URL + "intervention/manage/" + id;
    }

    public static String getRadioReceiversUrl(long installationId, boolean additionalInfo) {
        // additionalInfo is written as "true" or "false".
        return BASE_URL + "radioReceiver/listActive/" + "?idInstallation=" +installationId + "&additionalInfo=" + additionalInfo;
    }

    public static String getInsertRadioReceiverUrl(long idInstallation) {
        return BASE_URL + "radioReceiver/manage/" +
                "?idInstallation=" +idInstallation;
    }

    public static String getPutRadioReceiverManage(long idRadioReceiver) {
        return BASE_URL + "radioReceiver/manage/" + idRadioReceiver;
    }

    public static String getManageRadioReceiverUrl(long installationId, long receiverId) {
        // The receiver id is in the path and the installation id is in the query.
        return BASE_URL + "radioReceiver/manage/" + receiverId + "?idInstallation=" +installationId;
    }

    public static String getRemotesUrl(long installationId, long receiverId) {
        return BASE_URL + "radioReceiver/remotes/" + receiverId + "?idInstallation=" +installationId;
    }

    public static String deleteRadioReceiverManage(Long idRadioReceiver) {
        return BASE_URL + "radioReceiver/manage/" + idRadioReceiver;
    }

    public static String getInsertRemotesUrl(long idRadioReceiver) {
        return BASE_URL + "radioReceiver/remote/" + idRadioReceiver;
    }

    public static String getPutRadioReceiverRemotesUrl(long remoteId) {
        return BASE_URL + "radioReceiver/remote/" + remoteId;
    }

    public static String getDeleteRadioReceiverRemoteUrl(long idRadioReceiver, long idRemote) {
        // Both long ids go through "%s" and print in decimal. The base URL is part of the format
        // pattern itself.
        return String.format(BASE_URL + "radioReceiver/remote/%s/%s", idRadioReceiver, idRemote);
    }

    public static String getRadioReceiverRemotesUrl(long idRadioReceiver) {
        return String.format(BASE_URL + "radioReceiver/remote/%s", idRadioReceiver);
    }

    public static String getActiveInterfacesUrl(Long installationId) {
        // A null or zero installationId leaves out the filter and returns the plain list path. The
        // null check runs first, so a null value is never unboxed.
        return BASE_URL + "wifiInterfaces/listActive" + ((installationId != null && installationId!=0)?"?idInstallation="+installationId:"");
    }


    public static String getInsertInterfaceUrl() {
        return BASE_URL + "wifiInterfaces/manage";
    }

    public static String getInterfaceUrl(long id){
        return BASE_URL + "wifiInterfaces/manage" + "/"+id;
    }

    /**
     * This returns exactly the same string as getInterfaceUrl and getDeleteInterfaceUrl for the
     * same id. The three differ only in name.
     */
    public static String getPutInterfaceUrl(long id){
        return BASE_URL + "wifiInterfaces/manage" + "/"+id;
    }

    public static String getDeleteInterfaceUrl(long id){
        // This is the same path as getInterfaceUrl.
        return BASE_URL + "wifiInterfaces/manage" + "/"+id;
    }

    /* Configurations */
    public static String getCountriesListUrl() {
        return BASE_URL + "configurations/countries/list/";
    }

    public static String getRegionsListUrl(String countryCode) {
        return BASE_URL + "configurations/countries/subdivision/" + countryCode;
    }

    public static String getLanguagesListUrl() {
        return BASE_URL + "configurations/languages/list/";
    }

    public static String getCurrenciesListUrl() {
        return BASE_URL + "configurations/currencies/list/";
    }

    public static String getConfigurationBackupListUrl(long installationId) {
        // The installation id sits between fixed segments, ending in "/list".
        return BASE_URL + "configurations/backup/installation/" + installationId+"/list";
    }

    public static String getConfigurationBackupUrl(long controllerid, long receiverId) {
        // Both ids are required longs, so this query always carries both parameters.
        return BASE_URL + "configurations/backup/" + "?idControlunit="+controllerid+"&idRadioReceiver="+receiverId;
    }

    public static String postConfigurationBackupUrl(long controllerid, long receiverId, int numRemotes, String dateTimeServerFormatted, String description) {
        // The date string is expected already in the server format and is only escaped here. The
        // description is escaped too, and a null value becomes "%00".
        return BASE_URL + "configurations/backup/" + "?datetime="+urlEncodeParam(dateTimeServerFormatted)
                +"&idControlUnit="+controllerid+"&idRadioReceiver="+receiverId+"&numberRemotes="+numRemotes
                +"&description="+urlEncodeParam(description);
    }

    public static String deleteConfigurationManage(long backupId) {
        return BASE_URL + "configurations/manage/" + backupId;
    }

    public static String getConfigurationInstallationProcedure() {
        return BASE_URL + "configurations/installationProcedure/procedure";
    }

    public static String getConfigurationUpdateServiceUrl() {
        return BASE_URL + "configurations/update/services";
    }
    public static String getConfigurationPrivacyUrl(String language) {
        return BASE_URL + "configurations/privacy/" + language;
    }

    public static String getConfigurationHandbookUrl(String language) {
        return BASE_URL + "configurations/handbook/" + language;
    }

    public static String getReceiversWithUpdatedRemotesUrl(String lastTimestamp) {
        // The timestamp is escaped into the final path segment. Characters such as ":" are
        // percent-encoded, and spaces become "+".
        return BASE_URL + "configurations/update/remote/radioreceiver/" + urlEncodeParam(lastTimestamp);
    }

    public static String getInstallationsWithUpdatedBackupsUrl(String lastTimestamp) {
        return BASE_URL + "configurations/update/installations/backup/" +  urlEncodeParam(lastTimestamp);
    }

    public static String getCatalogProductCategoryUrl(String defaultAppLanguage) {
        return BASE_URL + "catalog/categories/list/" + "?language=" + defaultAppLanguage;
    }

    public static String getCatalogProductCodesUrl(long categoryId){
        return BASE_URL + "catalog/productCodes/list/" + categoryId ;
    }

    public static String getCatalogProductModelsUrl(long categoryId){
        return BASE_URL + "catalog/productModels/list/" + categoryId;
    }

    public static String getCatalogRemotesListUrl(){
        return BASE_URL + "catalog/remotes/list/";
    }

    public static String getControlUnitsListActive(Long installId, boolean extraInfo){
        // installId is boxed, so a null value is written as "idInstallation=null" rather than
        // being left out.
        return BASE_URL + "controlUnits/listActive" +"?idInstallation="+installId+"&additionalInfo="+extraInfo;
    }

    public static String postControlUnitsManage() {
        return BASE_URL + "controlUnits/manage/";
    }

    public static String getControlUnitsManage(Long controlUnitId) {
        return BASE_URL + "controlUnits/manage/" + controlUnitId;
    }

    public static String putControlUnitsManage(Long controlUnitId) {
        return BASE_URL + "controlUnits/manage/" + controlUnitId;
    }

    public static String deleteControlUnitsManage(Long controlUnitId) {
        return BASE_URL + "controlUnits/manage/" + controlUnitId;
    }

    public static String getControlUnitFamilyProductsList(int pageNum, int pageSize){
        // The page number and page size are appended as decimal numbers without any range check.
        return BASE_URL + "controlUnits/familyprodutcs/list" + "?pageNum="+pageNum+"&pageSize="+pageSize;
    }

    public static String getControlUnitFamilyProductsFromDateList(String date){
        // The date is appended raw as a path segment, so it must already be URL-safe.
        return BASE_URL + "controlUnits/familyprodutcs/list/" + date;
    }

    public static String getControlUnitsFaqList(String languageId){
        return BASE_URL + "controlUnits/faqs/list" + "?language="+languageId;
    }

    public static String getForgotPasswordUrl(String email) {
        email = urlEncodeParam(email);
        // This path sits directly under the base root, with no group segment such as "user/".
        return BASE_URL + "forgotPassword" +"?email="+email;
    }

    public static String getCreateMeetingRoomUrl() {
        return BASE_URL + "bot/createMeeting";
    }

    public static String getListProviewKeyTypeUrl() {
        return BASE_URL + "keysManager/list/type";
    }

    public static String getListProviewKeyDefaultUrl() {
        return BASE_URL + "keysManager/list/default";
    }

    public static String getChangeProviewKeyDefaultUrl() {
        // This path is fixed and carries no parameters.
        return BASE_URL + "keysManager/manage";
    }

    // ENCODING

    private static String urlEncodeParam(String value) {
        // A null value becomes the literal "%00" instead of throwing. Any other value is
        // form-escaped with UTF-8: for example, "a b&c" becomes "a+b%26c".
        return value==null? "%00" : UrlEscapers.urlFormParameterEscaper().escape(value);
    }

    public static String getManualLangsUrl() {
        // This is the only manuals URL that is not under "categories" or "documents/".
        return BASE_MANUALS_URL + "langs";
    }
}
