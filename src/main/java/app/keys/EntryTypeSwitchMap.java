/*
 * Builds an int table sized by EntryType.values() that maps positions 0 to 3 to the case numbers 1
 * to 4. Any position past 3 stays 0.
 */
package app.keys;

import types.EntryType;
import types.support.EntryTypeCompanion;

// Maps entry type ordinals to switch case indices.
public abstract class EntryTypeSwitchMap {
	public static final int[] $SwitchMap$types$EntryType;

	static {
		int[] mapping = new int[EntryType.values().length];
		try {
			EntryTypeCompanion companion = EntryType.Companion;
			// The position is fixed at 0 rather than read from a constant's ordinal, so the table
			// follows declaration order.
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			EntryTypeCompanion companion = EntryType.Companion;
			mapping[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			EntryTypeCompanion companion = EntryType.Companion;
			mapping[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			EntryTypeCompanion companion = EntryType.Companion;
			mapping[3] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$types$EntryType = mapping;
	}
}
