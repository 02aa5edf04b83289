package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * A drop-down field that always offers every choice of its adapter, whatever text it holds.
 */
public class NoFilterAutoCompleteTextView extends MaterialAutoCompleteTextView {

    public NoFilterAutoCompleteTextView(Context context) {
        super(context);
    }

    public NoFilterAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering("", keyCode);
    }
}
