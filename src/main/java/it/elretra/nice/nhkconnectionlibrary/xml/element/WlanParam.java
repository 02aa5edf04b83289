package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Root;

/**
 * An entry of the WlanConfig list of an info reply; nothing reads its content.
 */
@Root(strict = false)
public class WlanParam {
}
