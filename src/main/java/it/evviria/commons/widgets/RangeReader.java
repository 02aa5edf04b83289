package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

import it.evviria.commons.R;

/**
 * Shows a read-only value against its maximum as a bar and as "value / max", with an optional
 * action button (e.g. a reset).
 */
public class RangeReader extends LinearLayout {

    private ProgressBar progressBar;
    private TextView tvValue;
    private Button btAction;
    private long currentValue;
    private long maxValue;

    public RangeReader(Context context) {
        super(context);
        init();
    }

    public RangeReader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_range_reader, this);
        progressBar = findViewById(R.id.pb_range);
        tvValue = findViewById(R.id.tv_value);
        btAction = findViewById(R.id.bt_action);
        update();
    }

    public void setCurrentValue(long value) {
        currentValue = value;
        update();
    }

    public void setMaxValue(long value) {
        maxValue = value;
        update();
    }

    public void setButtonLabel(String label) {
        btAction.setText(label);
    }

    public void setResetVisible(boolean visible) {
        btAction.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setActionClickListener(OnClickListener listener) {
        btAction.setOnClickListener(listener);
    }

    /**
     * Without a maximum only the value is shown and the bar stays empty; a value past the
     * maximum fills the bar.
     */
    private void update() {
        if (maxValue > 0) {
            tvValue.setText(String.format(Locale.getDefault(), "%1$d / %2$d", currentValue, maxValue));
            progressBar.setMax(1000);
            progressBar.setProgress((int) (Math.min(Math.max(currentValue, 0), maxValue) * 1000 / maxValue));
        } else {
            tvValue.setText(String.valueOf(currentValue));
            progressBar.setProgress(0);
        }
    }
}
