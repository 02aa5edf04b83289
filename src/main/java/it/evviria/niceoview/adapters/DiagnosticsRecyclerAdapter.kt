/*
 * Shows diagnostic parameters as rows with a localized title, an optional info text and a colored
 * value. ListAdapter diffs submitted lists with the item callback below, and each holder then
 * resolves every text from string resources named after the parameter's own fields. The value
 * color depends on both the parameter name and the value, so the same value can be colored
 * differently for different parameters.
 */
package it.evviria.niceoview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.evviria.commons.utils.ResourcesUtils
import it.evviria.connection.view_utils.t4.DiagnosticParameter
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.ItemDiagnosticsParameterBinding

class DiagnosticsRecyclerAdapter : ListAdapter<DiagnosticParameter, DiagnosticsRecyclerAdapter.ParameterHolder>(
    object : DiffUtil.ItemCallback<DiagnosticParameter>() {
        /**
         * Rows are matched by originalName, so two entries with the same name in one list count as
         * the same item.
         */
        override fun areItemsTheSame(oldItem: DiagnosticParameter, newItem: DiagnosticParameter): Boolean = oldItem.originalName == newItem.originalName

        /**
         * Only originalValue is compared, so a change to just the unit or the installed flag is
         * not seen as a content change and the row is not rebound.
         */
        override fun areContentsTheSame(oldItem: DiagnosticParameter, newItem: DiagnosticParameter): Boolean = oldItem.originalValue == newItem.originalValue
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterHolder {
        return ParameterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_diagnostics_parameter, parent, false))
    }

    override fun onBindViewHolder(holder: ParameterHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ParameterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Resolved once per holder and reused whenever a row has no value or its value has no
         * specific color.
         */
        private val defaultValueColor = ContextCompat.getColor(itemView.context, R.color.diagnostics_default)

        fun bind(diagnosticParameter: DiagnosticParameter) {
            ItemDiagnosticsParameterBinding.bind(itemView).apply {
                // originalName is the name of a string resource, not display text.
                infoTitleView.setTitle(findString(diagnosticParameter.originalName))
                // The info resource name is the parameter name plus "_INFO", so "THERMAL" looks up
                // "THERMAL_INFO"; its result, null included, goes straight to setBtInfo.
                val infoBtValue = ResourcesUtils.getStringByNameOrNull(itemView.context, diagnosticParameter.originalName + "_INFO")
                infoTitleView.setBtInfo(infoBtValue)
                // A parameter that is not installed, or is installed but has a null value, shows
                // "-" in the default color.
                when {
                    diagnosticParameter.installed -> {
                        when {
                            diagnosticParameter.originalValue != null -> {
                                // Both value and unit are string resource names, and their
                                // resolved texts are joined with one space.
                                tvValue.text = "${findString(diagnosticParameter.originalValue)} ${findString(diagnosticParameter.originalUnit)}"
                                tvValue.setTextColor(getDiagnosticValueColor(diagnosticParameter.originalName, diagnosticParameter.originalValue))
                            }
                            else -> {
                                tvValue.text = "-"
                                tvValue.setTextColor(defaultValueColor)
                            }
                        }
                    }
                    else -> {
                        tvValue.text = "-"
                        tvValue.setTextColor(defaultValueColor)
                    }
                }
            }
        }

        /**
         *Method that finds a string starting from its name to be displayed to the user
         *
         */
        private fun findString(key: String): String {
            return ResourcesUtils.getStringByName(itemView.context, key)
        }

        /**
         * The eight parameters in the first branch use on/off logic, where DIAG_1_ON means a fault
         * and DIAG_1_OFF means fine; any other parameter is colored by its value alone. So
         * "THERMAL" with "DIAG_1_ON" gets diagnostics_ko, while any other parameter with
         * "DIAG_1_ON" gets diagnostics_on. Any value not listed falls back to the default color.
         */
        @ColorInt
        private fun getDiagnosticValueColor(parameter: String, value: String) = when (parameter) {
            "THERMAL",
            "OVERLOAD_OUT_1",
            "OVERLOAD_OUT_2",
            "OVERLOAD_OUT_3",
            "OVERTRAVEL_LOW_ENC_M1",
            "OVERTRAVEL_LOW_ENC_M2",
            "OVERTRAVEL_HIGH_ENC_M1",
            "OVERTRAVEL_HIGH_ENC_M2",
            -> if (value == "DIAG_1_ON") ContextCompat.getColor(itemView.context, R.color.diagnostics_ko)
            else if (value == "DIAG_1_OFF") ContextCompat.getColor(itemView.context, R.color.diagnostics_ok)
            else defaultValueColor
            else -> when (value) {
                "DIAG_1_SA_NOT_SET",
                "DIAG_1_KO",
                "DIAG_1_SA_OUT_OF_RANGE"
                -> ContextCompat.getColor(itemView.context, R.color.diagnostics_ko)
                "DIAG_1_ON" -> ContextCompat.getColor(itemView.context, R.color.diagnostics_on)
                "DIAG_1_OK", "DIAG_1_NO_ERR" -> ContextCompat.getColor(itemView.context, R.color.diagnostics_ok)
                "DIAG_1_SLM_THRESHOLD_1" -> ContextCompat.getColor(itemView.context, R.color.diagnostics_value_1)
                "DIAG_1_SLM_THRESHOLD_2" -> ContextCompat.getColor(itemView.context, R.color.diagnostics_value_2)
                "DIAG_1_SLM_ALARM_ENGINE" -> ContextCompat.getColor(itemView.context, R.color.diagnostics_value_3)
                "DIAG_1_SLM_OK" -> ContextCompat.getColor(itemView.context, R.color.diagnostics_value_0)
                else -> defaultValueColor
            }
        }

    }

}
