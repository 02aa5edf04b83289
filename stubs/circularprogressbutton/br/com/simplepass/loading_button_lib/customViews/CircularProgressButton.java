// Stand-in for CircularProgressButton (br.com.simplepass), not served: a button that is disabled while it loads.
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts loading: the button takes no clicks until revertAnimation. */
    public void startAnimation() {
        setEnabled(false);
    }

    /** Ends the loading progress; the button stays disabled until revertAnimation. */
    public void stopAnimation() {
    }

    /** Back to the plain button. */
    public void revertAnimation() {
        setEnabled(true);
    }

    private int progress;

    /** The sync progress in percent, kept for whoever reads it back. */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
