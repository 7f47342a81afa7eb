/*
 * Holds two suspend helpers. The first keeps the instruments whose category is not in the view
 * model's category filter and passes that list to a transform the caller supplies. The second
 * builds a new y9.a_2 around a BitmapDrawable and copies the other three fields of the input
 * unchanged.
 */
package app.feed.flow

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.miralio.terminal.connection.model.Instrument

object BitmapLoader {

    internal suspend fun filterInstruments(
        instruments: List<Instrument>,
        viewModel: InstrumentListViewModel,
        transform: suspend (List<Instrument>) -> List<Instrument>
    ): List<Instrument> {
        val result = mutableListOf<Instrument>()

        for (instrument in instruments) {
            // Инструменты, чья категория есть в фильтре, пропускаются.
            if (instrument.category !in viewModel.categoryFilter.fetch()) {
                result.add(instrument)
            }
        }

        // The transform only sees the filtered list, so an empty input reaches it as an empty
        // list.
        return transform(result)
    }

    suspend fun loadBitmap(
        result: y9.a_2,
        options: da.o_2,
        list: List<*>,
        request: da.k_2
    ): y9.a_2 {
        val drawable = result.a
        val context = request.a

        val bitmap = when {
            // A null bitmap config counts as ARGB_8888 for the check against ha.f_2.a. When the
            // check passes, the source bitmap is reused; otherwise ha.g_2.c is called with the
            // drawable and four option fields.
            drawable is BitmapDrawable && (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in ha.f_2.a -> drawable.bitmap
            else -> ha.g_2.c(drawable, options.b, options.d, options.e, options.f)
        }

        // Ни один элемент списка не применяется: ненулевой даёт ClassCastException, null — NullPointerException.
        for (i in list.indices) {
            val item = list[i]

            if (item != null) throw ClassCastException()
            throw NullPointerException()
        }

        val resources = context.resources

        return y9.a_2(
            BitmapDrawable(resources, bitmap),
            result.b,
            result.c,
            result.d
        )
    }
}
