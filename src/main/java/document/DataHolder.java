package document;

/**
 * A node that holds values under int keys (app.tree keeps its ArtifactMarker under key 109).
 */
public interface DataHolder {
    boolean contains(int key);

    Object read(int key);

    void put(int key, Object value);

    Object get(int key);

    Object lookup(int key);

    void remove(int key);
}
