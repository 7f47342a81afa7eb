/*
 * Origin subclass with a shared EXPIRED_VERSION instance whose id is expired_version and whose
 * attributes are null.
 */
package app.flow6;

import analytics4.Origin;

import java.util.Map;

public final class ExpiredVersionError extends Origin {
	public static final ExpiredVersionError EXPIRED_VERSION = new ExpiredVersionError("expired_version", null);

	public ExpiredVersionError(String id, Map attributes) {
		super(id, attributes);
	}
}
