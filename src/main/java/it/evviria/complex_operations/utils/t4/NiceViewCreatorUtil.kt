/*
 * Gives one static entry point per kind of control. Each one forwards its arguments unchanged and
 * in order to the matching creator in the views package, and returns whatever that creator
 * returns. The companion methods carry @JvmStatic, so Java callers can invoke them on the class
 * without going through Companion. No state is kept here, so calls can be made in any order, and
 * the container argument goes straight through to every creator.
 */
package it.evviria.complex_operations.utils.t4

import android.content.Context
import android.view.ViewGroup

import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.commons.widgets.IndexStepCounterView
import it.evviria.commons.widgets.IndexedMoverView
import it.evviria.commons.widgets.MoverView
import it.evviria.commons.widgets.StepCounterView
import it.evviria.complex_operations.utils.t4.views.ButtonViewsCreator
import it.evviria.complex_operations.utils.t4.views.MoverViewsCreator
import it.evviria.complex_operations.utils.t4.views.RadioViewsCreator
import it.evviria.complex_operations.utils.t4.views.StepCounterViewsCreator
import it.evviria.complex_operations.utils.t4.views.SwitchViewsCreator
import it.evviria.complex_operations.utils.t4.views.listeners.RadioListener
import it.evviria.complex_operations.utils.t4.views.listeners.SwitchCheckListener
import it.evviria.connection.view_utils.t4.ReadedValue

class NiceViewCreatorUtil {

    companion object {
        /**
         * The return type is inferred from the delegate's expression body. Changing a creator's
         * return type therefore also changes this method's signature for every caller.
         */
        @JvmStatic
        fun buildRadioGroup(
            context: Context,
            enabled: Boolean,
            radioListener: RadioListener,
            payload: Any?,
            readedValue: ReadedValue,
            addDefaultPadding: Boolean,
            container: ViewGroup
        ) = RadioViewsCreator.buildRadioGroup(
            context,
            enabled,
            radioListener,
            payload,
            readedValue,
            addDefaultPadding,
            container
        )

        /**
         * Forwards to buildRadioGroupForSingleString despite the different name. Unlike
         * buildRadioGroup, it takes no listener, enabled flag, payload or ReadedValue, only a
         * plain string.
         */
        @JvmStatic
        fun buildRadioGroupForSingleElement(
            context: Context,
            stringValue: String,
            addDefaultPadding: Boolean,
            container: ViewGroup
        ) = RadioViewsCreator.buildRadioGroupForSingleString(
            context,
            stringValue,
            addDefaultPadding,
            container
        )

        /**
         * index is nullable and forwarded as is, so any meaning given to null is decided in
         * SwitchViewsCreator.createSwitch.
         */
        @JvmStatic
        fun buildSwitch(
            context: Context,
            title: String,
            enabled: Boolean,
            mode: ListValues,
            index: Int?,
            listener: SwitchCheckListener,
            container: ViewGroup
        ) = SwitchViewsCreator.createSwitch(
            context,
            title,
            enabled,
            mode,
            index,
            listener,
            container
        )

        /**
         * The plain and indexed step counters differ only in the extra title argument and the
         * listener type, and both delegate to StepCounterViewsCreator.
         */
        @JvmStatic
        fun buildStepCounterView(
            context: Context,
            value: ReadedValue,
            canSet: Boolean,
            listener: StepCounterView.StepCounterClickListener,
            container: ViewGroup
        ) = StepCounterViewsCreator.buildStepCounterView(
            context,
            value,
            canSet,
            listener,
            container
        )

        /**
         * Takes the plain variant's parameters plus a title, and uses an IndexStepCounterView
         * listener instead of a StepCounterView one.
         */
        @JvmStatic
        fun buildIndexedStepCounterView(
            context: Context,
            title: String,
            value: ReadedValue,
            canSet: Boolean,
            listener: IndexStepCounterView.IndexStepCounterClickListener,
            container: ViewGroup
        ) = StepCounterViewsCreator.buildIndexedStepCounterView(
            context,
            title,
            value,
            canSet,
            listener,
            container
        )

        /**
         * canSet is forwarded untouched next to the ReadedValue, with no checks or defaults added
         * at this level.
         */
        @JvmStatic
        fun buildMoverView(
            context: Context,
            value: ReadedValue,
            canSet: Boolean,
            listener: MoverView.MoverClickListener,
            container: ViewGroup
        ) = MoverViewsCreator.buildMoverView(
            context,
            value,
            canSet,
            listener,
            container
        )

        /**
         * Mirrors buildMoverView with an added title and an IndexedMoverView listener, passed to
         * MoverViewsCreator in the same order.
         */
        @JvmStatic
        fun buildIndexedMoverView(
            context: Context,
            title: String,
            value: ReadedValue,
            canSet: Boolean,
            listener: IndexedMoverView.IndexedMoverClickListener,
            container: ViewGroup
        ) = MoverViewsCreator.buildIndexedMoverView(
            context,
            title,
            value,
            canSet,
            listener,
            container
        )

        /**
         * onClick is a Kotlin function type, so Java callers pass a Function0 that returns Unit.
         */
        @JvmStatic
        fun buildSaveButton(
            context: Context,
            container: ViewGroup,
            onClick: () -> Unit
        ) = ButtonViewsCreator.buildSaveButton(context, container, onClick)
    }
}
