package androidx.databinding;

/**
 * The component the data binding compiler writes for each app. The app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
