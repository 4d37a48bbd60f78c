package interpolator;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The easing of ViewUtils' fades: slow at both ends, faster in the middle.
 */
public class FadeInterpolator extends AccelerateDecelerateInterpolator {
}
