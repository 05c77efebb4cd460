package androidx.databinding;

/**
 * What the data binding compiler generates for the app: it declares no instance binding adapters,
 * so the component is empty.
 */
public interface DataBindingComponent {
}
