package binding;

import document.DataHolder;

/**
 * A node of the tree app.tree.TreeWalker visits, bound to the element it was made from.
 */
public interface Binding extends DataHolder {
    Object getSource();
}
