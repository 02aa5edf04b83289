/*
 * Static entry point that turns each app action (login, signup, account changes, guest and
 * especialista access, manuals, firmwares, catalog, configuration lists, installations, telecare,
 * default keys) into one request object and dispatches it. Every public method builds exactly one
 * request from its arguments and passes it to a single private helper, which forwards it to the
 * application singleton. No method returns a result or keeps state, so answers must be picked up
 * wherever the application delivers them. Calls carry no ordering rules of their own.
 */
package it.evviria.networking;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.keys_manager.ProviewKey;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.tables.configuration.Country;
import it.evviria.networking.requests.DeviceConfiguredRequest;
import it.evviria.networking.requests.auth.CancelUserSignupRequest;
import it.evviria.networking.requests.auth.ChangePasswordRequest;
import it.evviria.networking.requests.auth.ChangeUserAnagraphicRequest;
import it.evviria.networking.requests.auth.CheckMailRequest;
import it.evviria.networking.requests.auth.CreateUserNoVatRequest;
import it.evviria.networking.requests.auth.CreateUserRequest;
import it.evviria.networking.requests.auth.EspecialistaForgottenPasswordRequest;
import it.evviria.networking.requests.auth.EspecialistaUserLoginRequest;
import it.evviria.networking.requests.auth.LoginRequest;
import it.evviria.networking.requests.auth.RefreshTokenRequest;
import it.evviria.networking.requests.auth.ResendConfirmationEmailRequest;
import it.evviria.networking.requests.auth.UpdateUserConsentsRequest;
import it.evviria.networking.requests.auth.UserStatusRequest;
import it.evviria.networking.requests.catalog.CatalogCategoriesRequest;
import it.evviria.networking.requests.catalog.CatalogProductCodesRequest;
import it.evviria.networking.requests.catalog.CatalogProductModelsRequest;
import it.evviria.networking.requests.company.CheckVatCodeRequest;
import it.evviria.networking.requests.company.CreateCompanyRequest;
import it.evviria.networking.requests.configurations.GetConfigurationHandbookRequest;
import it.evviria.networking.requests.configurations.GetConfigurationPrivacyRequest;
import it.evviria.networking.requests.configurations.GetCountriesListRequest;
import it.evviria.networking.requests.configurations.GetRegionsListRequest;
import it.evviria.networking.requests.controlUnits.GetControlUnitsListActiveRequest;
import it.evviria.networking.requests.emails.PostForgotPasswordRequest;
import it.evviria.networking.requests.firmwares.ControlUnitFirmwaresRequest;
import it.evviria.networking.requests.firmwares.GetControlUnitFirmwareSearchRequest;
import it.evviria.networking.requests.firmwares.GetControlUnitFirmwaresRequest;
import it.evviria.networking.requests.firmwares.GetInterfaceFirmwaresRequest;
import it.evviria.networking.requests.installations.InstallationsRequest;
import it.evviria.networking.requests.keysManager.ChangeProviewDefaultKeysRequest;
import it.evviria.networking.requests.keysManager.GetProviewDefaultKeysRequest;
import it.evviria.networking.requests.manuals.ManualsCategoriesRequest;
import it.evviria.networking.requests.manuals.ManualsForCategoryRequest;
import it.evviria.networking.requests.manuals.ManualsSearchRequest;
import it.evviria.networking.requests.radioReceivers.GetRadioReceiverListActiveRequest;
import it.evviria.networking.requests.telecare.NotificationPingRequest;
import it.evviria.networking.requests.telecare.StartRemoteAssistanceRequest;
import it.evviria.networking.requests.telecare.StopRemoteAssistanceRequest;
import it.evviria.networking.requests.userguest.GuestUserLoginRequest;
import it.evviria.networking.requests.userguest.GuestUserRequestCodeRequest;
import it.evviria.networking.requests.userguest.GuestUserSignupRequest;

import java.util.List;

public class Bridge {
	/**
	 * Every public method in this class funnels through here, so changing how requests are
	 * dispatched needs only this one place; it reads the application singleton on each call rather
	 * than caching it.
	 */
	private static void sendNetworkRequest( HttpBaseRequest request ) {
		BaseApplication.getBaseInstance().sendNetworkRequest( request );
	}
	
	public static void sendDeviceConfiguredRequest(String mobileApId){
		sendNetworkRequest( new DeviceConfiguredRequest(mobileApId) );
	}
	
	/**
	 * Besides the credentials, the application's API UUID string is read at call time and sent
	 * as-is with the login.
	 */
	public static void sendLoginRequest( String username, String password ) {
		sendNetworkRequest( new LoginRequest( username, password, BaseApplication.getBaseInstance().getApiUuid() ) );
	}

	/**
	 * Takes no arguments, so the request object is built empty here; anything it needs beyond that
	 * is not supplied by this class.
	 */
	public static void refreshToken() {
		sendNetworkRequest( new RefreshTokenRequest() );
	}

	public static void sendUserStatusRequest() {
		sendNetworkRequest( new UserStatusRequest() );
	}

	/**
	 * Unlike login, signup sends the hashCode of the API UUID, an int, not the UUID string itself;
	 * a null UUID would throw NullPointerException here before any request is built.
	 */
	public static void sendNewUserRequest(String name, String surname, String email, String password, String mobile, String vatCode, boolean privacyPolicy, boolean commercePolicy, boolean profilingPolicy) {
		sendNetworkRequest( new CreateUserRequest( name, surname, email, password, mobile, vatCode, BaseApplication.getBaseInstance().getApiUuid().hashCode(), privacyPolicy, commercePolicy, profilingPolicy ) );
	}
	
	/**
	 * Same as the VAT signup but with a residence string in the vatCode slot, and the same int
	 * hashCode of the API UUID.
	 */
	public static void sendNewUserRequestNoVat(String name, String surname, String email, String password, String mobile, String residence, boolean privacyPolicy, boolean commercePolicy, boolean profilingPolicy) {
		sendNetworkRequest( new CreateUserNoVatRequest( name, surname, email, password, mobile, residence, BaseApplication.getBaseInstance().getApiUuid().hashCode(), privacyPolicy, commercePolicy, profilingPolicy ) );
	}

	/**
	 * Sends the VAT code together with a country code and the user's email, all passed through
	 * unchanged.
	 */
	public static void checkVatCode(String vatCode, String countryCode, String email ) {
		sendNetworkRequest( new CheckVatCodeRequest(vatCode, countryCode, email) );
	}

	public static void cancelSignupRequest( String email ) {
		sendNetworkRequest( new CancelUserSignupRequest( email ) );
	}

	public static void sendForgottenPasswordRequest( String email ) {
		sendNetworkRequest(new PostForgotPasswordRequest(email));
	}

	/**
	 * Only name and surname are sent; no other profile fields go through this method.
	 */
	public static void updateProfile( String name, String surname ) {
		sendNetworkRequest( new ChangeUserAnagraphicRequest( name, surname ) );
	}

	/**
	 * Both the current and the new password are forwarded.
	 */
	public static void updateUserPassword( String actualPassword, String newPassword ) {
		sendNetworkRequest( new ChangePasswordRequest( actualPassword, newPassword ) );
	}

	public static void checkEmail( String email ) {
		sendNetworkRequest( new CheckMailRequest( email ) );
	}

	public static void resendConfirmationEmail( String email ) {
		sendNetworkRequest( new ResendConfirmationEmailRequest( email ) );
	}

	/**
	 * Boxed Booleans let callers pass null for a consent, which reaches the request unchanged;
	 * privacyVersion is a plain int and cannot be null.
	 */
	public static void updateUserConsents( Boolean privacyAccepted, Boolean marketingAccepted, Boolean profilingAccepted, int privacyVersion ) {
		sendNetworkRequest( new UpdateUserConsentsRequest( privacyAccepted, marketingAccepted, profilingAccepted, privacyVersion) );
	}

//	ESPECIALISTA

	// to login with especialista credentials
	public static void loginWithEspecialista(String username, String password, String especialistaCode) {
		sendNetworkRequest(new EspecialistaUserLoginRequest(username, password, especialistaCode));
	}

	// to send a password recovery email for especialista user
	public static void sendEspecialistaForgottenPasswordRequest(String username) {
		sendNetworkRequest(new EspecialistaForgottenPasswordRequest(username));
	}

//	END ESPECIALISTA

//	GUEST USER

	// to login with guest credentials
	public static void loginGuestUser(String code, String portalCode) {
		sendNetworkRequest(new GuestUserLoginRequest(code, portalCode));
	}

	// to send an email for an activation code generation for a guest user
	public static void requestForgottenGuestActivationCode(String email) {
		sendNetworkRequest(new GuestUserRequestCodeRequest(email));

	}

	// to signup a guest user
	public static void signupGuestUser(String email, boolean privacyAccepted, boolean commercialAccepted, boolean profilingAccepted,
									   String pin) {
		sendNetworkRequest(new GuestUserSignupRequest(email, privacyAccepted, commercialAccepted, profilingAccepted, pin));

	}

//	END OF GUEST USER

	public static void createCompany( String businessName, String address, String vatCode, String street, String municipality, String postalCode, String phoneNumber ) {
		// Builds the company request from the seven string arguments.
		sendNetworkRequest( new CreateCompanyRequest( address, businessName, vatCode, street, municipality, postalCode, phoneNumber ) );
	}

	/**
	 * Manuals calls all take a language code alongside their own key, so results for one query
	 * come in the caller's chosen language.
	 */
	public static void sendManualsCategoriesRequest(String languageCode) {
		sendNetworkRequest(new ManualsCategoriesRequest(languageCode));
	}

	/**
	 * The category is identified by a numeric id, paired with the same language code used for the
	 * category list.
	 */
	public static void sendManualsForCategoryRequest(long categoryId, String languageCode) {
		sendNetworkRequest(new ManualsForCategoryRequest(categoryId, languageCode));

	}

	/**
	 * Free text search over manuals, scoped by language code.
	 */
	public static void sendManualsSearchRequests(String text, String languageCode) {
		sendNetworkRequest(new ManualsSearchRequest(text, languageCode));

	}

	/**
	 * Firmwares are looked up by control unit model string alone.
	 */
	public static void sendFirmwaresByModelRequest(String controlUnitModel) {
		sendNetworkRequest(new GetControlUnitFirmwaresRequest(controlUnitModel));
	}

	/**
	 * Combines the interface model enum with the interface's current firmware version string.
	 */
	public static void sendInterfacesFirmwaresRequest(WifiInterfaceType.WifiInterfaceModel interfaceModel, String firmwareVersion) {
		sendNetworkRequest(new GetInterfaceFirmwaresRequest(interfaceModel, firmwareVersion));

	}

	/**
	 * fwVersion is a boxed Long, so null can be passed and reaches the request unchanged, together
	 * with the hardware version and control unit model.
	 */
	public static void sendFirmwaresByFwAndHwVersionRequest(Long fwVersion, String hwVersion, String cuModel) {
		sendNetworkRequest(new ControlUnitFirmwaresRequest(fwVersion, hwVersion, cuModel));

	}

	/**
	 * Text search limited to one control unit model.
	 */
	public static void sendFirmwaresSearchRequest(String searchText, String cuModel) {
		sendNetworkRequest(new GetControlUnitFirmwareSearchRequest(searchText, cuModel));
	}

	/**
	 * Catalog calls take a language for categories, then plain numeric ids for product models and
	 * product codes.
	 */
	public static void getCatalogCategories(String language) {
		sendNetworkRequest( new CatalogCategoriesRequest( language ) );
	}

	public static void getCatalogProductModels(long categoryId) {
		sendNetworkRequest( new CatalogProductModelsRequest( categoryId ) );
	}

	public static void getCatalogProductCodes(long productModelId) {
		sendNetworkRequest( new CatalogProductCodesRequest( productModelId ) );
	}

	public static void getCountriesList() {
		sendNetworkRequest(new GetCountriesListRequest());
	}

	/**
	 * Takes a whole Country object rather than a country code, passing it into the request as
	 * given.
	 */
	public static void getRegionsList(Country country) {
		sendNetworkRequest(new GetRegionsListRequest(country));

	}

	/**
	 * Privacy text and handbook are both fetched per language code.
	 */
	public static void getPrivacy(String lang) {
		sendNetworkRequest( new GetConfigurationPrivacyRequest( lang ) );
	}

	public static void getHandbook(String lang) {
		sendNetworkRequest( new GetConfigurationHandbookRequest( lang ) );
	}

	/**
	 * installationId is a boxed Long and userIsGuest is forwarded so the request can differ for
	 * guest users; the radio receiver call below takes the same pair.
	 */
	public static void getControlUnitListActive(Long installationId, boolean userIsGuest) {
		sendNetworkRequest(new GetControlUnitsListActiveRequest(installationId, userIsGuest));
	}

	/**
	 * No arguments; the installations request is built empty.
	 */
	public static void getActiveInstallationsList() {
		sendNetworkRequest(new InstallationsRequest());
	}

	public static void getRadioReceiverActive(Long installationId, boolean userIsGuest) {
		sendNetworkRequest(new GetRadioReceiverListActiveRequest(installationId, userIsGuest));
	}

	/**
	 * Starting remote assistance takes session and request id strings, while stopping takes a
	 * numeric activation id, so stop does not reuse start's arguments.
	 */
	public static void sendTelecareRequest(String idSession, String idRequest) {
		sendNetworkRequest(new StartRemoteAssistanceRequest(idSession, idRequest));
	}

	public static void stopTelecareRequest(long assistanceActivationId) {
		sendNetworkRequest(new StopRemoteAssistanceRequest(assistanceActivationId));
	}

	/**
	 * The single string argument is forwarded unchanged as the ping payload.
	 */
	public static void sendNotificationPingRequest(String notificationPingRequest) {
		sendNetworkRequest(new NotificationPingRequest(notificationPingRequest));
	}

	public static void getActualDefaultKeys() {
		sendNetworkRequest(new GetProviewDefaultKeysRequest());
	}

	/**
	 * The list object is handed to the request constructor as received.
	 */
	public static void changeActualDefaultKeys(List<ProviewKey> keys) {
		sendNetworkRequest(new ChangeProviewDefaultKeysRequest(keys));
	}
}
