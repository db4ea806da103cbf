// Stand-in for androidx.databinding.ObservableArrayList (not on Maven Central).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An ArrayList that tells its callbacks which range was inserted or removed. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient List<OnListChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    @Override public void addOnListChangedCallback(OnListChangedCallback listener) { mCallbacks.add(listener); }
    @Override public void removeOnListChangedCallback(OnListChangedCallback listener) { mCallbacks.remove(listener); }

    /**
     * Only add(T), clear and remove(Object) notify here; the library's class also notifies on
     * indexed add, addAll, set and remove(int).
     */
    @Override
    public boolean add(T object) {
        super.add(object);
        notifyChange(size() - 1, 1, true);
        return true;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            notifyChange(0, count, false);
        }
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        super.remove(index);
        notifyChange(index, 1, false);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void notifyChange(int start, int count, boolean inserted) {
        for (OnListChangedCallback callback : mCallbacks) {
            if (inserted) {
                callback.onItemRangeInserted(this, start, count);
            } else {
                callback.onItemRangeRemoved(this, start, count);
            }
        }
    }
}
