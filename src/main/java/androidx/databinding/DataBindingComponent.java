package androidx.databinding;

/**
 * The interface the data binding compiler generates for the app. It would hold a getter for each
 * class with instance binding adapters; the app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
