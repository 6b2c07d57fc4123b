package descriptor;

/**
 * A node's descriptor; its className (the role) decides artifact status in app.tree.
 */
public final class DescriptorInfo {
    public final String className;

    public DescriptorInfo(String className) {
        this.className = className;
    }
}
