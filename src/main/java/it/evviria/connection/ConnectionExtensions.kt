/*
 * Holds small extensions and lookups for connection results, remote model ids and protocol error
 * codes, each a plain function or extension with no state.
 */
package it.evviria.connection

import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult
import it.elretra.nice.nhkconnectionlibrary.xml.element.Error
import it.nice.proviewlibrary.hw.RemoteModelId

/**
 * Returns the result's round value unchanged.
 */
fun RadioQueryMemoryResult.getRnd() = this.round

/**
 * True only for the four listed model ids; any other id gives false.
 */
fun RemoteModelId.getUsesBidiKeys(): Boolean = this in listOf(
		RemoteModelId.ONE_PLN2P_433,
		RemoteModelId.MYGO2BD,
		RemoteModelId.MYGO4BD,
		RemoteModelId.MYGO8BD
	)

/**
 * Maps an error code to its name by list position: code 0 gives "CODE_SUCCESS" and code 4 gives
 * "CODE_EINV_SIGN"; the list has 40 entries, so a code below 0 or above 39 throws
 * IndexOutOfBoundsException.
 */
fun getCodeString(error: Error): String = listOf(
		"CODE_SUCCESS",
		"CODE_EUSER_UNKN",
		"CODE_EAUTH_FAILED",
		"CODE_EINV_SESSION",
		"CODE_EINV_SIGN",
		"CODE_EINV_COM",
		"CODE_EINV_VAL",
		"CODE_EINV_PROT",
		"CODE_EGENERIC",
		"CODE_ENO_MEMORY",
		"CODE_EDEV_UNPAIRED",
		"CODE_EUSER_FULL",
		"CODE_ERR_IS_SOLE_ADMIN",
		"CODE_ERR_WIFI_JOIN",
		"CODE_ERR_ANSWER_TIMEOUT",
		"CODE_ERR_DEVICE_BUSY",
		"CODE_ERR_FLASH_WRITE",
		"CODE_ERR_DEVICE_NOT_CONNECTED",
		"CODE_ERR_INVALID_PWD",
		"CODE_ERR_INVALID_ALTERA_PWD",
		"CODE_ERR_NO_AUTH",
		"CODE_ERR_INVALID_CODE_RANGE",
		"CODE_ERR_INVALID_SESSION",
		"CODE_ERR_INTERFACE_ALREADY_INIT",
		"CODE_ERR_NO_INIT_INTERFACE",
		"CODE_ERR_MEMORY_IS_NOT_EMPTY",
		"CODE_ERR_AP_NOT_FOUND",
		"CODE_ERR_INVALID_DISTRIBUTOR_PWD",
		"CODE_ERR_INVALID_INSTALLATION_PWD",
		"CODE_ERR_INVALID_INSTALLER_PWD",
		"CODE_ERR_INVALID_CERTIFICATE",
		"CODE_ERR_EXIST_CERTIFICATE",
		"CODE_ERR_TOO_MANY_CERTIFICATES",
		"CODE_ERR_DEVICE_NOT_SUPPORTED",
		"CODE_ERR_USER_NOT_ADMIN",
		"CODE_ERR_INVALID_FN",
		"CODE_ERR_INVALID_NET",
		"CODE_ERR_HASH_CRC",
		"CODE_ERR_MAX_SUBSCRIPTION",
		"CODE_ERR_INVALID_SUBSESSION"
	)[error.code]
