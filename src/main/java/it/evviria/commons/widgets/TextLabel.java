/*
 * A caption-styled text label with a fixed background and text color, padding taken from dimension
 * resources, and all-caps text, set up the same way by both constructors.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import it.evviria.commons.R;

public class TextLabel extends AppCompatTextView {

    public TextLabel(Context context) {
        super(context);
        init();
    }

    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Applied first because a text appearance sets its own text color; the setTextColor below
        // then overrides it.
        TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Material_Caption);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.glitter));
        setTextColor(ContextCompat.getColor(getContext(), R.color.cornflower_blue));

        int padH = getResources().getDimensionPixelSize(R.dimen.textLabelHorizontal);
        int padV = getResources().getDimensionPixelSize(R.dimen.textLabelVertical);

        setPadding(padH, padV, padH, padV);

        setAllCaps(true);
    }

}
