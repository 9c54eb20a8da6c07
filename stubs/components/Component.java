// Stand-in for Firebase's component descriptor (com.google.firebase.components.Component): the factory that builds it.
package components;

public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
