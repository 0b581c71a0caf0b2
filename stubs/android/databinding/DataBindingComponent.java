// Stand-in for the data binding runtime's DataBindingComponent (the runtime is not served):
// the app binds no custom adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
