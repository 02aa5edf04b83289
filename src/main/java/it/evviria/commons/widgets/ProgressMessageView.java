/*
 * Both constructors go through init, which inflates view_progress_message into this layout, finds
 * the bar and the message and reads the optional message attribute from XML. Every other method
 * forwards to one of those two child views.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import it.evviria.commons.R;

/**
 * A progress bar with a message below it. The bar is indeterminate until setIndeterminate(false);
 * then it shows progress out of max.
 */
public class ProgressMessageView extends LinearLayout {

    private ProgressBar progressBar;
    private TextView tvMessage;

    public ProgressMessageView(Context context) {
        super(context);
        init(null);
    }

    public ProgressMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // inflate adds the layout as children of this view, so the findViewById calls below find
        // them. Both fields stay null until this runs, and every setter uses them.
        inflate(getContext(), R.layout.view_progress_message, this);
        progressBar = findViewById(R.id.pb_progress);
        tvMessage = findViewById(R.id.tv_message);
        if (attrs != null) {
            // attrs is null when the view is built in code, so there is no XML attribute to read.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressMessageAttrs, 0, 0);
            try {
                setMessage(a.getString(R.styleable.ProgressMessageAttrs_message));
            } finally {
                // recycle is in finally so the TypedArray is released even if setMessage throws.
                a.recycle();
            }
        }
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public String getMessage() {
        return tvMessage.getText().toString();
    }

    public void setIndeterminate(boolean indeterminate) {
        progressBar.setIndeterminate(indeterminate);
    }

    public boolean isIndeterminate() {
        return progressBar.isIndeterminate();
    }

    public void setMax(int max) {
        progressBar.setMax(max);
    }

    public int getMax() {
        return progressBar.getMax();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    /**
     * Both tints are set so the colour holds whether or not the bar is indeterminate, and
     * switching mode later keeps it.
     */
    public void setProgressColor(int color) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
