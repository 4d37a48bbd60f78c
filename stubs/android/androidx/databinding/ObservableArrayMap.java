// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

import java.util.HashMap;

/** A map that tells its map callbacks the key of each put or removal. */
public class ObservableArrayMap<K, V> extends HashMap<K, V> implements ObservableMap<K, V> {

    private final MapChangeRegistry mListeners = new MapChangeRegistry();

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        mListeners.add(callback);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        mListeners.remove(callback);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        mListeners.notifyChange(this, key);
        return old;
    }

    @Override
    public V remove(Object key) {
        if (!containsKey(key)) {
            return null;
        }
        V old = super.remove(key);
        mListeners.notifyChange(this, key);
        return old;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            mListeners.notifyChange(this, null);
        }
    }
}
