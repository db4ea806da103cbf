// Stand-in for androidx.databinding.InverseBindingListener (not on Maven Central).
package androidx.databinding;

/** Told when a bound view's value changed, so that it can be written back to the model. */
public interface InverseBindingListener {
    void onChange();
}
