/*
 * Carries one Date as an AbstractPlaceholder entry and adds no behaviour of its own.
 */
package app.base2

import java.util.Date

public class DateDividendSort public constructor(public val date: Date) : AbstractPlaceholder() {
}
