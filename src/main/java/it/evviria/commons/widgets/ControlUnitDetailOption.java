/*
 * Clickable option row with an icon, a title and an optional subtitle, filled from
 * ControlUnitDetailOption attributes when inflated from XML. init inflates the layout, tints the
 * icon white when a src is given, and hides the subtitle if its attribute text is empty;
 * setSubtitle later shows it again with new text and color. Any exception while reading attributes
 * is logged through Timber rather than thrown, and the typed array is recycled either way.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import it.evviria.commons.R;

import timber.log.Timber;

public class ControlUnitDetailOption extends LinearLayout {

    private ImageView ivImage;
    private TextView tvTitle;
    private TextView tvSubtitle;

    public ControlUnitDetailOption(Context context) {
        super(context);
        init(context, null);
    }

    public ControlUnitDetailOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ControlUnitDetailOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ControlUnitDetailOption(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_control_unit_detail_option, this);

        ivImage = findViewById(R.id.iv_image);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);

        // The row consumes touches and can show a pressed state even before a listener is set.
        setClickable(true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ControlUnitDetailOption, 0, 0);
            try {
                // A missing src resolves to id 0, and the icon then stays as the layout defines it.
                int srcId = a.getResourceId(R.styleable.ControlUnitDetailOption_src, 0);
                if (srcId != 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, srcId);
                    drawable.setTint(getResources().getColor(R.color.white, context.getTheme()));
                    ivImage.setImageDrawable(drawable);
                }
                tvTitle.setText(a.getString(R.styleable.ControlUnitDetailOption_textFirstLine));
                tvSubtitle.setText(a.getString(R.styleable.ControlUnitDetailOption_textSecondLine));

                // A missing textSecondLine sets null, which the TextView shows as empty text, so
                // the subtitle is hidden in that case too.
                if (tvSubtitle.getText().toString().isEmpty()) {
                    tvSubtitle.setVisibility(GONE);
                }
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * textColor is a resolved color int, such as from ContextCompat.getColor, not a resource id;
     * the subtitle is made visible first because init may have hidden it.
     */
    public void setSubtitle(String subtitle, int textColor) {
        tvSubtitle.setVisibility(VISIBLE);
        tvSubtitle.setText(subtitle);
        tvSubtitle.setTextColor(textColor);
    }
}
