/*
 * State holder that always returns ConfigException.INSTANCE as its key, so every instance shares
 * one key. It also carries a callback.
 */
package ui.menu;

import app.flow21.DispatchingFunction;

import ui.modifier.MenuBase;
import ui.node.StateHolder;

public final class MenuState extends MenuBase implements StateHolder {
    public DispatchingFunction callback;

    @Override // ui.node.StateHolder
    public final Object getKey() {
        return ConfigException.INSTANCE;
    }
}
