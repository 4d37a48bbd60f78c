// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

/** Calls ObservableMap.OnMapChangedCallback.onMapChanged on each registered callback. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MapChangeRegistry
        extends CallbackRegistry<ObservableMap.OnMapChangedCallback, ObservableMap, Object> {

    private static final NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object> NOTIFIER =
            new NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>() {
                @Override
                public void onNotifyCallback(ObservableMap.OnMapChangedCallback callback, ObservableMap sender,
                        int unused, Object key) {
                    callback.onMapChanged(sender, key);
                }
            };

    public MapChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChange(ObservableMap sender, Object key) {
        notifyCallbacks(sender, 0, key);
    }
}
