package app.benefit;

import app.account.benefits.Benefit;
import app.kind.BenefitType;

/**
 * Read-only accessors. The interface gives no way to change a measurement.
 */
public interface Measurement {

    double getWeight();

    int getCount();

    Benefit getLocation();

    BenefitType getType();

    boolean isEmpty();
}
