/*
 * Alert variant of the banner that inflates the same view_banner layout but finds its views by id,
 * including an image. When built from XML, init takes the icon and first line from
 * BannerAlertAttrs and paints the icon tint and first line red with a normal typeface; when built
 * from code with no attrs, none of this styling is applied. The setters replace text afterwards,
 * the first taking Spanned text so styled spans survive.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import it.evviria.commons.R;

public class BannerViewAlert extends LinearLayout {

    private ImageView ivImage;
    private LinearLayout llBanner;
    private TextView tvFirst;
    private TextView tvSecond;

    public BannerViewAlert(Context context) {
        super(context);
        init(null);
    }

    public BannerViewAlert(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BannerViewAlert(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public BannerViewAlert(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_banner, this);

        ivImage = findViewById(R.id.iv_image);
        llBanner = findViewById(R.id.llBanner);
        tvFirst = findViewById(R.id.tv_first);
        tvSecond = findViewById(R.id.tv_second);

        setClickable(true);

        // The second line gets no attribute text here and keeps its layout styling; only the icon
        // and first line are touched.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BannerAlertAttrs, 0, 0);
            try {
                ivImage.setImageDrawable(a.getDrawable(R.styleable.BannerAlertAttrs_image));
                // The red tint is applied even if no image attribute was given, in which case the
                // drawable set above is null.
                ImageViewCompat.setImageTintList(ivImage, ColorStateList.valueOf(getResources().getColor(R.color.red)));
                tvFirst.setText(a.getString(R.styleable.BannerAlertAttrs_textFirstLine));
                tvFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                tvFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Accepts Spanned so parts of the line can carry their own styling, such as bold words, on top
     * of the red color set in init.
     */
    public void setFirstTextView(Spanned text) {
        tvFirst.setText(text);
    }

    public void setSecondTextView(String text) {
        tvSecond.setText(text);
    }
}
