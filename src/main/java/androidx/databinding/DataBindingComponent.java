package androidx.databinding;

/**
 * The app's binding component (the DataBinding compiler's output, written by hand): its binding
 * adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
