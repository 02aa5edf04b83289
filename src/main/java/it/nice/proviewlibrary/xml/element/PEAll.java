/*
 * Empty Simple XML mapping for an <All> element; any contents are skipped.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Root;

@Root(name = "All", strict = false)
class PEAll {
}
