/*
 * Supplies the rows of a single-choice list of ControlUnitProduct entries, showing only each
 * product's code in the platform's single-choice row layout.
 */
package it.evviria.niceoview.adapters.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import it.evviria.data.tables.control_unit_models.ControlUnitProduct

/**
 * Adapter that shows the product codes in single choice list rows.
 */
class ProductListAdapter(context: Context, private val availableProducts: List<ControlUnitProduct>) :
  ArrayAdapter<ControlUnitProduct>(context, 0, availableProducts) {

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // Reuses a recycled row when the list offers one, or else inflates the platform layout;
    // getView builds every row itself, which is why the superclass receives resource id 0.
    val view = convertView ?: LayoutInflater.from(context).inflate(
      android.R.layout.simple_list_item_single_choice, parent, false)

    // The position indexes straight into availableProducts, the same list given to ArrayAdapter,
    // so row count and lookup agree.
    view.findViewById<TextView>(android.R.id.text1).text = availableProducts[position].code

    return view
  }
}
