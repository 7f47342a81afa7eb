package app.json

import app.observer.SettingsFetcher
import exd.storage.DateDeserializer
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Writes dates through the formatter of [DateDeserializer] and reads values through the given
 * tree deserializer; when either side is missing, the delegate adapter from the factory is used.
 */
class DateTypeAdapter(
    private val dateFormatHolder: DateDeserializer?,
    private val deserializer: ww1.q_2<Any?>?,
    private val factory: ww1.n_2,
    private val typeToken: dx1.a_2<Any?>,
    private val context: zw1.k_2,
    private val nullSafe: Boolean
) : zw1.b0_2<Any?>() {
    /**
     * Resolved from the factory on first need and cached; concurrent first calls may each resolve
     * it, and the last write stays.
     */
    @Volatile private var delegate: ww1.d0_2<Any?>? = null
    private val callback = SettingsFetcher(this)

    override fun b(reader: ex1.a_2): Any? {
        var parsed: ww1.r_2
        var isEmpty = true
        // Without a deserializer, reading goes wholly to the delegate and nullSafe is not applied
        // here.
        if(deserializer==null) {
            var actualDeserializer = delegate
            if (actualDeserializer == null) {
                actualDeserializer = factory.i(context, typeToken)
                delegate = actualDeserializer
            }
            return actualDeserializer.b(reader)
        }
        try {
            reader.t0()
            // Cleared only once reader.t0() returns, so an EOF before that counts as empty input.
            isEmpty = false
            parsed = zw1.g1_2.z.b(reader) as ww1.r_2
        } catch (eofException: EOFException) {
            /* An empty document reads as a JSON null; an end of input after content has started is a syntax error. */
            if (!isEmpty) {
                throw ww1.w_2(eofException, 22)
            }
            parsed = ww1.t_2.d
        } catch (jsonIOException: ex1.c_2) {
            throw ww1.w_2(jsonIOException, 22)
        } catch (ioException: IOException) {
            throw ww1.s_2(ioException, 22)
        } catch (numberFormatException: NumberFormatException) {
            throw ww1.w_2(numberFormatException, 22)
        }

        // With nullSafe, a JSON null returns null without reaching the deserializer.
        if (nullSafe && parsed is ww1.t_2) {
            return null
        }
        return deserializer.a(parsed, typeToken.b, callback)
    }

    override fun c(writer: ex1.b_2, value: Any?) {
        if(dateFormatHolder==null){
            var actualAdapter = delegate
            if (actualAdapter == null) {
                actualAdapter = factory.i(context, typeToken)
                delegate = actualAdapter
            }
            (actualAdapter).c(writer, value)
            return
        }
        if (nullSafe && value == null) {
            writer.q()
            return
        }
        val valueType: Type = typeToken.b
        // value must be a Date or null; any other type fails this cast outside the try.
        val dateToSerialize = value as Date?
        var formattedDate: String? = null
        if (dateToSerialize != null) {
            try {
                formattedDate = (dateFormatHolder.dateFormat.value as SimpleDateFormat).format(dateToSerialize)
            } catch (format: Throwable) {
                // a date that cannot be formatted is written as a JSON null
            }
        }

        // A null date, or one that failed to format, is written as a JSON null.
        val ws: ww1.r_2 = if(formattedDate==null) ww1.t_2.d else ww1.v_2(formattedDate)

        zw1.m_2.e(writer, ws)
    }

    /**
     * With a formatter this adapter serves itself; otherwise the cached delegate does.
     */
    override fun d(): ww1.d0_2<Any?> {
        if (dateFormatHolder != null) {
            return this
        }
        return delegate ?: factory.i(context, typeToken).also { delegate = it }
    }
}
