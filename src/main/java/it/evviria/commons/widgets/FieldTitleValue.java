/*
 * Shows a title and a value as two inflated text views. They are filled first from the fieldTitle
 * and fieldValue XML attributes and can be replaced later through the setters. Every constructor
 * goes through init; the code-only constructor passes null attributes.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.evviria.commons.R;

/**
 * Half custom view for printing a title/value field in details views. Title and value can be
 * set through the layout attributes or programmatically.
 */

public class FieldTitleValue extends LinearLayout {

    @BindView(R.id.tv_field_title)
    TextView tvTitle;
    @BindView(R.id.tv_field_value)
    TextView tvValue;

    public FieldTitleValue(Context context) {
        super(context);
        init(null);
    }

    public FieldTitleValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FieldTitleValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public FieldTitleValue(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_field_title_value, this);
        ButterKnife.bind(this);
        // Lets the whole row accept clicks as one unit rather than only through its inner text
        // views.
        setClickable(true);

        // getString returns null for any attribute that is not supplied, and setText(null) shows
        // empty text, so an unset title or value is blank.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable
                .FieldTitleValue, 0, 0);
        try {
            tvTitle.setText(a.getString(R.styleable.FieldTitleValue_fieldTitle));
            tvValue.setText(a.getString(R.styleable.FieldTitleValue_fieldValue));
        } finally {
            // Recycling in finally releases the TypedArray even if setText throws; the array must
            // not be read after this.
            a.recycle();
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces only the value text; the title keeps whatever it was last set to.
     */
    public void setTvValue(String title) {
        tvValue.setText(title);
    }

}
