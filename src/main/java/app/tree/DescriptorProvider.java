/*
 * Lets a node expose its DescriptorInfo, whose className TreeWalker checks for artifacts.
 */
package app.tree;

import descriptor.DescriptorInfo;

public interface DescriptorProvider {
    DescriptorInfo getDescriptor();
}
