/*
 * Inflates the save-button layout, attaches the caller's onClick lambda to its btSave button so
 * every tap invokes it, and appends the inflated view to the given container; nothing is returned.
 */
package it.evviria.complex_operations.utils.t4.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import it.evviria.complex_operations.R

object ButtonViewsCreator {

    fun buildSaveButton(
        context: Context,
        container: ViewGroup,
        onClick: () -> Unit
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val child = inflater.inflate(R.layout.view_save_button, null)

        val btSave = child.findViewById<Button>(R.id.btSave)
        btSave.setOnClickListener { onClick() }

        container.addView(child)
    }
}
