/*
 * Reply type that GuestUserLoginRequest reads its result into. Gson maps each JSON key named in
 * @SerializedName onto a property, and several names differ from their keys: value becomes
 * accessToken, keyAlter becomes keyAltera and installerAdminRole becomes isUserAdmin.
 */
package it.evviria.networking.responses.auth

import com.google.gson.annotations.SerializedName
import it.evviria.data.api.user.CompanyCategory
import it.evviria.networking.responses.HttpBaseResponse

/**
 * Only companyVatCode and noVatCodeRegistration are nullable. As a data class, its equals,
 * hashCode and copy cover just these constructor properties, not the inherited responseCode,
 * request or error fields, so two replies with different statuses can compare equal.
 */
data class UserLoginResponse(@SerializedName("value") val accessToken: String,
                             @SerializedName("accountName") val accountName: String,
                             @SerializedName("accountSurname") val accountSurname: String,
                             @SerializedName("companyName") val companyName: String,
                             @SerializedName("companyVatCode") val companyVatCode: String?,
                             @SerializedName("companyCountry") val companyCountry: String,
                             @SerializedName("companyLogo") val companyLogo: String,
                             @SerializedName("companyCategory") val companyCategory: CompanyCategory,
                             @SerializedName("noVatCodeRegistration") val noVatCodeRegistration: String?,
                             @SerializedName("keyAlter") val keyAltera: String,
                             @SerializedName("keyDistributorOpera") val keyDistributorOpera: String,
                             @SerializedName("keyInstallerOpera") val keyInstallerOpera: String,
                             @SerializedName("accountId") val accountId: Long,
                             @SerializedName("companyId") val companyId: Long,
                             @SerializedName("installerAdminRole") val isUserAdmin: Boolean,
                             @SerializedName("privacy") val privacy: Boolean,
                             @SerializedName("privacyA") val privacyA: Boolean,
                             @SerializedName("privacyB") val privacyB: Boolean
) : HttpBaseResponse()
