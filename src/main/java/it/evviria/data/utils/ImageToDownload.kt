package it.evviria.data.utils

/**
 * A server image to fetch: its file type (also the local folder) and its server id.
 */
data class ImageToDownload(val type: String, val serverId: Long)
