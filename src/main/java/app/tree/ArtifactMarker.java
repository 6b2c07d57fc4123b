/*
 * Mutable per-node flag telling whether TreeWalker classified the node as an artifact.
 */
package app.tree;

public final class ArtifactMarker {
    public boolean isArtifact;
}
