package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;

import it.evviria.commons.R;

/**
 * A PageOpenerView with a pencil at its end, for rows that edit their value.
 */
public class PageOpenerViewWithEditIcon extends PageOpenerView {

    public PageOpenerViewWithEditIcon(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_page_opener_with_edit_icon, this);
    }

    public PageOpenerViewWithEditIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_page_opener_with_edit_icon, this);
    }
}
