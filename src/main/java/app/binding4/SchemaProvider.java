package app.binding4;

import app.ui.keyboard.ListenerHolder;

/**
 * Supplies the ListenerHolder used as a schema.
 */
public interface SchemaProvider {
    ListenerHolder getSchema();
}
