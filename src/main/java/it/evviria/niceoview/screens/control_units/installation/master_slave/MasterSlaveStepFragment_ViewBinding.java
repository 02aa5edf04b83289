/*
 * Assigns the seven view fields of MasterSlaveStepFragment by looking up each id in the inflated
 * layout, and clears them again in unbind. Utils.findRequiredViewAsType throws when an id is
 * missing or the view has the wrong type, and the message names the field.
 */
package it.evviria.niceoview.screens.control_units.installation.master_slave;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class MasterSlaveStepFragment_ViewBinding implements Unbinder {
    private MasterSlaveStepFragment target;

    public MasterSlaveStepFragment_ViewBinding(MasterSlaveStepFragment target, View source) {
        this.target = target;

        target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", RadioButton.class);
        target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", RadioButton.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
        target.radioMaster = Utils.findRequiredViewAsType(source, R.id.radioMaster, "field 'radioMaster'", RadioButton.class);
        target.radioSlave = Utils.findRequiredViewAsType(source, R.id.radioSlave, "field 'radioSlave'", RadioButton.class);
        target.selectionGroup = Utils.findRequiredViewAsType(source, R.id.selection_group, "field 'selectionGroup'", RadioGroup.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    }

    @Override
    public void unbind() {
        MasterSlaveStepFragment target = this.target;
        // A second unbind throws, because the target reference is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its layout is destroyed.
        target.type1 = null;
        target.type2 = null;
        target.typeGroup = null;
        target.radioMaster = null;
        target.radioSlave = null;
        target.selectionGroup = null;
        target.group = null;
    }
}
