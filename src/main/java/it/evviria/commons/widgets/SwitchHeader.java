/*
 * A LinearLayout subclass with both standard view constructors; init and addSwitch have empty
 * bodies, so it adds nothing to LinearLayout's behavior.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwitchHeader extends LinearLayout {

    public SwitchHeader(Context context) {
        super(context);
        init();
    }

    public SwitchHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    public void addSwitch(boolean b) {

    }
}
