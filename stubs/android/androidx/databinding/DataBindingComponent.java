// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

/** Supplies binding-adapter instances; the app's adapters are all static, so it has no members. */
public interface DataBindingComponent {
}
