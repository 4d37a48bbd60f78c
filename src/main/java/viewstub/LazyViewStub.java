package viewstub;

import android.view.View;
import android.view.ViewStub;

/**
 * Holds a ViewStub and inflates it the first time its view is asked for.
 */
public class LazyViewStub<T extends View> {
    private final ViewStub viewStub;
    private T view;

    public LazyViewStub(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (view == null) {
            view = (T) viewStub.inflate();
        }
        return view;
    }
}
