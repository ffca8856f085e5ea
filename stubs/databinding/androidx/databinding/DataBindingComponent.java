// Stand-in for the androidx data-binding runtime, written from what the project's binding classes call.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The project's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
