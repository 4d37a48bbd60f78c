/*
 * Checks, under Robolectric, the view helpers in ViewUtils and HtmlUtils against real framework
 * views. It covers HTML stripping, fades that settle a view's visibility and resolve a Promise,
 * start and end margins and padding by layout direction, pixel-to-sp conversion, lifecycle lookup
 * through context wrappers, one-time stub inflation, recursive disabling and the soft keyboard.
 * Fades and keyboard requests run through the main looper, so tests move its shadow clock with
 * idleFor or idle before they assert.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import async.Promise;
import core.CoreActivity;
import viewstub.LazyViewStub;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh, fully set-up Activity
     * to host or theme its views.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void stripsMarkupOnlyFromHtml() {
        assertEquals("Hi & you", HtmlUtils.stripHtml("<b>Hi</b> &amp; you"));
        // A string with a leading space before its tags comes back unchanged, tags and all, so not
        // every string that contains tags is treated as HTML; the first case shows that entities
        // are decoded too.
        assertEquals(" <b>x</b>", HtmlUtils.stripHtml(" <b>x</b>"));
    }

    @Test
    public void fadeOutHidesTheViewAndResolvesItsPromise() throws Exception {
        TextView view = new TextView(activity);
        activity.setContentView(view);
        Promise<Boolean> done = ViewUtils.fadeOutWithDuration(view, 100);
        // The fade lasts 100 ms, so the Promise is still pending straight after the call.
        assertFalse(done.isDone());
        // Moving the main looper 500 ms, well past the 100 ms duration, lets the animation end and
        // resolve the Promise with true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(done.get());
        assertEquals(View.GONE, view.getVisibility());
        // Fading a view that is already gone resolves at once without waiting on an animation.
        assertTrue(ViewUtils.fadeOutWithDuration(view, 100).isDone());
        // A fade-in that comes while the view is fading out leaves it shown.
        ViewUtils.fadeInWithDuration(view, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewUtils.fadeOutWithDuration(view, 100);
        ViewUtils.fadeInWithDuration(view, 100);
        // Once the clock passes both durations, the later fade-in has won and the view ends up
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void startMarginIsTheRightMarginRightToLeft() {
        // The activity's configuration is copied so that right-to-left applies only to this view's
        // context.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        // Arabic is a right-to-left locale, so the layout direction becomes RTL.
        config.setLayoutDirection(new Locale("ar"));
        View view = new View(activity.createConfigurationContext(config));
        // Gives the view MarginLayoutParams so the test can read rightMargin back after the call.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        ViewUtils.setStartMargin(view, 7);
        // In RTL the start edge is the right one, so 7 lands in rightMargin and also reads back as
        // the start margin.
        assertEquals(7, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin);
        assertEquals(7, ViewUtils.getStartMargin(view));
    }

    @Test
    public void startAndEndPaddingAreLeftAndRightLeftToRight() {
        // The activity's own context is left-to-right, so start maps to left and end maps to
        // right.
        View view = new View(activity);
        ViewUtils.setStartPadding(view, 5);
        ViewUtils.setEndPadding(view, 9);
        assertEquals(5, view.getPaddingLeft());
        assertEquals(9, view.getPaddingRight());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void pixelsBecomeSpByTheScaledDensity() {
        // xhdpi means density 2 and, at the default font scale, scaled density 2, so 40 px / 2 =
        // 20 sp.
        assertEquals(20, ViewUtils.pxToSp(40));
    }

    @Test
    public void findsTheLifecycleThroughThemeWrappers() {
        CoreActivity screen = Robolectric.buildActivity(CoreActivity.class).setup().get();
        // The lookup has to unwrap the ContextThemeWrapper to reach the CoreActivity and its
        // Lifecycle.
        assertSame(screen.getLifecycle(), ViewUtils.findLifecycle(new ContextThemeWrapper(screen, 0)));
        // A plain android.app.Activity is not a lifecycle owner, so the lookup finds nothing and
        // returns null.
        assertNull(ViewUtils.findLifecycle((Context) activity));
    }

    @Test
    public void lazyViewStubInflatesOnce() {
        FrameLayout parent = new FrameLayout(activity);
        // The framework layout's root is a TextView, which matches the LazyViewStub<TextView>
        // type.
        ViewStub stub = new ViewStub(activity, android.R.layout.simple_list_item_1);
        // The stub needs an id so that findViewStubInView can find it in the parent.
        stub.setId(View.generateViewId());
        parent.addView(stub);
        LazyViewStub<TextView> lazy = ViewUtils.findViewStubInView(parent, stub.getId());
        TextView text = lazy.get();
        // A second get returns the same view, so the layout is inflated only once.
        assertSame(text, lazy.get());
        // The inflated view takes the stub's place in the same parent.
        assertSame(parent, text.getParent());
    }

    @Test
    public void disablesAWholeTree() {
        LinearLayout root = new LinearLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        View leaf = new View(activity);
        inner.addView(leaf);
        root.addView(inner);
        // Two levels of nesting show that the call goes below the direct children.
        ViewUtils.setEnabledRecursive(root, false);
        assertFalse(leaf.isEnabled());
        assertFalse(inner.isEnabled());
    }

    @Test
    public void showsTheKeyboardForAFocusedFieldAndHidesIt() {
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Focus is requested first because the helper shows the keyboard for a focused field.
        field.requestFocus();
        ViewUtils.showKeyboardWhenFocused(field);
        // The main looper runs before the check because the keyboard request may be deferred to
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager imm = InputMethodUtils.getInputMethodManager(activity);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Hiding needs no looper step: the shadow reports the keyboard hidden straight after the
        // call.
        ViewUtils.hideSoftInput(activity, field);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
