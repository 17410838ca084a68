/*
 * When attached to a FastScroller's animator, both the cancel and the end callback reset the
 * scroller's private showing flag by reflection. This way the flag is cleared whether the
 * animation completes or is interrupted.
 */
package app.fastscroll.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

import java.lang.reflect.Field;

/**
 * Clears the scroller's showing-animation flag however the animation finishes.
 */
public class ScrollerAnimatorListener extends AnimatorListenerAdapter {
    public final FastScroller scroller;

    public ScrollerAnimatorListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        clearAnimatingShow();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        clearAnimatingShow();
    }

    /** The flag is the scroller's private mAnimatingShow. */
    private void clearAnimatingShow() {
        try {
            Field animatingShow = FastScroller.class.getDeclaredField("mAnimatingShow");
            // setAccessible is needed because the field is private; without it, setBoolean would
            // throw IllegalAccessException.
            animatingShow.setAccessible(true);
            animatingShow.setBoolean(scroller, false);
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access surfaces as an IllegalStateException instead of
            // being silently ignored.
            throw new IllegalStateException(e);
        }
    }
}
