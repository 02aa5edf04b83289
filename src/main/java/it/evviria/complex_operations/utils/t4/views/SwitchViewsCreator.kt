/*
 * Creates a padded Switch whose label is the title followed by the localized on or off word,
 * matching its checked state. Every toggle is forwarded to SwitchCheckListener together with the
 * optional index.
 */
package it.evviria.complex_operations.utils.t4.views

import android.content.Context
import android.view.ViewGroup
import android.widget.Switch
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.complex_operations.R
import it.evviria.complex_operations.utils.t4.views.listeners.SwitchCheckListener

/**
 * Class that supports creation of View components for Switch
 */
object SwitchViewsCreator {

    @JvmStatic
    fun createSwitch(
        context: Context,
        title: String,
        enabled: Boolean,
        mode: ListValues,
        index: Int?,
        listener: SwitchCheckListener,
        container: ViewGroup
    ) {
        val onSwitchState = context.getString(R.string.on)
        val offSwitchState = context.getString(R.string.off)
        val onBothText = "$title $onSwitchState"
        val offBothText = "$title $offSwitchState"
        // The switch starts checked only when mode is the ListFunctionsMode.ON instance, compared
        // by identity; any other mode shows it off.
        val stateFunction = mode === ListFunctionsMode.ON

        val sw = Switch(context)
        val padding = context.resources.getDimensionPixelSize(R.dimen.grid)
        sw.setPadding(padding, 0, padding, 0)
        sw.isEnabled = enabled
        sw.isClickable = enabled
        // The initial state is set before any listener exists, so building the switch never calls
        // onSwitchCheckedChanged.
        sw.isChecked = stateFunction
        sw.text = if (stateFunction) onBothText else offBothText

        // Both branches relabel the switch before notifying, and they differ only in passing index
        // or null.
        if (index != null) {
            sw.setOnCheckedChangeListener { _, isCheck ->
                sw.text = if (isCheck) onBothText else offBothText
                listener.onSwitchCheckedChanged(isCheck, index)
            }
        } else {
            sw.setOnCheckedChangeListener { _, isCheck ->
                sw.text = if (isCheck) onBothText else offBothText
                listener.onSwitchCheckedChanged(isCheck, null)
            }
        }

        container.addView(sw)
    }

}
