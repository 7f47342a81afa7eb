/*
 * Pairs a dividend record with its SymbolInfo as an AbstractPlaceholder entry.
 */
package app.base2

import dividend.DividendRecord

public class DividendItem public constructor(
    public val dividend: DividendRecord,
    public val instrumentModel: SymbolInfo,
) : AbstractPlaceholder() {
}
