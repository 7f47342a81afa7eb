package app.flow6;

import analytics4.AnalyticsOrigin;

import java.util.Map;

public final class ExpiredVersionError extends AnalyticsOrigin {
	public static final ExpiredVersionError EXPIRED_VERSION = new ExpiredVersionError("expired_version", null);

	public ExpiredVersionError(String id, Map attributes) {
		super(id, attributes);
	}
}
