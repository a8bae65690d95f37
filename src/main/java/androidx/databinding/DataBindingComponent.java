package androidx.databinding;

/**
 * The app declares no binding adapters that need a component, so this interface is empty, as the
 * data-binding compiler would write it.
 */
public interface DataBindingComponent {
}
