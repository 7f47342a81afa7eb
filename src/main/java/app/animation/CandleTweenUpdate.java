/*
 * Animation frame callback that sets a candle's low, high and close from StringUtils.interpolate,
 * fed with fixed start values, the target candle's values and the frame's progress. The candle's
 * other fields are left untouched.
 */
package app.animation;

import app.chart.model.Candle;
import app.util.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CandleTweenUpdate implements Function1 {

        public final Candle source;
        public final Candle target;

        /**
         * Start values paired in invoke with low, high and close respectively.
         */
        public final float startX, startY, startZ;


        public CandleTweenUpdate(final Candle source, final Candle target, final float startX, final float startY, final float startZ) {
            this.source = source;
            this.target = target;
            this.startX = startX;
            this.startY = startY;
            this.startZ = startZ;
        }

        @Override
        public Object invoke(final Object p1) {
            // The argument must be a Float, because a null or any other type throws when cast.
            final float progress = (float)p1;

            source.low = StringUtils.interpolate(startX, target.low, progress, target.low);
            source.high = StringUtils.interpolate(startY, target.high, progress, target.high);
            source.close = StringUtils.interpolate(startZ, target.close, progress, target.close);

            return Unit.INSTANCE;
        }
    }
