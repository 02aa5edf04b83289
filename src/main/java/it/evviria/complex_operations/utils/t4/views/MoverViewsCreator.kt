/*
 * Builds MoverView and IndexedMoverView widgets from a ReadedValue and appends them to a
 * container. Both copy the value's range (scale, divider and multiplier flags, min, max), a
 * percent flag set only for DataFormat.PCT, the unit and T4Utils.hasComma's result into a new
 * widget. The plain variant seeds one current value, while the indexed one takes a label and the
 * vectorValues list.
 */
package it.evviria.complex_operations.utils.t4.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.evviria.commons.widgets.IndexedMoverView
import it.evviria.commons.widgets.MoverView
import it.evviria.connection.T4Utils
import it.evviria.connection.view_utils.t4.ReadedValue

/**
 * Class that helps to create View components for MoverView
 */
object MoverViewsCreator {

    @JvmStatic
    fun buildMoverView(
        context: Context,
        value: ReadedValue,
        canSet: Boolean,
        listener: MoverView.MoverClickListener,
        container: ViewGroup
    ) {
        val innerValues = value.range
        val mover = MoverView(context)
        // generateViewId gives the widget an id that does not clash with other generated ids.
        mover.id = View.generateViewId()
        mover.setScale(innerValues.scale, innerValues.isDivider, innerValues.isMultiplier)
        mover.setRange(
            innerValues.min,
            innerValues.max,
            canSet, value.dataFormat == DataFormat.PCT,
            value.unit,
            T4Utils.hasComma(value.dataFormat, value.range.isDivider)
        )

        // With a null valueLong the mover is still added but gets no current or default value and
        // no click listener, so its clicks never reach the caller.
        value.currentValue.valueLong?.let {
            mover.updateCurrentValue(it.toLong())
            mover.setDefaultValue(it.toLong())
            mover.setMoverClickListener(listener)
        }
        container.addView(mover)
    }

    @JvmStatic
    fun buildIndexedMoverView(
        context: Context,
        title: String,
        value: ReadedValue,
        canSet: Boolean,
        listener: IndexedMoverView.IndexedMoverClickListener,
        container: ViewGroup
    ) {
        val innerValues = value.range
        val mover = IndexedMoverView(context)
        mover.id = View.generateViewId()
        mover.setLabel(title)
        mover.setScale(innerValues.scale, innerValues.isDivider, innerValues.isMultiplier)
        mover.setRange(
            innerValues.min,
            innerValues.max,
            canSet,
            value.dataFormat == DataFormat.PCT, value.unit,
            T4Utils.hasComma(value.dataFormat, value.range.isDivider)
        )
        mover.setIndexes(value.currentValue.vectorValues)

        // Unlike buildMoverView, the listener is attached whatever the current value holds.
        mover.setMoverClickListener(listener)
        container.addView(mover)
    }

}
