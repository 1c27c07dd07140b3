package android.databinding;

/**
 * The binding adapters' component; the app declares no adapter methods of its own, so it has no
 * members.
 */
public interface DataBindingComponent {
}
