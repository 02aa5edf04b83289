/*
 * Common start and stop contract for firmware upload helpers.
 */
package it.evviria.connection.helpers.firmwares

interface BaseFirmwareUploader {

    fun start()

    fun stop()

}
