package androidx.databinding;

/**
 * The data binding compiler generates this interface in the app; every binding adapter here is static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
