// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served): the holder of instance binding
// adapters; the app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
