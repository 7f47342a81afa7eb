package app.paging2

/**
 * A list of items together with a total count.
 *
 * @property items  The items.
 * @property total  The total count.
 */
public class PagedItems<T>(
    public val items: List<T>,
    public val total: Int,
)
