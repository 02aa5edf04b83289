/*
 * Pairs a title text with a Spinner of strings and remembers the last string that was picked. The
 * title comes from the fieldTitle attribute of the FieldTitleValue styleable or from setTitle. The
 * spinner stays empty until initSpinnerItem installs an adapter and a selection listener. Each
 * selection updates the stored selection from the list and then passes the position to the
 * optional OnValueChangedListener.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.evviria.commons.R;

import java.util.ArrayList;

/**
 * Half custom view for printing a title with a spinner in details views. The title can be set
 * through the layout attributes or programmatically.
 */

public class FieldTitleValueSpinner extends LinearLayout{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * Optional, and it may be set before or after initSpinnerItem, because the selection callback
     * reads this field at the moment it runs.
     */
    private OnValueChangedListener onValueChangedListener;

    /**
     * Stays null until the first onItemSelected. After that it always holds the last picked
     * string, because onNothingSelected does not clear it.
     */
    String selection = null;

    ArrayList<String> listSpinnerItem = null;

    public FieldTitleValueSpinner(Context context) {
        super(context);
        init(null);
    }

    public FieldTitleValueSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FieldTitleValueSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public FieldTitleValueSpinner(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_field_title_value_spinner, this);
        ButterKnife.bind(this);
        setClickable(true);

        // Reuses the FieldTitleValue styleable, so the same fieldTitle attribute works on both
        // views; only the title is read here.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable
                .FieldTitleValue, 0, 0);
        try {
            tvTitle.setText(a.getString(R.styleable.FieldTitleValue_fieldTitle));
        } finally {
            a.recycle();
        }
    }

    public void initSpinnerItem(Context context, final ArrayList<String> listSpinnerItem){
        // ArrayAdapter keeps this list as its data, so the rows on screen and the listener's
        // get(position) refer to the same entries.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout
                .simple_spinner_item, listSpinnerItem);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An Android Spinner normally reports its first item once an adapter is set and it is laid
        // out, so position 0 can be recorded and passed to the listener without any user action.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both the adapter and the list. For example, with items
                // ["A", "B"], picking the second gives selection "B" and onSelectionChanged(1).
                selection = listSpinnerItem.get(position);
                if (onValueChangedListener != null) {
                    onValueChangedListener.onSelectionChanged(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Keeps the same list in the field so it stays reachable after this call.
        this.listSpinnerItem = listSpinnerItem;
    }

    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
    }

    public interface OnValueChangedListener {
        void onSelectionChanged(int position);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Returns the picked string rather than its position, or null if nothing has been selected
     * yet.
     */
    public String getSelection(){
        return selection;
    }
}
