package app.dashboard.mapper;

import app.exd.FieldValue;

// Maps value type ordinals to switch case indices.
public abstract class ValueTypeSwitchMap {
	public static final int[] $SwitchMap$app$exd$FieldValue$ValueType;

	static {
		int[] mapping = new int[FieldValue.ValueType.values().length];
		try {
			mapping[FieldValue.ValueType.String.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[FieldValue.ValueType.Number.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[FieldValue.ValueType.Time.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$exd$FieldValue$ValueType = mapping;
	}
}
