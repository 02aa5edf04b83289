/*
 * Runs a looping pulse around an NFC logo using three ring image views: medium, external and
 * bigExternal fade in one after another, then fade out in reverse order, and the cycle repeats.
 * Six AlphaAnimation objects share one AnimationListener, and its onAnimationEnd starts the next
 * stage, chosen by its which field. The mRunning flag is shared by the outer class and the
 * listener, and it keeps the chain going. startAnimation sets the flag and starts the first stage;
 * stopAnimation clears it and leaves the views static with the container dimmed. The logo tint
 * tells the two states apart: red when stopped, dark_cerulean while running.
 */
package it.elretra.nfcmodule.nfc.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import it.elretra.nfcmodule.nfc.R;

public class NfcAnimation {
    private final RelativeLayout rlAnimationCircle;
    private final ImageView nfcLogo;

    private final ImageView medium;
    private final ImageView external;
    private final ImageView bigExternal;

    /**
     * One listener instance serves all six animations, so its which field is the only record of
     * the current stage.
     */
    private AnimationListener mAnimationListener;
    private boolean mRunning = false;
    private final AlphaAnimation enterMedium;
    private final AlphaAnimation enterExternal;
    private final AlphaAnimation enterBigExternal;
    private final AlphaAnimation exitMedium;
    private final AlphaAnimation exitExternal;
    private final AlphaAnimation exitBigExternal;

    //<editor-fold desc="Constructor">

    public NfcAnimation(View v) {
        // Gather view elements
        this.rlAnimationCircle = v.findViewById(R.id.rl_animation_circle);
        // findViewById returns null for an ID absent from v. A missing logo throws at the tint
        // below, and a missing ring or container throws on the first startAnimation or
        // stopAnimation call.
        this.nfcLogo = v.findViewById(R.id.nfc_logo);
        this.medium = v.findViewById(R.id.medium_circle);
        this.external = v.findViewById(R.id.external_circle);
        this.bigExternal = v.findViewById(R.id.big_external_circle);

        // Starts with the stopped tint; startAnimation changes it and stopAnimation restores it.
        this.nfcLogo.setColorFilter(ContextCompat.getColor(this.nfcLogo.getContext(), R.color.red));

        // Init Animation Listener
        this.mAnimationListener = new AnimationListener();

        // Init Animation objects
        this.enterMedium = new AlphaAnimation(0.0f, 1.0f);
        // Durations grow from the inner ring outward: 500, 700 and 900 ms. One fade-in sweep takes
        // 500 + 700 + 900 = 2100 ms, and a full in-and-out cycle takes 4200 ms.
        this.enterMedium.setDuration(500);
        this.enterMedium.setInterpolator(new LinearInterpolator());
        this.enterMedium.setAnimationListener(mAnimationListener);
        // setFillAfter keeps the final alpha once an animation ends. A ring that has faded in
        // stays visible while the next one animates, and a faded-out ring stays transparent.
        this.enterMedium.setFillAfter(true);

        this.enterExternal = new AlphaAnimation(0.0f, 1.0f);
        this.enterExternal.setDuration(700);
        this.enterExternal.setInterpolator(new LinearInterpolator());
        this.enterExternal.setAnimationListener(mAnimationListener);
        this.enterExternal.setFillAfter(true);

        this.enterBigExternal = new AlphaAnimation(0.0f, 1.0f);
        this.enterBigExternal.setDuration(900);
        this.enterBigExternal.setInterpolator(new LinearInterpolator());
        this.enterBigExternal.setAnimationListener(mAnimationListener);
        this.enterBigExternal.setFillAfter(true);

        // Exit animations reuse each ring's enter duration, so the outermost ring is slowest both
        // ways.
        this.exitMedium = new AlphaAnimation(1.0f, 0.0f);
        this.exitMedium.setDuration(500);
        this.exitMedium.setInterpolator(new LinearInterpolator());
        this.exitMedium.setAnimationListener(mAnimationListener);
        this.exitMedium.setFillAfter(true);

        this.exitExternal = new AlphaAnimation(1.0f, 0.0f);
        this.exitExternal.setDuration(700);
        this.exitExternal.setInterpolator(new LinearInterpolator());
        this.exitExternal.setAnimationListener(mAnimationListener);
        this.exitExternal.setFillAfter(true);

        this.exitBigExternal = new AlphaAnimation(1.0f, 0.0f);
        this.exitBigExternal.setDuration(900);
        this.exitBigExternal.setInterpolator(new LinearInterpolator());
        this.exitBigExternal.setAnimationListener(mAnimationListener);
        this.exitBigExternal.setFillAfter(true);
    }

    //</editor-fold>

    //<editor-fold desc="Methods">

    public void startAnimation() {
        // Set before the first animation starts, because onAnimationEnd drops every callback while
        // this flag is false.
        mRunning = true;

        // Prepare the UI
        this.rlAnimationCircle.setAlpha(1.0f);
        // The rings are hidden so that none shows at full opacity before its own fade-in reaches
        // it.
        this.medium.setVisibility(View.INVISIBLE);
        this.external.setVisibility(View.INVISIBLE);
        this.bigExternal.setVisibility(View.INVISIBLE);
        this.nfcLogo.setColorFilter(ContextCompat.getColor(this.nfcLogo.getContext(), R.color.dark_cerulean));

        // Resetting which makes a restart begin at the medium fade-in, whatever stage a previous
        // run stopped at; the listener advances from there on each animation end.
        this.mAnimationListener.reset();

        // Start the animation
        this.medium.startAnimation(enterMedium);
    }

    public void stopAnimation() {
        // Cleared first so that any end callback arriving after this point returns at once instead
        // of starting the next stage.
        mRunning = false;

        // Prepare the UI
        this.nfcLogo.setColorFilter(ContextCompat.getColor(this.nfcLogo.getContext(), R.color.red));
        // clearAnimation also drops the fill-after alpha, so the visibility calls below show all
        // three rings fully drawn; the container alpha of 0.3 then dims the whole group.
        this.medium.clearAnimation();
        this.external.clearAnimation();
        this.bigExternal.clearAnimation();
        this.medium.setVisibility(View.VISIBLE);
        this.external.setVisibility(View.VISIBLE);
        this.bigExternal.setVisibility(View.VISIBLE);
        this.rlAnimationCircle.setAlpha(0.3f);
    }

    //</editor-fold>

    //<editor-fold desc="AnimationListener Class">

    class AnimationListener implements Animation.AnimationListener {
        /**
         * These are stage labels only. Their numeric order does not match the run order, which
         * comes from the switch in onAnimationEnd.
         */
        private static final int MEDIUM_ENTER = 0;
        private static final int EXTERNAL_ENTER = 1;
        private static final int BIG_EXTERNAL_ENTER = 2;
        private static final int MEDIUM_EXIT = 3;
        private static final int EXTERNAL_EXIT = 4;
        private static final int BIG_EXTERNAL_EXIT = 5;

        /**
         * Stage whose animation is running now, so the end callback knows which stage just
         * finished.
         */
        private int which;

        public AnimationListener() {
            reset();
        }


        @Override
        public void onAnimationStart(Animation animation) {
            // Nothing
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Once stopAnimation has run, no further stage is started, and the chain ends here.
            if (!mRunning)
                return;

            // Run order is MEDIUM_ENTER, EXTERNAL_ENTER, BIG_EXTERNAL_ENTER, BIG_EXTERNAL_EXIT,
            // EXTERNAL_EXIT, MEDIUM_EXIT, then MEDIUM_ENTER again. The animation argument is not
            // checked, so this relies on exactly one stage running at a time.
            switch (which) {
                case MEDIUM_ENTER:
                    external.startAnimation(enterExternal);
                    which = EXTERNAL_ENTER;
                    break;

                case EXTERNAL_ENTER:
                    bigExternal.startAnimation(enterBigExternal);
                    which = BIG_EXTERNAL_ENTER;
                    break;

                // Turnaround: the outermost ring fades out right after fading in, which starts the
                // reverse sweep.
                case BIG_EXTERNAL_ENTER:
                    bigExternal.startAnimation(exitBigExternal);
                    which = BIG_EXTERNAL_EXIT;
                    break;

                case BIG_EXTERNAL_EXIT:
                    external.startAnimation(exitExternal);
                    which = EXTERNAL_EXIT;
                    break;

                case EXTERNAL_EXIT:
                    medium.startAnimation(exitMedium);
                    which = MEDIUM_EXIT;
                    break;

                // Restarting the medium fade-in closes the loop, so the pulse repeats until
                // mRunning is cleared.
                case MEDIUM_EXIT:
                    medium.startAnimation(enterMedium);
                    which = MEDIUM_ENTER;
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Nothing
        }


        /**
         * Called from the constructor and from startAnimation.
         */
        public void reset() {
            which = MEDIUM_ENTER;
        }
    }

    //</editor-fold>

}
