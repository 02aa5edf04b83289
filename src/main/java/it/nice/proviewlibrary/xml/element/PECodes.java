/*
 * Empty Simple XML mapping for a <Codes> element; its contents are skipped.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Root;

@Root(name = "Codes", strict = false)
class PECodes {
}
