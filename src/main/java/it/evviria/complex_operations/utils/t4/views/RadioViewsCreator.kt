/*
 * Turns a list-type ReadedValue into RadioGroups, one RadioButton per entry of readedValue.values.
 * buildRadioGroup picks the layout: a single group for a scalar value, with an extra delete button
 * when the function type is CLEAR, or one group per element of vectorListValues. addRadioButton
 * pre-checks each button against the current value, and user selections then go to RadioListener
 * with the caller's payload passed back unchanged.
 */
package it.evviria.complex_operations.utils.t4.views

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.FunctionType
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc
import it.evviria.complex_operations.R
import it.evviria.complex_operations.utils.t4.views.listeners.RadioListener
import it.evviria.connection.T4Utils
import it.evviria.connection.view_utils.t4.InfoGetValue
import it.evviria.connection.view_utils.t4.ReadedValue

/**
 * Class which helps to create View components for RadioButtons
 */
object RadioViewsCreator {

    @JvmStatic
    fun buildRadioGroup(
        context: Context,
        enabled: Boolean,
        radioListener: RadioListener,
        payload: Any?,
        readedValue: ReadedValue,
        addDefaultPadding: Boolean,
        container: ViewGroup
    ) {
        // A null vectorListValues means a single selection and one group; otherwise the else
        // branch builds one group per vector element, all sharing the same option list.
        if (readedValue.currentValue.vectorListValues == null) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.grid)
            val ll = RadioGroup(context)
            if (addDefaultPadding) {
                ll.setPadding(padding, 0, padding, 0)
            }
            container.addView(ll)

            // This vertical container is added after the group, so a clear button, when present,
            // follows the radio buttons; for other function types it stays empty.
            val cleanItemsContainer = LinearLayout(context)
            cleanItemsContainer.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            cleanItemsContainer.orientation = LinearLayout.VERTICAL
            container.addView(cleanItemsContainer)

            val listValues = readedValue.values
            // In CLEAR mode a selection sends no command at once; it only arms the delete button,
            // and the command goes out when that button is pressed.
            if (readedValue.functionType === FunctionType.CLEAR) {
                val actionDelete = context.getString(R.string.action_delete)
                val btRemove = buildClearButton(context, actionDelete)
                if (addDefaultPadding) {
                    // The cast holds because buildClearButton always sets
                    // LinearLayout.LayoutParams on the button.
                    val layoutParams = btRemove.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(padding, padding, padding, padding)
                }
                // The button starts disabled, and the initially checked option does not enable it,
                // since addRadioButton sets the checked state before attaching the listener.
                btRemove.isEnabled = false
                cleanItemsContainer.addView(btRemove)

                for (i in listValues.indices) {
                    val indexedListValue = listValues[i]
                    val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            if (indexedListValue.infoGetValue.listValue is ListDeviceCanc) {
                                // Picking CANC_NONE disables deletion; any other ListDeviceCanc
                                // value enables it and rebinds the click handler to clear that
                                // value. Values of other types leave the button untouched.
                                btRemove.isEnabled = indexedListValue.infoGetValue.listValue !== ListDeviceCanc.CANC_NONE
                                btRemove.setOnClickListener {
                                    radioListener.clearCommandRadioValue(
                                        payload,
                                        readedValue,
                                        indexedListValue.infoGetValue.listValue
                                    )
                                }
                            }
                        }
                    }

                    ll.addView(
                        addRadioButton(
                            context,
                            enabled,
                            null,
                            i,
                            indexedListValue.label,
                            readedValue,
                            indexedListValue.infoGetValue,
                            listener
                        )
                    )
                }
            } else {
                // Outside CLEAR mode each newly checked button reports its list value straight
                // away through changeRadioValue.
                for (i in listValues.indices) {
                    val indexedListValue = listValues[i]
                    val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            radioListener.changeRadioValue(payload, readedValue, indexedListValue.infoGetValue.listValue)
                        }
                    }
                    ll.addView(
                        addRadioButton(
                            context,
                            enabled,
                            null,
                            i,
                            indexedListValue.label,
                            readedValue,
                            indexedListValue.infoGetValue,
                            listener
                        )
                    )
                }
            }
        } else {
            // Example: a vector of three elements yields three groups, each with the full option
            // list, and changeIndexedListValue receives k to tell which element changed. These
            // groups get no padding.
            for (k in readedValue.currentValue.vectorListValues.indices) {
                val ll = RadioGroup(context)
                container.addView(ll)
                // When values is null the groups stay empty.
                if (readedValue.values != null) {
                    val listValues = readedValue.values
                    for (i in listValues.indices) {
                        val indexedListValue = listValues[i]
                        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                radioListener.changeIndexedListValue(
                                    k,
                                    payload,
                                    readedValue,
                                    indexedListValue.infoGetValue.listValue
                                )
                            }
                        }
                        ll.addView(
                            addRadioButton(
                                context,
                                enabled,
                                k,
                                i,
                                indexedListValue.label,
                                readedValue,
                                indexedListValue.infoGetValue,
                                listener
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a fixed string as one checked, disabled radio button, so the value is visible but
     * cannot be changed.
     */
    @JvmStatic
    fun buildRadioGroupForSingleString(
        context: Context,
        stringValue: String,
        addDefaultPadding: Boolean,
        container: ViewGroup
    ) {
        val padding = context.resources.getDimensionPixelSize(R.dimen.grid)
        val ll = RadioGroup(context)
        if (addDefaultPadding) {
            ll.setPadding(padding, 0, padding, 0)
        }
        container.addView(ll)

        val r = RadioButton(context)
        r.text = stringValue
        r.id = View.generateViewId()
        r.isChecked = true
        r.isEnabled = false
        ll.addView(r)
    }

    /**
     * The enabled state follows canSet and the checked state comes from the cached value. k
     * selects the vector element, with null meaning a scalar value, and id is the option's
     * position in the list.
     */
    @JvmStatic
    private fun addRadioButton(
        context: Context,
        canSet: Boolean,
        k: Int?,
        id: Int,
        label: String,
        cachedValue: ReadedValue,
        listValue: InfoGetValue,
        listener: CompoundButton.OnCheckedChangeListener
    ): RadioButton {
        val r = RadioButton(context)
        r.text = label
        r.id = View.generateViewId()
        r.isEnabled = canSet
        if (k == null) {
            val value = listValue.listValue
            // With a null currentValue no button starts checked.
            if (cachedValue.currentValue != null) {
                if (cachedValue.currentValue.isUseIndexForLists) {
                    // For LIST_OF_STRINGS the option's position is compared with indexForLists, so
                    // indexForLists 2 checks the third button; other formats map the index to a
                    // list value through T4Utils.getListValue and compare that.
                    if(cachedValue.dataFormat == DataFormat.LIST_OF_STRINGS) {
                        r.isChecked = id == cachedValue.currentValue.indexForLists
                    } else {
                        r.isChecked = value == T4Utils.getListValue(
                            cachedValue.dataFormat,
                            cachedValue.currentValue.indexForLists
                        )
                    }
                }else {
                    // Without index mode the option's value is compared with the stored listValue
                    // directly.
                    r.isChecked = value == cachedValue.currentValue.listValue
                }
            }
        } else {
            // Each group k compares against its own element, so different groups can have
            // different options checked.
            val currentIndexedValue = cachedValue.currentValue.vectorListValues[k]
            r.isChecked = listValue.listValue == currentIndexedValue
        }
        // The listener is attached last, so setting the initial checked state above fires no
        // callback.
        r.setOnCheckedChangeListener(listener)
        return r
    }

    @JvmStatic
    private fun buildClearButton(context: Context, text: String): Button {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.START
        // Wrapping the context applies AlternativeDarkButtonStyle, and the LinearLayout params set
        // below are what buildRadioGroup casts when adding margins.
        val bt = Button(ContextThemeWrapper(context, R.style.AlternativeDarkButtonStyle), null, 0)
        bt.text = text
        bt.layoutParams = params
        return bt
    }

}
