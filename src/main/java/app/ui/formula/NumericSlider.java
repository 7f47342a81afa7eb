package app.ui.formula;

import fieldstate.SliderUnit;

import app.async.Flow2;
import app.async.o2_2;

/**
 * Subclasses supply the value, maximum, unit and flow, and convert between stored and displayed
 * numbers. The name is fixed at construction.
 */
public abstract class NumericSlider {
    public final String name;

    public abstract double getMax();

    public abstract Flow2 getValueFlow();

    public abstract double getValue();

    public abstract o2_2 getStateFlow();

    public abstract SliderUnit getUnit();

    public abstract void setValue(double value);

    public NumericSlider(String name) {
        this.name = name;
    }

    public abstract double fromDisplay(double value);

    public abstract double toDisplay(double value);
}
