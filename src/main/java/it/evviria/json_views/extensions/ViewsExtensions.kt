package it.evviria.json_views.extensions

import it.evviria.json_views.ResourceString

/**
 * Returns the label if the initial [ResourceString] object is not-null, null otherwise
 */
fun ResourceString?.labelOrNull() = this?.toString()

/**
 * Returns the label if the initial [ResourceString] object is not-null, an empty String otherwise
 */
fun ResourceString?.labelOrEmpty() = this?.toString().orEmpty()
