/*
 * Two shared ErrorCode constants, built once at class load from the codes 27 and 28.
 */
package app.keys;

import errors.ErrorCode;

public abstract class ConstantKeys {
	public static final ErrorCode FIRST_KEY;

	public static final ErrorCode SECOND_KEY;

	static {
		ErrorCode firstKey = new ErrorCode(27);

		FIRST_KEY = firstKey;
		ErrorCode secondKey = new ErrorCode(28);

		SECOND_KEY = secondKey;
	}
}
