/*
 * Read-only measured benefit: a weight, a count, its Benefit and BenefitType, and an emptiness
 * check.
 */
package app.benefit;

import com.miralio.features.performance.impl.domain.models.benefits.Benefit;
import com.miralio.features.performance.api.domain.models.BenefitType;

public interface Measurement {

    double getWeight();

    int getCount();

    Benefit getLocation();

    BenefitType getType();

    boolean isEmpty();
}
