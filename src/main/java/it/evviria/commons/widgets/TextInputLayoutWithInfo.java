/*
 * Extends the material TextInputLayout with a clickable info icon that forwards clicks to a
 * listener set through setInfoListener. When no end icon is configured, the constructor turns the
 * built-in end icon slot into that info icon. Otherwise the existing end icon is kept, and during
 * the first layout a second icon in its own frame is inserted before it, copying its tints. Each
 * later layout pass then aligns that icon to its frame and pads the text by the frame's width.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.commons.R;

public class TextInputLayoutWithInfo extends TextInputLayout {

    private CheckableImageButton infoIcon = null;
    private FrameLayout infoIconFrame = null;
    private OnClickListener infoListener = null;

    /**
     * Fixed in the constructor: true means the end icon slot holds the info icon and onLayout adds
     * nothing.
     */
    private boolean usingDefaultImplementation;

    public TextInputLayoutWithInfo(Context context,
                                   AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The end icon mode is read after super has applied attrs and style, so an end icon
        // declared in XML sends construction down the else branch.
        if (getEndIconMode() == END_ICON_NONE) {
            usingDefaultImplementation = true;
            // Clicks do nothing until setInfoListener is called, since infoListener starts null.
            setEndIconOnClickListener((view) -> {
                if (infoListener != null) {
                    infoListener.onClick(view);
                }
            });
            setEndIconDrawable(R.drawable.ic_info_gray);
            setEndIconMode(END_ICON_CUSTOM);
            setEndIconVisible(true);
            setEndIconActivated(true);
            setEndIconTintList(ColorStateList.valueOf(getResources()
                    .getColor(R.color.info_icon_color, getContext().getTheme())));
            setEndIconCheckable(true);
        } else {
            usingDefaultImplementation = false;
        }
    }

    public TextInputLayoutWithInfo(Context context) {
        this(context, null);
    }

    public TextInputLayoutWithInfo(Context context, AttributeSet attrs) {
        // Passes the theme's textInputStyle attribute as the default style, so this path picks up
        // the same look as the theme.
        this(context, attrs, R.attr.textInputStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        if (!usingDefaultImplementation) {
            CheckableImageButton defaultInfoIcon = findViewById(R.id.text_input_end_icon);
            // The frame goes into the end icon's grandparent at index 0, so it sits ahead of the
            // end icon's own container.
            ViewGroup myGrandMa = (ViewGroup) ((ViewGroup) defaultInfoIcon.getParent()).getParent();

            // infoIcon doubles as a built-once flag, so the frame and icon are created on the
            // first layout pass only.
            if (infoIcon == null) {
                infoIconFrame = new FrameLayout(getContext());
                infoIconFrame.setLayoutParams(new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                final Drawable icon = getContext().getDrawable(R.drawable.ic_info_gray);
                infoIcon = (CheckableImageButton) LayoutInflater.from(getContext())
                        .inflate(R.layout.design_text_input_info_icon, infoIconFrame, false);
                infoIcon.setImageDrawable(icon);
                infoIcon.setImageTintList(defaultInfoIcon.getImageTintList());
                infoIcon.setForegroundTintList(defaultInfoIcon.getForegroundTintList());
                infoIcon.setBackgroundTintList(defaultInfoIcon.getBackgroundTintList());
                infoIconFrame.addView(infoIcon);
                infoIconFrame.setOnClickListener((view) -> {
                    if (infoListener != null) {
                        infoListener.onClick(view);
                    }
                });
                infoIcon.setOnClickListener((view) -> {
                    if (infoListener != null) {
                        infoListener.onClick(view);
                    }
                });
                myGrandMa.addView(infoIconFrame, 0);
                // Single line with end ellipsis keeps long text from running under the added icon.
                getEditText().setSingleLine(true);
                getEditText().setEllipsize(TextUtils.TruncateAt.END);
            }
        }

        // Super lays out all children first, including the new frame, so the frame's bounds are
        // known below.
        super.onLayout(changed, left, top, right, bottom);

        if (!usingDefaultImplementation) {
            // Reposition image on top of drawable
            infoIcon.layout(infoIconFrame.getLeft(), infoIconFrame.getTop(),
                    infoIconFrame.getRight(), infoIconFrame.getBottom());

            EditText edit = getEditText();
            // Comparing with the frame's measured width first stops the padding from being posted
            // again on every pass once the two match. The post moves the change, which asks for a
            // new layout, outside this layout pass.
            if (edit != null &&
                    edit.getCompoundDrawablePadding() != infoIconFrame.getMeasuredWidth()) {
                getEditText().post(() ->
                        getEditText().setCompoundDrawablePadding(infoIconFrame.getMeasuredWidth()));
            }
        }
    }

    public void setInfoListener(OnClickListener infoListener) {
        this.infoListener = infoListener;
    }
}
