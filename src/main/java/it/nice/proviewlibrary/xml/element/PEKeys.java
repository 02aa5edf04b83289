/*
 * Empty mapping for a Keys element; since strict is false, any content inside it is ignored when
 * read.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Root;

@Root(name="Keys", strict=false)
class PEKeys {
}
