/*
 * Static helpers that color, darken or clear the status bar, either for a plain activity or for
 * one whose content sits in a DrawerLayout. They combine window flags with layout changes. The
 * flags are FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS with a transparent or blended color, or the older
 * FLAG_TRANSLUCENT_STATUS. The layout changes insert a status-bar-high StatusBarView strip, add
 * padding or margin equal to getStatusBarHeight, or toggle fitsSystemWindows. Strips carry
 * STATUS_BAR_TINT_ID or STATUS_BAR_SHADOW_ID, so later calls find and reuse them rather than
 * stacking duplicates. hideStatusBarViews only sets them GONE, so they can be shown again. Drawer
 * helpers cast the DrawerLayout's first two children to ViewGroup.
 */
package ui.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.ColorInt;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zm.cj.R;
public class StatusBarUtils {
    /**
     * Id of the colored strip made by createStatusBarViewWithAlpha; lookups by this id let later
     * calls recolor that strip instead of adding another.
     */
    public static final int STATUS_BAR_TINT_ID = R.id.status_bar_tint_view;

    /**
     * Id of the black shadow strip made by createStatusBarShadowView, which addTranslucentView
     * looks up to reuse.
     */
    public static final int STATUS_BAR_SHADOW_ID = R.id.status_bar_shadow_view;

    /**
     * On the 0–255 scale: as shadow opacity it is 112/255, about 44% black, and in blendColor it
     * keeps about 56% of each channel.
     */
    public static final int DEFAULT_ALPHA = 112;

    /**
     * Both DrawerLayout children are cast to ViewGroup, so a plain View child throws
     * ClassCastException. The content child pads itself under the translucent bar, while the
     * drawer panel and the DrawerLayout do not.
     */
    @Deprecated
    public static void setTranslucentForImageView(Activity activity, DrawerLayout drawerLayout) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
        rootView.setFitsSystemWindows(true);
        rootView.setClipToPadding(true);
        ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(1);
        contentLayout.setFitsSystemWindows(false);
        drawerLayout.setFitsSystemWindows(false);
    }

    /**
     * Lets content draw under a transparent bar, lays a shadow of the given alpha over it, then
     * pushes targetView down by the bar height. The margin is added to the existing one: an 8px
     * top margin with a 24px bar becomes 32px, and a second call makes it 56px. targetView's
     * params must be MarginLayoutParams, and a null targetView only gets the flags and shadow.
     */
    public static void setMarginTopWithStatusBar(Activity activity, int alpha, View targetView) {
        setStatusBarLayoutFlags(activity);

        addTranslucentView(activity, alpha);

        if (targetView != null) {
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
            int left = mLayoutParams.leftMargin;
            int top = mLayoutParams.topMargin;
            int right = mLayoutParams.rightMargin;
            int bottom = mLayoutParams.bottomMargin;
            mLayoutParams.setMargins(left, top + getStatusBarHeight(activity), right, bottom);
        }
    }

    /**
     * Delegates with DEFAULT_ALPHA, exactly as setMarginTopWithDefaultAlphaView does.
     */
    public static void setMarginTopWithDefaultAlpha(Activity activity, View targetView) {
        setMarginTopWithStatusBar(activity, DEFAULT_ALPHA, targetView);
    }

    public static void setMarginTopWithAlpha(Activity activity, int alpha, View targetView) {
        setMarginTopWithStatusBar(activity, alpha, targetView);
    }

    public static void setMarginTopWithDefaultAlphaView(Activity activity, View targetView) {
        setMarginTopWithStatusBar(activity, DEFAULT_ALPHA, targetView);
    }

    /**
     * Content children then take the system window insets as padding, keeping them below bars that
     * are now drawn transparent.
     */
    public static void setTranslucentLayout(Activity activity) {
        setTransparentFlags(activity);
        enableFitsSystemWindowsOnChildren(activity);
    }

    /**
     * No strip is inserted here. Instead, the second child of the drawer's content view gets a top
     * padding of the bar height, with its other sides set to 0. A LinearLayout content view, or
     * one with fewer than two children, gets no padding.
     */
    public static void setTranslucentForDrawer(Activity activity, DrawerLayout drawerLayout) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
        if (rootView instanceof LinearLayout || rootView.getChildAt(1) == null) {
        } else {
            rootView.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
        }

        disableFitsSystemWindows(drawerLayout, rootView);
    }

    /**
     * With alpha 0 the shadow strip is still added or reused, but it is fully transparent, so only
     * the margin shift shows; setMarginTopWithZeroAlphaView behaves the same.
     */
    public static void setMarginTopWithZeroAlpha(Activity activity, View targetView) {
        setMarginTopWithStatusBar(activity, 0, targetView);
    }

    public static void setMarginTopWithZeroAlphaView(Activity activity, View targetView) {
        setMarginTopWithStatusBar(activity, 0, targetView);
    }

    // Lets the content draw behind a transparent status bar.
    public static void setStatusBarLayoutFlags(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces the whole flag set, so flags set earlier on the decor
        // view are cleared. LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend under the
        // status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    // Transparent status bar and translucent navigation bar.
    @TargetApi(19)
    public static void setTransparentFlags(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only shows when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, so these flags change before the color; the
        // navigation bar is left translucent.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    /**
     * Reuses a shadow strip already under the content view, showing it again if hideStatusBarViews
     * made it GONE, and recolors it. Otherwise a new strip is appended as the content view's last
     * child, so it draws over earlier children. Repeated calls keep a single shadow.
     */
    public static void addTranslucentView(Activity activity, int alpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View statusBarShadowView = contentView.findViewById(STATUS_BAR_SHADOW_ID);
        if (statusBarShadowView != null) {
            if (statusBarShadowView.getVisibility() == View.GONE) {
                statusBarShadowView.setVisibility(View.VISIBLE);
            }
            statusBarShadowView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createStatusBarShadowView(activity, alpha));
        }
    }

    // Darkens the color by the given alpha and returns it fully opaque.
    public static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the input untouched, including its own alpha byte; the other path always
        // yields an opaque color.
        if (alpha == 0) {
            return color;
        }

        // Keep factor: with DEFAULT_ALPHA it is 1 - 112/255, about 0.561, while alpha 255 gives 0
        // and therefore opaque black.
        float a = 1 - alpha / 255f;
        // Shift binds tighter than &, so this reads (color >> 16) & 0xff; the input's alpha byte
        // is dropped.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        // Adding 0.5 before truncation rounds to nearest. White at DEFAULT_ALPHA gives about
        // 143.5, which truncates to 143, so 0xFFFFFFFF becomes 0xFF8F8F8F.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    @TargetApi(19)
    public static void removeStatusBarTintView(Activity activity) {
        // The tint strip is searched for through the whole decor tree. When found, the decor view
        // is asked to remove it, and the first content child's padding is reset to 0 on every
        // side.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View tintView = decor.findViewById(STATUS_BAR_TINT_ID);
        if (tintView != null) {
            decor.removeView(tintView);
            ViewGroup contentView = (ViewGroup) (activity.findViewById(android.R.id.content));
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
            rootView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Alpha 0 makes blendColor return the color unchanged.
     */
    public static StatusBarView createStatusBarView(Activity activity, @ColorInt int color) {
        return createStatusBarViewWithAlpha(activity, color, 0);
    }

    /**
     * Produces a full-width strip as tall as the status bar, filled with the color darkened by
     * alpha and tagged STATUS_BAR_TINT_ID.
     */
    public static StatusBarView createStatusBarViewWithAlpha(Activity activity, @ColorInt int color, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        statusBarView.setId(STATUS_BAR_TINT_ID);
        return statusBarView;
    }

    /**
     * Black at the given alpha, not blended: here alpha sets the overlay's opacity rather than
     * darkening a color.
     */
    public static StatusBarView createStatusBarShadowView(Activity activity, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(STATUS_BAR_SHADOW_ID);
        return statusBarView;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name. If it is missing, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException; otherwise the result is in
        // pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Sets the strips GONE rather than removing them, so addTranslucentView and the color setters
     * can find and show them again.
     */
    public static void hideStatusBarViews(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View statusBarView = decor.findViewById(STATUS_BAR_TINT_ID);
        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }
        View statusBarShadowView = decor.findViewById(STATUS_BAR_SHADOW_ID);
        if (statusBarShadowView != null) {
            statusBarShadowView.setVisibility(View.GONE);
        }
    }

    public static void setStatusBarColorWithDefaultAlpha(Activity activity, @ColorInt int color) {
        setStatusBarColorWithAlpha(activity, color, DEFAULT_ALPHA);
    }

    /**
     * Window-level color with no view added: white with DEFAULT_ALPHA becomes opaque 0xFF8F8F8F.
     */
    public static void setStatusBarColorWithAlpha(Activity activity, @ColorInt int color, int alpha) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(blendColor(color, alpha));
    }

    /**
     * A reused strip gets the color directly and a new strip gets it through alpha 0, so both
     * paths show the same unblended color. Content children then fit system windows.
     */
    @Deprecated
    public static void setStatusBarColorWithContent(Activity activity, @ColorInt int color) {
        setTransparentFlags(activity);
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View statusBarView = contentView.findViewById(STATUS_BAR_TINT_ID);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(color);
        } else {
            contentView.addView(createStatusBarViewWithAlpha(activity, color, 0));
        }
        enableFitsSystemWindowsOnChildren(activity);
    }

    public static void setColorForDrawer(Activity activity, DrawerLayout drawerLayout, @ColorInt int color) {
        setColorForDrawerWithAlpha(activity, drawerLayout, color, DEFAULT_ALPHA);

    }

    /**
     * Puts the raw color on a tint strip at index 0 of the drawer's content view, reusing an
     * existing strip if found. Darkening comes from a separate shadow that addTranslucentView lays
     * over the activity content, not from the strip color.
     */
    public static void setColorForDrawerWithAlpha(Activity activity, DrawerLayout drawerLayout, @ColorInt int color, int alpha) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
        View statusBarView = rootView.findViewById(STATUS_BAR_TINT_ID);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(color);
        } else {
            rootView.addView(createStatusBarViewWithAlpha(activity, color, 0), 0);
        }

        // After a fresh insert at index 0, child 1 is the former first child. Its padding becomes
        // the content view's own padding plus the bar height on top. LinearLayout content views,
        // and those with only one child, are skipped.
        if (rootView instanceof LinearLayout || rootView.getChildAt(1) == null) {
        } else {
            View view = rootView.getChildAt(1);
            view.setPadding(rootView.getPaddingLeft(), getStatusBarHeight(activity) + rootView.getPaddingTop(),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        // The drawer, its content view and its panel stop applying insets, leaving the top offset
        // to the strip and padding.
        disableFitsSystemWindows(drawerLayout, rootView);
        addTranslucentView(activity, alpha);
    }

    /**
     * Uses the translucent-status flag instead of a transparent color. Child 1 gets a top padding
     * of the bar height, with its other sides set to 0.
     */
    @Deprecated
    public static void setColorForDrawerLegacy(Activity activity, DrawerLayout drawerLayout, @ColorInt int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
        View statusBarView = rootView.findViewById(STATUS_BAR_TINT_ID);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(blendColor(color, DEFAULT_ALPHA));
        } else {
            rootView.addView(createStatusBarViewWithAlpha(activity, color, 0), 0);
        }
        if (rootView instanceof LinearLayout || rootView.getChildAt(1) == null) {
        } else {
            rootView.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
        }
        disableFitsSystemWindows(drawerLayout, rootView);
    }


    public static void setColorForContent(Activity activity, int color) {
        setColorForContentWithAlpha(activity, color, DEFAULT_ALPHA);
    }

    /**
     * A CoordinatorLayout first child paints the blended color behind the bar itself. Otherwise,
     * including when the content view is empty, the content view's padding is replaced by a top
     * padding of the bar height, and its background shows the color in that band.
     * setStatusBarLayoutFlags then lets the band sit under the transparent bar.
     */
    public static void setColorForContentWithAlpha(Activity activity, @ColorInt int color, int alpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        int statusBarHeight = getStatusBarHeight(activity);
        if (rootView != null && rootView instanceof CoordinatorLayout) {
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            coordinatorLayout.setStatusBarBackgroundColor(blendColor(color, alpha));
        } else {
            contentView.setPadding(0, statusBarHeight, 0, 0);
            contentView.setBackgroundColor(blendColor(color, alpha));
        }
        setStatusBarLayoutFlags(activity);
    }

    /**
     * Alpha 0, so the color reaches setStatusBarColor unchanged, alpha byte included.
     */
    public static void setStatusBarColorNoAlpha(Activity activity, @ColorInt int color) {
        setStatusBarColorWithAlpha(activity, color, 0);
    }

    public static void setColorForDrawerNoAlpha(Activity activity, DrawerLayout drawerLayout, @ColorInt int color) {
        setColorForDrawerWithAlpha(activity, drawerLayout, color, 0);
    }

    /**
     * The drawer's second child is cast to ViewGroup, so a plain View panel throws
     * ClassCastException. clipToPadding keeps the content root's children inside the top padding
     * set by callers.
     */
    public static void disableFitsSystemWindows(DrawerLayout drawerLayout, ViewGroup rootView) {
        ViewGroup drawerView = (ViewGroup) drawerLayout.getChildAt(1);
        drawerLayout.setFitsSystemWindows(false);
        rootView.setFitsSystemWindows(false);
        rootView.setClipToPadding(true);
        drawerView.setFitsSystemWindows(false);
    }

    /**
     * Only ViewGroup children change; plain View children, such as the shadow strip, are skipped.
     */
    public static void enableFitsSystemWindowsOnChildren(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View rootView = contentView.getChildAt(i);
            if (rootView instanceof ViewGroup) {
                rootView.setFitsSystemWindows(true);
                ((ViewGroup) rootView).setClipToPadding(true);
            }
        }
    }


    public static void setTranslucentStatusBarDefault(Activity activity) {
        setTranslucentStatusBarWithAlpha(activity, DEFAULT_ALPHA);
    }

    /**
     * Content children are switched to fit system windows before the shadow strip is appended.
     */
    public static void setTranslucentStatusBarWithAlpha(Activity activity, int alpha) {
        setTranslucentLayout(activity);
        addTranslucentView(activity, alpha);
    }


    /**
     * Relies on the translucent status flag, adding no strip or shadow.
     */
    @Deprecated
    public static void setTranslucentWithChildren(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        enableFitsSystemWindowsOnChildren(activity);
    }


    /**
     * Same as setTranslucentStatusBarWithAlpha, except the content children's fitsSystemWindows is
     * left untouched.
     */
    public static void setTranslucentAndTintView(Activity activity, int statusBarAlpha) {
        setTransparentFlags(activity);
        addTranslucentView(activity, statusBarAlpha);
    }


    public static void setTranslucentDrawerDefault(Activity activity, DrawerLayout drawerLayout) {
        setTranslucentDrawerWithAlpha(activity, drawerLayout, DEFAULT_ALPHA);
    }


    /**
     * Applies the drawer padding from setTranslucentForDrawer, then a shadow of the given alpha
     * over the activity content.
     */
    public static void setTranslucentDrawerWithAlpha(Activity activity, DrawerLayout drawerLayout, int alpha) {
        setTranslucentForDrawer(activity, drawerLayout);
        addTranslucentView(activity, alpha);
    }

}
