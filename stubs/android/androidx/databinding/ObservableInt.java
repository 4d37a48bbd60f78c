// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

/** An int that tells its callbacks when set() changes it. */
public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
