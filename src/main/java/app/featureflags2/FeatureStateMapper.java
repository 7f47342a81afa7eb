/*
 * Converts a response status to the domain status: null becomes Hidden, Unknown becomes Loading,
 * and Enabled and Disabled map to their namesakes.
 */
package app.featureflags2;

import com.miralio.valriro.api.domain.models.ValriRo;
import com.miralio.valriro.impl.data.apis.models.ValriRoResponse;

public final class FeatureStateMapper {
    public static ValriRo.Status toFeatureState(ValriRoResponse.Status mode) {
        // The null check has to come first because switching on a null enum throws
        // NullPointerException.
        return mode == null ? ValriRo.Status.Hidden : switch (mode) {
            case Enabled -> ValriRo.Status.Enabled;
            case Unknown -> ValriRo.Status.Loading;
            case Disabled -> ValriRo.Status.Disabled;
        };
    }
}
