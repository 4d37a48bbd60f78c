// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

/** A float that tells its callbacks when set() changes it. */
public class ObservableFloat extends BaseObservable {

    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
