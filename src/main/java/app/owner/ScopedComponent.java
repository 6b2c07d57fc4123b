package app.owner;

import ui.Component;

import androidx.lifecycle.r_2;

/**
 * Lifecycle owner exposing its Component.
 */
public interface ScopedComponent extends r_2 {
    Component getComponent();
}
