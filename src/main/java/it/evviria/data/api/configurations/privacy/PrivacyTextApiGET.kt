/*
 * Immutable privacy text entry with its code, country and mandatory flag, made Java-serializable.
 */
package it.evviria.data.api.configurations.privacy

import java.io.Serializable

data class PrivacyTextApiGET(
    val codePrivacy: String,
    val description: String,
    val country: String,
    val mandatory: Boolean
) : Serializable
