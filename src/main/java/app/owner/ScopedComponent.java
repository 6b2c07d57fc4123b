/*
 * A LifecycleOwner that also hands out its Component through getComponent.
 */
package app.owner;

import ui.Component;

import androidx.lifecycle.LifecycleOwner;

public interface ScopedComponent extends LifecycleOwner {
    Component getComponent();
}
