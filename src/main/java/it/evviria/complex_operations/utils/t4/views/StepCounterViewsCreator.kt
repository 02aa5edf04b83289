/*
 * Builds StepCounterView and IndexStepCounterView widgets from a ReadedValue and appends them to a
 * container. Both pass the enabled state, a percent flag for DataFormat.PCT, the scale settings
 * and T4Utils.hasComma's result to the constructor. They then set the listener, an optional unit,
 * the min/max range and the step. The plain variant seeds one value, while the indexed one takes a
 * label and the vectorValues list.
 */
package it.evviria.complex_operations.utils.t4.views

import android.content.Context
import android.view.ViewGroup
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.evviria.commons.widgets.IndexStepCounterView
import it.evviria.commons.widgets.StepCounterView
import it.evviria.connection.T4Utils
import it.evviria.connection.view_utils.t4.ReadedValue

/**
 * Class that supports creation of View components StepCounterView
 */
object StepCounterViewsCreator {

    @JvmStatic
    fun buildStepCounterView(
        context: Context,
        value: ReadedValue,
        canSet: Boolean,
        listener: StepCounterView.StepCounterClickListener,
        container: ViewGroup
    ) {
        val innerValues = value.range
        val sc = StepCounterView(
            context, canSet, value.dataFormat == DataFormat.PCT,
            innerValues.scale, innerValues.isDivider, innerValues.isMultiplier,
            T4Utils.hasComma(value.dataFormat, value.range.isDivider)
        )

        sc.setStepCounterClickListener(listener)
        // A null unit leaves the widget's unit unset.
        value.unit?.let {
            sc.setUnit(it)
        }

        sc.setRange(innerValues.min, innerValues.max)
        sc.setStep(innerValues.step)
        // With a null valueLong no current or default value is set, but the listener is already
        // attached, unlike in the mover builder.
        value.currentValue.valueLong?.let {
            sc.setCurrentValue(it.toLong())
            sc.setDefaultValue(it.toLong())
        }

        container.addView(sc)
    }

    @JvmStatic
    fun buildIndexedStepCounterView(
        context: Context,
        title: String,
        value: ReadedValue,
        canSet: Boolean,
        listener: IndexStepCounterView.IndexStepCounterClickListener,
        container: ViewGroup
    ) {
        val innerValues = value.range
        val sc = IndexStepCounterView(
            context,
            canSet,
            value.dataFormat === DataFormat.PCT,
            innerValues.scale,
            innerValues.isDivider,
            innerValues.isMultiplier,
            T4Utils.hasComma(value.dataFormat, value.range.isDivider)
        )

        sc.setStepCounterClickListener(listener)
        value.unit?.let {
            sc.setUnit(it)
        }

        sc.setRange(innerValues.min, innerValues.max)
        sc.setStep(innerValues.step)
        sc.setLabel(title)
        // The whole vector is handed over, and this variant sets no default value.
        sc.setCurrentValue(value.currentValue.vectorValues)
        container.addView(sc)
    }

}
