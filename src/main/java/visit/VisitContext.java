package visit;

/**
 * What app.tree.TreeWalker's visits pass around; the walker's subclasses give it its content.
 */
public interface VisitContext {
}
