/*
 * Marks radio values as serializable, and lets some of them expose a raw short payload.
 */
package it.elretra.appoview.libraryt4.t4;

import java.io.Serializable;

public interface RadioValue extends Serializable {
	public interface ProvideValues {
		short[] getValue();
	}
}
