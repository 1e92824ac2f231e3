package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler makes it per app with a getter for each
 * instance binding adapter; this app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
