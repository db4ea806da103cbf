// Stand-in for androidx.databinding.BaseObservable (not on Maven Central).
package androidx.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An Observable that tells its callbacks which property id changed; 0 means the whole object. */
public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    /**
     * A callback added twice is called twice here, whereas the library's registry keeps a single
     * copy.
     */
    @Override public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) { mCallbacks.add(callback); }
    @Override public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) { mCallbacks.remove(callback); }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
