/*
 * Holds a single EasingInterpolator that is created once, when the class loads.
 */
package app.config5;

import app.animation.EasingInterpolator;

public abstract class SharedConstants {

    public static final EasingInterpolator EASING_INTERPOLATOR = new EasingInterpolator(1);
}
