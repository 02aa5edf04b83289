/*
 * Carries pagination metadata for an API response, each field mapped by Gson from the same-named
 * JSON key.
 */
package it.evviria.data.api

import com.google.gson.annotations.SerializedName

data class ResponsePage(
	@SerializedName("currentPage") val currentPage: Int,
	@SerializedName("hasNextPage") val hasNextPage: Boolean,
	@SerializedName("nextPage") val nextPage: Int,
	@SerializedName("pageNum") val pageNum: Int,
	@SerializedName("pageSize") val pageSize: Int,
	@SerializedName("total") val total: Int
)
