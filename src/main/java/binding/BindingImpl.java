package binding;

import java.util.List;

/**
 * A Binding with its child bindings (null for a leaf).
 */
public abstract class BindingImpl implements Binding {
    public List<Binding> children;
}
