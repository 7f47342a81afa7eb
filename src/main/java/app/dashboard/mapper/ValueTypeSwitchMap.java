/*
 * Builds a table from LocalizedText.Type ordinals to case numbers: String to 1, Number to 2 and
 * Time to 3, so a switch can branch on an int. Ordinals not listed keep 0.
 */
package app.dashboard.mapper;

import app.exd.LocalizedText;

// Maps value type ordinals to switch case indices.
public abstract class ValueTypeSwitchMap {
	public static final int[] $SwitchMap$app$exd$LocalizedText$Type;

	static {
		int[] mapping = new int[LocalizedText.Type.values().length];
		// A NoSuchFieldError, raised when a named constant is missing at run time, only leaves
		// that slot at 0 instead of failing class setup.
		try {
			mapping[LocalizedText.Type.String.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[LocalizedText.Type.Number.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[LocalizedText.Type.Time.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$exd$LocalizedText$Type = mapping;
	}
}
