/*
 * Asks the context for the platform input method service and returns it cast to
 * InputMethodManager.
 */
package app.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodUtils {

    private InputMethodUtils() {
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
