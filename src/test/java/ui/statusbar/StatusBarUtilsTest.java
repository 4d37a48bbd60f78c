/*
 * Tests StatusBarUtils on a Robolectric activity, using its android.R.id.content frame. It checks
 * the darkened status-bar color, and that the translucent calls share one shadow view that is as
 * tall as the status bar and visible again after hiding. It also checks that setColorForContent
 * pads the content top only once.
 */
package ui.statusbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity and content frame.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ViewGroup content = activity.findViewById(android.R.id.content);

    @Test
    public void tintsTheStatusBarDarkenedByAlpha() {
        StatusBarUtils.setStatusBarColorWithAlpha(activity, 0xFFC80000, StatusBarUtils.DEFAULT_ALPHA);
        // A red channel of 0xC8 becomes 0x70 with DEFAULT_ALPHA. Blending with alpha 0 returns the
        // color unchanged, alpha byte included.
        assertEquals(0xFF700000, activity.getWindow().getStatusBarColor());
        assertEquals(0x80123456, StatusBarUtils.blendColor(0x80123456, 0));
    }

    @Test
    public void reusesOneShadowViewAcrossCallsAndShowsItAgainAfterHiding() {
        activity.setContentView(new FrameLayout(activity));
        StatusBarUtils.setTranslucentStatusBarDefault(activity);
        StatusBarUtils.hideStatusBarViews(activity);
        StatusBarUtils.setTranslucentStatusBarWithAlpha(activity, 50);
        // The content holds the FrameLayout plus a single shadow view, so both translucent calls
        // must reuse that view rather than add another.
        assertEquals(2, content.getChildCount());
        View shadow = content.findViewById(StatusBarUtils.STATUS_BAR_SHADOW_ID);
        assertEquals(View.VISIBLE, shadow.getVisibility());
        assertEquals(StatusBarUtils.getStatusBarHeight(activity), shadow.getLayoutParams().height);
    }

    @Test
    public void padsAPlainContentBelowTheStatusBar() {
        activity.setContentView(new FrameLayout(activity));
        StatusBarUtils.setColorForContent(activity, 0xFF00FF00);
        // The second call must not add to the padding: the expected value is one status-bar
        // height, not two.
        StatusBarUtils.setColorForContent(activity, 0xFF00FF00);
        assertEquals(StatusBarUtils.getStatusBarHeight(activity), content.getPaddingTop());
    }
}
