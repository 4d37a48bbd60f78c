/*
 * Static helpers for Android views: layout-direction checks, margins and padding resolved to start
 * or end, unit conversions, soft-keyboard display, fade animations, view-stub inflation and
 * lifecycle lookup. The start/end margin and padding helpers all call isLtr, which reads the
 * layout direction from the context's configuration rather than the view's own resolved direction.
 * Fade-out helpers return a promise that completes when the animation ends, or at once if the view
 * already has the target visibility. Keyboard requests flow from focusAndShowKeyboard through
 * postShowKeyboardIfFocused to showKeyboard, waiting for window focus when needed.
 */
package app.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.LayoutDirection;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.view.ContextThemeWrapper;

import async.Promise;
import async.SettablePromise;

import interpolator.FadeInterpolator;

import viewstub.LazyViewStub;

public final class ViewUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private ViewUtils() {
    }

    /**
     * The inflated root is cast unchecked to the caller's type, so a wrong T throws
     * ClassCastException at the call site; an id with no match leaves viewStub null and inflate
     * throws NullPointerException.
     */
    public static <T extends View> T inflateViewStub(@NonNull View parentView, @IdRes int viewStubId) {
        final ViewStub viewStub = parentView.findViewById(viewStubId);
        return (T) viewStub.inflate();
    }

    /**
     * Configuration layout direction follows the locale, so this answers for the whole context and
     * not for one view.
     */
    public static boolean isLtrContext(@NonNull Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == LayoutDirection.LTR;
    }

    public static boolean isLtr(@NonNull View view) {
        return isLtrContext(view.getContext());
    }

    /**
     * Compares screen coordinates with strict inequalities, so edge points count as outside; e.g.
     * a view at screen (100, 200) sized 50x40 contains (120, 220) but not (100, 220) or (150,
     * 220).
     */
    public static boolean isPointInsideView(@NonNull View view, float x, float y) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        final int viewX = location[0];
        final int viewY = location[1];

        return ((x > viewX && x < (viewX + view.getWidth())) &&
                (y > viewY && y < (viewY + view.getHeight())));
    }

    public static boolean isRtlContext(@NonNull Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == LayoutDirection.RTL;
    }

    public static boolean isRtl(@NonNull View view) {
        return isRtlContext(view.getContext());
    }

    /**
     * Mirrors the view with scaleX -1 under RTL; under LTR scaleX is left untouched, so this does
     * not undo an earlier flip.
     */
    public static void flipIfRtl(View view, Context context) {
        if (isRtlContext(context)) {
            view.setScaleX(-1f);
        }
    }

    /**
     * Divides by the system display density; e.g. 300 px at density 3.0 gives 100 dp.
     */
    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The layout params must be MarginLayoutParams or the cast throws; requestLayout makes the new
     * margin take effect.
     */
    public static void setBottomMargin(@NonNull View view, int margin) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = margin;
        view.requestLayout();
    }

    /**
     * Walks depth-first and sets the root before its children, so every descendant ends with the
     * same enabled state.
     */
    public static void setEnabledRecursive(@NonNull View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setEnabledRecursive(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Start means left under LTR and right otherwise; forceLayout marks this view dirty before
     * requestLayout asks the parents to lay out again.
     */
    public static void setStartMargin(@NonNull View view, int margin) {
        final boolean isLtr = isLtr(view);
        if (isLtr) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = margin;
        } else {
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            layoutParams.rightMargin = margin;
        }
        view.forceLayout();
        view.requestLayout();
    }

    public static void setPaddingAll(@NonNull View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    /**
     * Keeps the other three sides and replaces only the bottom.
     */
    public static void setBottomPadding(@NonNull View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    /**
     * Start padding is the left side under LTR and the right side otherwise; the other three sides
     * are kept.
     */
    public static void setStartPadding(@NonNull View view, int padding) {
        final boolean isLtr = isLtr(view);
        if (isLtr) {
            view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
        }
    }

    /**
     * Mirror of setStartPadding: the right side under LTR, the left side otherwise.
     */
    public static void setEndPadding(@NonNull View view, int padding) {
        final boolean isLtr = isLtr(view);
        if (isLtr) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
        } else {
            view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setTopPadding(@NonNull View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Mirror of setStartMargin: right under LTR, left otherwise.
     */
    public static void setEndMargin(@NonNull View view, int margin) {
        final boolean isLtr = isLtr(view);
        if (isLtr) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            layoutParams.rightMargin = margin;
        } else {
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = margin;
        }
        view.forceLayout();
        view.requestLayout();
    }

    /**
     * Absolute LEFT or RIGHT gravity is chosen from the context's direction, hence the lint
     * suppression; the whole gravity is replaced, so any vertical gravity set earlier is lost.
     */
    @SuppressLint("RtlHardcoded")
    public static void alignTextToDirection(@NonNull TextView textView, @NonNull Context context) {
        boolean isRtl = isRtlContext(context);
        textView.setGravity(isRtl ? Gravity.RIGHT : Gravity.LEFT);
    }

    public static void setTopMargin(@NonNull View view, int margin) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = margin;
        view.requestLayout();
    }

    public static void setVisibilityIfNotNull(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Shows the soft keyboard on the next UI cycle if the view currently has focus.
     */
    public static void postShowKeyboardIfFocused(@NonNull final View viewToFocus) {
        if (viewToFocus.isFocused()) {
            // Focus is checked now, when this is called, not when the posted runnable later runs.
            viewToFocus.post(() -> showKeyboard(viewToFocus));
        }
    }

    /**
     * Truncates toward zero; e.g. 14 sp at scaledDensity 2.625 is 36.75 and becomes 36 px.
     */
    public static int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Writes into the existing layout params, so the view must already have them; requestLayout
     * applies the change.
     */
    public static void setLayoutSize(@NonNull View view, int width, int height) {
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public static void setLayoutSizeIfNotNull(@Nullable View view, int width, int height) {
        if (view != null) {
            setLayoutSize(view, width, height);
        }
    }

    /**
     * SHOW_IMPLICIT flags the request as not made directly by the user.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm =
                InputMethodUtils.getInputMethodManager(view.getContext());
        imm.showSoftInput(
                view,
                InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows nothing if the view lacks focus at the moment of the call.
     */
    public static void showKeyboardWhenFocused(View view) {
        ViewUtils.postShowKeyboardIfFocused(view);
    }

    /**
     * @see #fadeOut(View, Animation)
     * @see #fadeInWithDuration(View, int)
     */
    public static void fadeIn(@NonNull View view, @NonNull Animation animation) {
        // A view that is already visible and not fading is left as is and no animation starts.
        if (view.getVisibility() == View.VISIBLE && view.getAnimation() == null) {
            return;
        }
        // clearAnimation stops a running fade, and reset rewinds an animation object that may have
        // been used before.
        view.clearAnimation();
        animation.reset();
        animation.setStartTime(0);
        // Visibility is set after clearAnimation so that a cancelled fade-out's end callback, if
        // it fires, cannot leave the view hidden; it must be visible before the animation starts
        // for the fade to be drawn.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /**
     * Fades out and then sets GONE, so the view stops taking layout space.
     */
    public static Promise<Boolean> fadeOut(@NonNull final View view, @NonNull Animation animation) {
        return fadeOutAnimated(view, animation, View.GONE);
    }

    /**
     * @see #fadeOutWithDuration(View, int)
     */
    public static Promise<Boolean> fadeOutAnimated(@NonNull final View view, @NonNull Animation animation, final int visibility) {
        final SettablePromise<Boolean> callback = new SettablePromise<>();
        // When the view already has the target visibility, the promise completes with true and no
        // animation runs.
        if (view.getVisibility() == visibility) {
            callback.setResult(true);
        } else {
            view.clearAnimation();
            animation.reset();
            animation.setStartTime(0);
            // Visibility changes only when the animation ends, so the view stays drawn while it
            // fades; the promise stays pending until then.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(visibility);
                    callback.setResult(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animation);
        }
        return callback;
    }

    /**
     * Rounds to nearest using system density; e.g. 3 dp at 2.625 is 7.875 and becomes 8 px.
     */
    public static int dpToPxRounded(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Adding 0.5 before truncation rounds half up for non-negative dp; e.g. 3 dp at density 2.625
     * is 8.375 and becomes 8 px. Unlike dpToPxRounded, this uses the given context's density.
     */
    public static int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    /**
     * Truncates toward zero; e.g. 40 px at scaledDensity 2.625 is about 15.24 and becomes 15 sp.
     */
    public static int pxToSp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    /**
     * Builds a fresh 0-to-1 alpha animation on each call.
     */
    public static void fadeInWithDuration(@NonNull View view, int duration) {
        fadeIn(view, createAlphaAnimation(0f, 1f, duration));
    }

    public static Promise<Boolean> fadeOutWithDuration(@NonNull View view, int duration) {
        return fadeOutWithDurationTo(view, duration, View.GONE);
    }

    /**
     * Builds a fresh 1-to-0 alpha animation and applies the given visibility when it ends.
     */
    public static Promise<Boolean> fadeOutWithDurationTo(@NonNull View view, int duration, int visibility) {
        return fadeOutAnimated(view, createAlphaAnimation(1f, 0f, duration), visibility);
    }

    /**
     * The id lookup runs at once; the result, null if nothing matches, goes straight into the
     * LazyViewStub.
     */
    public static <T extends View> LazyViewStub<T> findViewStubInActivity(@NonNull Activity activity, @IdRes int viewStubId) {
        return new LazyViewStub<>(activity.findViewById(viewStubId));
    }

    public static <T extends View> LazyViewStub<T> findViewStubInView(@NonNull View view, @IdRes int viewStubId) {
        return new LazyViewStub<>(view.findViewById(viewStubId));
    }

    /**
     * Collapses the selection after the last character, e.g. 5..5 for a five-character text, then
     * focuses and asks for the keyboard.
     */
    public static void focusAndSelectEnd(@NonNull EditText editText) {
        final CharSequence text = editText.getText();
        editText.setSelection(text.length(), text.length());
        ViewUtils.focusAndShowKeyboard(editText);
    }

    /**
     * requestFocus must come first so the isFocused check in postShowKeyboardIfFocused can pass;
     * without window focus, the keyboard request waits until the window gains it.
     */
    public static void focusAndShowKeyboard(@NonNull final View view) {
        view.requestFocus();
        if (view.hasWindowFocus()) {
            ViewUtils.postShowKeyboardIfFocused(view);
        } else {
            view.getViewTreeObserver().addOnWindowFocusChangeListener(
                    new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {
                            if (hasFocus) {
                                ViewUtils.postShowKeyboardIfFocused(view);
                                // The listener removes itself after the first gain of window
                                // focus, so it acts once; window focus changes reporting false
                                // leave it registered.
                                view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                            }
                        }
                    });
        }
    }

    @Nullable
    public static Lifecycle findLifecycle(@Nullable Context context) {
        // Only ContextThemeWrapper layers are unwrapped. Any other wrapper, a plain Activity, or
        // null yields null.
        if (context instanceof ContextThemeWrapper) {
            // Recurses through nested ContextThemeWrapper layers until an AppCompatActivity or
            // another type is reached.
            return findLifecycle(((ContextThemeWrapper) context).getBaseContext());
        } else if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity) context).getLifecycle();
        }
        return null;
    }

    @Nullable
    public static Lifecycle findLifecycle(@NonNull View view) {
        return findLifecycle(view.getContext());
    }

    /**
     * A new animation is built on each call, so fades running on different views share no
     * animation state.
     */
    public static Animation createAlphaAnimation(float start, float end, int duration) {
        Animation animation = new AlphaAnimation(start, end);
        animation.setInterpolator(new FadeInterpolator());
        animation.setDuration(duration);
        return animation;
    }

    /**
     * Start margin is leftMargin under LTR and rightMargin otherwise; the params must be
     * MarginLayoutParams.
     */
    public static int getStartMargin(@NonNull View view) {
        final boolean isLtr = isLtr(view);
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return isLtr ? layoutParams.leftMargin : layoutParams.rightMargin;
    }

    /**
     * Looks up the framework dimen by name at runtime; getIdentifier returns 0 when it is absent,
     * and this method then returns 0. The value is the resource height, whether or not a bar is
     * shown.
     */
    public static int getNavigationBarHeight(@NonNull View view) {
        int resourceId = view.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return view.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * End margin is rightMargin under LTR and leftMargin otherwise.
     */
    public static int getEndMargin(@NonNull View view) {
        final boolean isLtr = isLtr(view);
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return isLtr ? layoutParams.rightMargin : layoutParams.leftMargin;
    }

    /**
     * Same lookup as getNavigationBarHeight for the status bar dimen, with 0 when it is not found.
     */
    public static int getStatusBarHeight(@NonNull View view) {
        int resourceId = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return view.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getTopMargin(@NonNull View view) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return layoutParams.topMargin;
    }

    /**
     * Returns the requested width, which may be MATCH_PARENT (-1) or WRAP_CONTENT (-2), not the
     * measured width.
     */
    public static int getLayoutWidth(@NonNull View view) {
        return view.getLayoutParams().width;
    }

    public static void hideSoftInput(@NonNull Context context, @NonNull View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view that is not attached gives a null window token.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static <T extends View> T inflateView(@NonNull final LayoutInflater inflater,
                                                 @NonNull final ViewGroup container,
                                                 @LayoutRes final int layoutId) {
        // attachToRoot is false, so the container only supplies layout params and the caller must
        // add the view; the cast to T is unchecked.
        return (T) inflater.inflate(layoutId, container, false);
    }
}
