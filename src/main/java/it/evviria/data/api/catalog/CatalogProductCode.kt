/*
 * Pairs an optional code string with an id and a model id.
 */
package it.evviria.data.api.catalog

data class CatalogProductCode(
	val id: Long,
	val idModel: Long,
	val code: String? = null
)
