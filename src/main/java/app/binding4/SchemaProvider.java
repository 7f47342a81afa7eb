package app.binding4;

import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar;

/**
 * Supplies the KeyboardValuesBar used as a schema.
 */
public interface SchemaProvider {
    KeyboardValuesBar getSchema();
}
