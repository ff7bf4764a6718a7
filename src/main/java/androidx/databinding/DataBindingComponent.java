package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component that carries instance adapters holds
 * none.
 */
public interface DataBindingComponent {
}
