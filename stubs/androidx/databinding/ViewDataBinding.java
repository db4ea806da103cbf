// Stand-in for androidx.databinding.ViewDataBinding (not on Maven Central).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Finds a layout's bound views, watches the observables in its slots and rebinds when one changes. */
public abstract class ViewDataBinding extends BaseObservable {
    private final View mRoot;
    private final Object[] mWatched;
    private final Object[] mCallbacks;
    private boolean mRebinding;
    private boolean mRebindAgain;

    /**
     * bindingComponent is ignored here, whereas the library keeps it for binding adapters.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mWatched = new Object[localFieldCount];
        mCallbacks = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /** slot is the updateRegistration slot; propertyId 0 means the whole object or a list change. */
    protected abstract boolean onFieldChange(int slot, int propertyId, Object object);

    protected abstract void executeBindings();

    /** One executeBindings pass; a request made during the pass runs one more pass after it. */
    protected void requestRebind() {
        // Runs executeBindings at once on the caller's thread, whereas the library posts the
        // rebind to the next frame.
        if (mRebinding) {
            mRebindAgain = true;
            return;
        }
        mRebinding = true;
        try {
            do {
                mRebindAgain = false;
                executeBindings();
            } while (mRebindAgain);
        } finally {
            mRebinding = false;
        }
    }

    /** Watches observable (a BaseObservable or an ObservableList, or null for none) in slot. */
    @SuppressWarnings("unchecked")
    protected boolean updateRegistration(int slot, Object observable) {
        Object old = mWatched[slot];
        if (old == observable) {
            return false;
        }
        if (old instanceof ObservableList) {
            ((ObservableList) old).removeOnListChangedCallback((ObservableList.OnListChangedCallback) mCallbacks[slot]);
        } else if (old != null) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mCallbacks[slot]);
        }
        mWatched[slot] = observable;
        if (observable instanceof ObservableList) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override public void onChanged(ObservableList sender) { changed(slot, 0, sender); }
                @Override public void onItemRangeChanged(ObservableList sender, int start, int count) { changed(slot, 0, sender); }
                @Override public void onItemRangeInserted(ObservableList sender, int start, int count) { changed(slot, 0, sender); }
                @Override public void onItemRangeMoved(ObservableList sender, int from, int to, int count) { changed(slot, 0, sender); }
                @Override public void onItemRangeRemoved(ObservableList sender, int start, int count) { changed(slot, 0, sender); }
            };
            ((ObservableList) observable).addOnListChangedCallback(callback);
            mCallbacks[slot] = callback;
        } else if (observable != null) {
            // The callbacks hold the binding strongly here; the library registers weak listeners,
            // so a watched model does not keep the binding alive.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override public void onPropertyChanged(Observable sender, int propertyId) { changed(slot, propertyId, sender); }
            };
            ((Observable) observable).addOnPropertyChangedCallback(callback);
            mCallbacks[slot] = callback;
        }
        return true;
    }

    private void changed(int slot, int propertyId, Object sender) {
        if (onFieldChange(slot, propertyId, sender)) {
            requestRebind();
        }
    }

    /** Views tagged "binding_N" (the root "layout/NAME_N") go to slot N, views in viewsWithIds to theirs. */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        // Any string tag is parsed after its last underscore, and a suffix that is not a number
        // throws NumberFormatException; the library reads only tags starting with "layout" or
        // "binding_".
        if (view.getTag() instanceof String tag) {
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        }
        if (slot >= 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
