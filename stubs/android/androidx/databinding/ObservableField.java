// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

/** A value that tells its callbacks when set() replaces it with another object. */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
