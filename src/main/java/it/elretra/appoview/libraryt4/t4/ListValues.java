/*
 * Defines the contract for items shown in selection lists: each gives a description, and nested
 * interfaces add a command, raw values, or an index and label.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Command;

import java.io.Serializable;

public interface ListValues extends Serializable {

	public interface VariableString {
		short getIndex();
		String getLabel();
	}
	
	public interface ProvideCommand {
		T4Command getCommand();
	}

	public interface ProvideValues {
		short[] getValue();
	}
	
	String getDescription();
}
