// Stand-in for the unserved androidx data-binding runtime (in a real build this interface is generated per app).
package androidx.databinding;

/** Supplies instances of binding-adapter classes; the app declares no instance adapters, so it is empty. */
public interface DataBindingComponent {
}
