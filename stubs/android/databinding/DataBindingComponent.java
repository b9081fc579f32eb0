// Stand-in for the data binding runtime (android.databinding): the component type that the
// generated bindings take. This app binds no instance adapters, so it declares no getters.
package android.databinding;

public interface DataBindingComponent {
}
