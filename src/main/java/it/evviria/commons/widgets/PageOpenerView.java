/*
 * A clickable row with a title and an optional second line, both filled from XML attributes or
 * from setters. init inflates the layout, records the second line's color from the layout, and
 * then overrides that color and both texts from attributes when attributes are given. setEnabled
 * switches the second line to a disabled gray and restores the recorded color when re-enabled.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import it.evviria.commons.R;

public class PageOpenerView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvText;
    private int colorSecondLine;

    public PageOpenerView(Context context) {
        super(context);
        init(null);
    }

    public PageOpenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_page_opener, this);
        setClickable(true);
        tvTitle = findViewById(R.id.tv_title);
        tvText = findViewById(R.id.tv_text);
        // The color that setEnabled restores when no attribute color is applied, as happens when
        // the view is built from code.
        colorSecondLine = tvText.getCurrentTextColor();
        if (attrs != null) {
            TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PageOpenerView, 0, 0);
            try {
                // An unset attribute yields null, so a missing second line is hidden by setText.
                setTitle(styledAttributes.getString(R.styleable.PageOpenerView_textFirstLine));
                setText(styledAttributes.getString(R.styleable.PageOpenerView_textSecondLine));
                // When attributes exist but this color is not given, textLightGray replaces the
                // layout's color.
                setColorSecondLine(styledAttributes.getColor(R.styleable.PageOpenerView_textColorSecondLine, ContextCompat.getColor(getContext(), R.color.textLightGray)));
            } finally {
                styledAttributes.recycle();
            }
        }
    }

    private void setColorSecondLine(int color) {
        colorSecondLine = color;
        tvText.setTextColor(colorSecondLine);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setText(String text) {
        if (text != null) {
            tvText.setVisibility(VISIBLE);
            tvText.setText(text);
        } else {
            // GONE removes the line from the layout, but its previous text stays and getText still
            // returns it.
            tvText.setVisibility(GONE);
        }
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public String getText() {
        return tvText.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the second line changes color; the title keeps its color in both states.
        tvText.setTextColor(enabled ? colorSecondLine : ContextCompat.getColor(getContext(), R.color.disabledGray));
    }
}
