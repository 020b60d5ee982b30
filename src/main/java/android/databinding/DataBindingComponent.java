package android.databinding;

/**
 * The component that data binding passes to binding adapters. Every binding adapter of the app is
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
