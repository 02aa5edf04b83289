/*
 * Catalog model record under a category id; all text fields default to null.
 */
package it.evviria.data.api.catalog

data class CatalogProductModel(
	val id: Long,
	val idCategory: Long,
	val name: String? = null,
	val model: String? = null,
	val productType: String? = null,
	val hwVersions: String? = null,
	val fwVersions: String? = null,
	val serialPrefix: String? = null
)
