/*
 * Deferred factory that builds and returns a new CurveSegment from the four captured coordinates
 * on every call, so no segment is shared between calls.
 */
package app.composeui;

import kotlin.jvm.functions.Function0;

import curve.CurveSegment;

public final class CurveSegmentLambda implements Function0 {
	public final double startX;
	public final double startY;
	public final double endX;
	public final double endY;

	public CurveSegmentLambda(double startX, double startY, double endX, double endY) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	@Override
	public final Object invoke() {
		// endY is not a constructor argument; it reaches the segment only through append.
		CurveSegment segment = new CurveSegment(this.startX, this.startY, this.endX);
		segment.append(this.endY);
		return segment;
	}
}
