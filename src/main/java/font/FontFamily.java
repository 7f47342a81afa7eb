/*
 * Common base type for the default and the named font families.
 */
package font;

public abstract class FontFamily extends FontFamilies {}
