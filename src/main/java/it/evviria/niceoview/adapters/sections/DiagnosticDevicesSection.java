/*
 * Shows a control unit's diagnostic parameters as one section of a sectioned RecyclerView adapter,
 * with separate layouts for item, empty and failed states. Callers supply the parameters through
 * setParameterList and, for the failed state, the control unit and status through setErrorData;
 * both are read only when the adapter binds rows. Item rows show a localized name and value, while
 * the failed row shows a product summary with an expand button.
 */
package it.evviria.niceoview.adapters.sections;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import it.evviria.commons.utils.ResourcesUtils;
import it.evviria.connection.view_utils.t4.DiagnosticParameter;
import it.evviria.data.tables.control_unit_models.ControlUnitFamily;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.niceoview.R;

import java.util.List;

import kotlin.text.StringsKt;

public class DiagnosticDevicesSection extends Section {

    /**
     * Held by reference and may be null; getContentItemsTotal counts null as zero items.
     */
    private List<DiagnosticParameter> parameterList;

    public DiagnosticDevicesSection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_diagnostics_device)
                .emptyResourceId(R.layout.section_empty_blue)
                .failedResourceId(R.layout.section_empty_error)
                .build());
    }

    @Override
    public int getContentItemsTotal() {
        return parameterList != null ? parameterList.size() : 0;
    }

    @Override
    public ViewHolder getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // position counts within this section's items, so it indexes parameterList directly.
        itemHolder.bind(parameterList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return new FailedViewHolder(view);
    }

    @Override
    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
        FailedViewHolder itemHolder = (FailedViewHolder) holder;
        // Reads whatever setErrorData last stored, so setErrorData has to run before this row
        // binds.
        itemHolder.bind(errorData);
    }

    public void setParameterList(List<DiagnosticParameter> parameterList) {
        this.parameterList = parameterList;
    }

    public List<DiagnosticParameter> getParameterList() {
        return parameterList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DiagnosticParameter parameter) {
            // originalName is used as a string resource name and resolved against the row's
            // context.
            String title = ResourcesUtils.getStringByName(itemView.getContext(), parameter.originalName);
            tvTitle.setText(title);

            // Parameters that are not installed always show a dash; installed ones show a dash
            // only when they carry no value.
            if (parameter.installed) {
                String value = "-";
                if (parameter.originalValue != null) {
                    String stringValue = ResourcesUtils.getStringByName(itemView.getContext(), parameter.originalValue);
                    String unit = ResourcesUtils.getStringByName(itemView.getContext(), parameter.originalUnit);
                    // The resolved value and unit are joined by one space; for example "21" and
                    // "°C" give "21 °C".
                    value = String.format("%1$s %2$s", stringValue, unit);
                }
                tvValue.setText(value);
            } else {
                tvValue.setText("-");
            }
        }
    }

    /**
     * Created on the first setErrorData call and reused afterwards, so later calls overwrite its
     * fields in place.
     */
    private ErrorData errorData = null;

    public void setErrorData(ControlUnit cu, String status) {
        if (errorData == null) {
            errorData = new ErrorData();
        }
        errorData.controlUnit = cu;
        errorData.status = status;
    }


    static class FailedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.error_description)
        TextView tvDescription;
        @BindView(R.id.expand_button)
        ImageButton expandButton;
        /**
         * Toggle state for the expand button, kept per holder and starting false.
         */
        boolean expanded = false;

        FailedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DiagnosticDevicesSection.ErrorData errorData) {
            ControlUnitProduct product = errorData.controlUnit.getControlUnitProduct();
            // "N.A." remains for the model when there is no product, and for the name when there
            // is no product or no family.
            String productName = "N.A.";
            String productModel = "N.A.";
            if (product != null) {
                productModel = product.getName();
                ControlUnitFamily productFamily = product.getFamily();
                if (productFamily != null) {
                    productName = productFamily.getFamilyName();
                }
            }

            // Address and endpoint are each left-padded with zeros to three digits and joined by a
            // colon: address 5 and endpoint 12 give "005:012", while longer numbers stay as they
            // are.
            String description = String.format("Product details:\n" +
                            "- Product: %s;\n" +
                            "- Model: %s;\n" +
                            "- Serial No.: %s\n" +
                            "- HW ver: %s;\n" +
                            "- Addressing: %s\n\n" +
                            "Error details:\n" +
                            "%s",
                    productName,
                    productModel,
                    errorData.controlUnit.getSerialNo(),
                    errorData.controlUnit.getHwVersion(),
                    String.format("%s:%s",
                            StringsKt.padStart(Integer.toString(errorData.controlUnit.getAddress()), 3, '0'),
                            StringsKt.padStart(Integer.toString(errorData.controlUnit.getEndpoint()), 3, '0')),
                    errorData.status
            );
            tvDescription.setText(description);
            expandButton.setVisibility(View.VISIBLE);
            // Each bind installs a new listener; each click flips expanded, shows or hides the
            // description and swaps the icon to match.
            expandButton.setOnClickListener(v -> {
                if (expanded) {
                    expanded = false;
                    tvDescription.setVisibility(View.GONE);
                    expandButton.setImageDrawable(expandButton.getContext().getDrawable(R.drawable.ic_expand_more));
                } else {
                    expanded = true;
                    tvDescription.setVisibility(View.VISIBLE);
                    expandButton.setImageDrawable(expandButton.getContext().getDrawable(R.drawable.ic_expand_less));
                }
            });
        }
    }

    /**
     * Holds what the failed row displays: the control unit that supplies product, serial, hardware
     * version and addressing, plus the status text.
     */
    static class ErrorData {
        public ControlUnit controlUnit;
        public String status;
    }
}
