/*
 * An abstract base for a named numeric slider. Subclasses supply its maximum, current value,
 * backing state flow, value flow and FieldSettings unit, and convert between stored and displayed
 * values through toDisplay and fromDisplay.
 */
package app.ui.formula;

import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class NumericSlider {
    public final String name;

    public abstract double getMax();

    public abstract Flow getValueFlow();

    public abstract double getValue();

    public abstract MutableStateFlow getStateFlow();

    public abstract FieldSettings getUnit();

    public abstract void setValue(double value);

    public NumericSlider(String name) {
        this.name = name;
    }

    public abstract double fromDisplay(double value);

    public abstract double toDisplay(double value);
}
