/*
 * Abstract visitor over a tree of Binding nodes, whose subclasses supply the per-node hooks, plus
 * static helpers that classify nodes as artifacts. visitTree walks depth first and hands each
 * parent's child list to onChildrenVisited before descending. getOrCreateMarker and isArtifact
 * both decide from a DescriptorInfo whose className is exactly "Artifact", and an ArtifactMarker
 * cached under key 109 of the node's data overrides that check.
 */
package app.tree;

import com.itextpdf.layout.element.BlockElement;

import visit.VisitContext;

import binding.Binding;
import binding.BindingImpl;

import document.DataHolder;

import layout.Section;
import com.itextpdf.layout.element.Table;

import java.util.List;

public abstract class TreeWalker {
    public abstract boolean canProcess(Binding binding, VisitContext visitContext);
    public abstract List collectChildren(ArtifactMarker artifactMarker);
    public abstract VisitContext createResult(Binding binding);
    public abstract void markNode(ArtifactMarker artifactMarker);
    public abstract void onChildrenVisited(DataHolder dataHolder, Iterable iterable);
    public abstract void onVisit(DataHolder dataHolder);
    public abstract void processAll(List list);
    public abstract void reset();
    public abstract void setFlag(ArtifactMarker artifactMarker, boolean z);
    public abstract void visitNode(Binding binding);

    public static void visitTree(TreeWalker treeWalker, Binding binding) {
        List<Binding> children;
        // visitTree and isArtifact both cast to BindingImpl, so any other Binding implementation
        // fails with ClassCastException.
        BindingImpl bindingImpl = (BindingImpl) binding;
        // A node without a child list is a leaf and the hook is not called for it; an empty list
        // still triggers the hook but no recursion.
        if (bindingImpl.children == null || (children = bindingImpl.children) == null) {
            return;
        }
        treeWalker.onChildrenVisited(binding, children);
        for (Binding binding2 : children) {
            visitTree(treeWalker, binding2);
        }
    }

    public static ArtifactMarker getOrCreateMarker(DataHolder dataHolder, boolean attach) {
        DescriptorProvider descriptorProvider;
        // A marker already stored under key 109 wins, so repeat calls return the same object once
        // one has been attached.
        ArtifactMarker artifactMarker = (ArtifactMarker) dataHolder.get(109);
        if (artifactMarker != null) {
            return artifactMarker;
        }
        if (dataHolder instanceof DescriptorProvider) {
            descriptorProvider = (DescriptorProvider) dataHolder;
        } else if (dataHolder instanceof Binding) {
            Binding binding = (Binding) dataHolder;
            descriptorProvider = binding.getSource() instanceof DescriptorProvider ? (DescriptorProvider) binding.getSource() : null;
        } else {
            descriptorProvider = null;
        }
        boolean isSection = dataHolder instanceof Section;
        ArtifactMarker artifactMarker2 = new ArtifactMarker();
        if (descriptorProvider != null && "Artifact".equals(descriptorProvider.getDescriptor().className)) {
            artifactMarker2.isArtifact = true;
        }
        // With attach false the fresh marker is not stored, so the next call builds and classifies
        // a new one.
        if (attach) {
            if (descriptorProvider instanceof Table) {
                // For a Table that is not yet complete, the marker goes onto the table as element
                // property 109 rather than into the node's data.
                if (!((Table) descriptorProvider).isComplete()) {
                    ((BlockElement) descriptorProvider).setProperty(109, artifactMarker2);
                } else {
                    dataHolder.put(109, artifactMarker2);
                }
            } else {
                dataHolder.put(109, artifactMarker2);
            }
        }
        return artifactMarker2;
    }

    public static boolean isArtifact(Binding binding) {
        DescriptorProvider descriptorProvider;
        BindingImpl bindingImpl = (BindingImpl) binding;
        ArtifactMarker artifactMarker = (ArtifactMarker) bindingImpl.get(109);
        if (artifactMarker != null) {
            return artifactMarker.isArtifact;
        }
        // Unlike getOrCreateMarker, the source is checked before the binding itself, and nothing
        // is cached here.
        if (bindingImpl.getSource() instanceof DescriptorProvider) {
            descriptorProvider = (DescriptorProvider) bindingImpl.getSource();
        } else {
            descriptorProvider = bindingImpl instanceof DescriptorProvider ? (DescriptorProvider) bindingImpl : null;
        }
        if (descriptorProvider != null) {
            return "Artifact".equals(descriptorProvider.getDescriptor().className);
        }
        return false;
    }
}
