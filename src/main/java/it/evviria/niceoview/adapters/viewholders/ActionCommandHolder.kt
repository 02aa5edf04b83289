package it.evviria.niceoview.adapters.viewholders

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.json_views.control_unit_actions.ActionCommand
import it.evviria.niceoview.R

/**
 * A convenience class to visualize [ActionCommand] via [RecyclerView.ViewHolder]
 */
class ActionCommandHolder(view: View, private val commandsOnPush: Boolean) : RecyclerView.ViewHolder(view) {
    /**
     * An [interface] used to communicate back with [listener]
     */
    interface ActionCommandClickListener {
        /**
         * Function invoked on start execution of the corresponding [ActionCommand]
         *
         * @param command the [T4Command] to execute
         */
        fun startCommandExecution(command: T4Command)

        /**
         * Function invoked on end execution of the corresponding [ActionCommand]
         *
         * @param command the [T4Command] to execute
         */
        fun endCommandExecution(command: T4Command)

        /**
         * Function invoked on execution of the corresponding [ActionCommand]
         *
         * @param command the [T4Command] to execute
         */
        fun executeCommand(command: T4Command)
    }

    private val tvText = itemView.findViewById<TextView>(R.id.tv_text)
    private var actionCommand: ActionCommand? = null

    /**
     * Called to display content on screen.
     *
     * @param actionCommand the [ActionCommand] to display.
     * @param listener the listener to action the onClick.
     */
    fun bind(actionCommand: ActionCommand, listener: ActionCommandClickListener) {
        this.actionCommand = actionCommand
        tvText.text = actionCommand.title
        if(commandsOnPush) {
            // Touch mode sends a start on ACTION_DOWN and an end on ACTION_UP or ACTION_CANCEL, so
            // a gesture taken over by a parent such as the scrolling RecyclerView still ends the
            // command. The command is looked up from actionCommand.command on each event, not at
            // bind time.
            itemView.setOnTouchListener { _, ev ->
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> listener.startCommandExecution(T4Command.valueOf(actionCommand.command!!))
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener.endCommandExecution(T4Command.valueOf(actionCommand.command!!))
                }
                // Returning false leaves the event unconsumed, so the view's normal press handling
                // still runs.
                false
            }
        } else itemView.setOnClickListener { listener.executeCommand(T4Command.valueOf(actionCommand.command!!)) }
    }
}
