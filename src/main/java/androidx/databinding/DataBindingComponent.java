package androidx.databinding;

/**
 * The component that the data-binding compiler writes into each app. The bindings here use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
