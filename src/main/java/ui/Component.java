package ui;

/**
 * The component an app.owner.ScopedComponent exposes.
 */
public interface Component {
}
