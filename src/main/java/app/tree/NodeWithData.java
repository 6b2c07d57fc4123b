/*
 * Minimal DataHolder with a single slot, key 109, where TreeWalker.getOrCreateMarker stores a
 * node's ArtifactMarker; its DescriptorInfo is built from the constructor string.
 */
package app.tree;

import descriptor.DescriptorInfo;

import document.DataHolder;

public final class NodeWithData implements DescriptorProvider, DataHolder {
    public final DescriptorInfo descriptor;
    public Object data;

    public NodeWithData(String str) {
        this.descriptor = new DescriptorInfo(str);
    }

    @Override
    public final boolean contains(int i) {
        // contains, read, lookup and remove are not supported and always throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object read(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void put(int i, Object obj) {
        // Writes to any other key are silently ignored.
        if (i == 109) {
            this.data = obj;
        }
    }

    @Override
    public final Object get(int i) {
        // Any other key reads as null.
        if (i == 109) {
            return this.data;
        }
        return null;
    }

    @Override
    public final Object lookup(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove(int i) {
        throw new UnsupportedOperationException();
    }
}
