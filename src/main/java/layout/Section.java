package layout;

/**
 * An element of a layout tree; app.tree.TreeWalker tests holders for it.
 */
public interface Section {
}
