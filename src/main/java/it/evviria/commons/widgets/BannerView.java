/*
 * Two-line banner whose text comes from the BannerAttrs textFirstLine and textSecondLine
 * attributes and can later be replaced through the setters. The fields are filled by
 * ButterKnife.bind, which uses BannerView_ViewBinding, so the layout must be inflated before
 * binding and the fields must stay non-private for that class to assign them.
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

public class BannerView extends LinearLayout {

    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;

    public BannerView(Context context) {
        super(context);
        init(null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_banner, this);
        ButterKnife.bind(this);

        // The whole banner consumes touches and can show a pressed state, even before a click
        // listener is set.
        setClickable(true);

        // With null attrs both lines get null text and show empty; recycle runs in finally either
        // way.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BannerAttrs, 0, 0);
        try {
            tvFirst.setText(a.getString(R.styleable.BannerAttrs_textFirstLine));
            tvSecond.setText(a.getString(R.styleable.BannerAttrs_textSecondLine));
        } finally {
            a.recycle();
        }
    }

    public void setFirstTextView(String text) {
        tvFirst.setText(text);
    }

    public void setSecondTextView(String text) {
        tvSecond.setText(text);
    }
}
