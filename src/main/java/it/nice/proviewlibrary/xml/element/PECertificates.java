/*
 * Empty Simple XML mapping for a <Certificates> element; its contents are skipped.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Root;

@Root(name = "Certificates", strict = false)
class PECertificates {
}
