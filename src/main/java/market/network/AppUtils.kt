/*
 * Implements the bitmap and helper factory contracts, and offers JSON parsing, fragment builders
 * and static helpers for trading and networking. Bitmap calls go straight to the Android `Bitmap`
 * API. The companion's helpers need no instance: piecewise-linear interpolation, length-prefixed
 * protocol-name encoding, order-amount formatting, alert-type parsing and mapping of server return
 * codes to exception types. No field is held, so calls need no set order.
 */
package market.network

import android.graphics.Bitmap
import android.text.method.LinkMovementMethod
import androidx.core.os.bundleOf
import bitmap.BitmapProvider
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.TextInfoBottomSheetFragment
import com.miralio.terminal.connection.utils.DataConstants
import app.config.JsonObject
import fieldstate.DecimalPendingField
import fieldstate.EquityPendingField
import fieldstate.MoneyPendingField
import fieldstate.OrderItem
import fieldstate.PipsPendingField
import app.theme5.Formatters
import helper.HelperFactory
import app.model.parcel.ParcelableModel
import app.navigation13.AppFeatureHelper
import okhttp3.Protocol
import okio.Buffer
import app.pricealert.model.AlertType
import util.Writer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

open class AppUtils : BitmapProvider, HelperFactory {

  /**
   * The class holds no cached state, so trim requests do nothing.
   */
  override fun trimMemory(level: Int) {

  }

  override fun clearMemory() {

  }

  /**
   * Returns the url only when method is exactly "GET" (case-sensitive), target is "_blank" and url
   * is not blank; missing keys default to "" and so yield null, and "get" also yields null.
   */
  fun extractOpenUrl(json: String): String? {
    val jsonObject  = Writer(json)
     val method = jsonObject.optString("method", "")
    val url = jsonObject.optString("url", "")
    val target = jsonObject.optString("target", "")
    if (method != "GET" || target != "_blank" || url.isBlank()) return null
    return url
  }

  /**
   * The wrapper argument is not stored or read.
   */
  constructor(jsonObjectWrapper: JsonObject){

  }

  constructor()

  /**
   * Each call returns a new `AppFeatureHelper`.
   */
  override fun createHelper(): Any {
    return AppFeatureHelper()
  }


  override fun recycleBitmap(bitmap: Bitmap) {
    bitmap.recycle()
  }

  override fun createBitmapDirect(width: Int, height: Int, config: Bitmap.Config): Bitmap {
    return Bitmap.createBitmap(width, height, config)
  }

  /**
   * Allocates a new bitmap exactly as `createBitmapDirect` does.
   */
  override fun createBitmapPooled(width: Int, height: Int, config: Bitmap.Config): Bitmap {
    return Bitmap.createBitmap(width, height, config)
  }

  fun createExdDetailsFragment(options: ParcelableModel): ExdDetailsFlowFragment {
    val fragment = ExdDetailsFlowFragment()
    // The fragment reads its options back under the "KEY_ARGS" key.
    val args = bundleOf("KEY_ARGS" to options)
    fragment.arguments = args
    return fragment
  }

  companion object {
    // Piecewise-linear lookup of |x| in xs -> ys, keeping the sign of x;
    // beyond the last entry the last ratio is extrapolated.
    @JvmStatic
    fun interpolate(x: Float, xs: FloatArray, ys: FloatArray): Float {
      val absX = abs(x)
      val sign = sign(x)
      // `xs` must be sorted ascending and non-empty, and `ys` at least as long; an empty `xs`
      // throws on `xs[-1]` below.
      var index = xs.binarySearch(absX)
      if (index >= 0) {
        return sign * ys[index]
      }
      // Converts the negative search result into the insertion point, the first index whose value
      // exceeds `absX`.
      index = -(index + 1)
      val lowerIndex = index - 1
      // Past the last entry, the line through the origin and the last point is extended. Example:
      // xs=[1,2], ys=[10,30], x=4 gives 30/2*4 = 60. Multiplying by the signed `x` keeps the sign.
      if (lowerIndex >= xs.size - 1) {
        val lastX = xs[xs.size - 1]
        val lastY = ys[xs.size - 1]
        return if (lastX == 0f) 0f else lastY / lastX * x
      }
      val x0: Float
      var x1: Float
      val y0: Float
      var y1: Float
      // Below the first entry, interpolation runs from the origin (0,0) to the first point.
      if (lowerIndex == -1) {
        x0 = 0f
        y0 = 0f
        x1 = xs[0]
        y1 = ys[0]
      } else {
        x0 = xs[lowerIndex]
        x1 = xs[index]
        y0 = ys[lowerIndex]
        y1 = ys[index]
      }
      // The equal-x guard avoids division by zero, and the clamp keeps `t` in [0,1]. Example:
      // xs=[1,2], ys=[10,30], x=-1.5 gives index 1, t=0.5, y=20 and result -20. For x=0, `sign` is
      // 0, so the result is 0.
      val t = if (x0 == x1) 0f else (absX - x0) / (x1 - x0)
      return sign * (y0 + (y1 - y0) * max(0f, min(1f, t)))
    }

    @JvmStatic
    fun List<Protocol>.toProtocolNames(): ArrayList<String> {
      val result = ArrayList<Protocol>()
      for (protocol in this) {
        if (protocol != Protocol.HTTP_1_0) result.add(protocol)
      }
      val mapped = ArrayList<String>(result.size)
      for (item in result) {
        // toString() yields the protocol's wire name
        mapped.add(item.toString())
      }
      return mapped
    }

    // Each protocol name is written with a one-byte length prefix
    @JvmStatic
    fun List<Protocol>.encode(): ByteArray {
      val result = Buffer()
      for (protocol in toProtocolNames()) {
        // Example: "h2" is written as byte 2 followed by 'h' and '2'.
        result.writeByte(protocol.length).writeUtf8(protocol)
      }
      // Drains the whole buffer into the returned array.
      return result.readByteArray(result.size)
    }

    @JvmStatic
    fun createInfoSheet(header: String, text: String): TextInfoBottomSheetFragment {
      // `LinkMovementMethod` makes links in the text clickable.
      val movement = LinkMovementMethod.getInstance()
      val fragment = TextInfoBottomSheetFragment()
      fragment.movementMethod = movement
      // The sheet opens without a back button.
      val extra = bundleOf("title" to header, "text" to text, "hasBackButton" to false)
      fragment.arguments = extra
      return fragment
    }

    @JvmStatic
    fun OrderItem.formatAmount(amount: Double): String {
      // The `when` has no else branch, so these four subtypes cover every `OrderItem`. The decimal
      // case uses the item's own digit count.
      return when (this) {
        is MoneyPendingField -> Formatters.signed(amount)
        is PipsPendingField -> Formatters.oneDecimal(amount)
        is DecimalPendingField -> Formatters.decimals(amount, settings.digits)
        is EquityPendingField -> Formatters.percent(amount, false)
      }
    }

    @JvmStatic
    fun String.parseOrderType(): AlertType {
      // Matching ignores case. Any other value throws `IllegalStateException` through `error`.
      return when (lowercase()) {
        "ask" -> AlertType.Ask
        "bid" -> AlertType.Bid
        else -> error("Unknown type: $this")
      }
    }

    @JvmStatic
    fun createErrorByCode(description: String?, code: Int, orderId: Int?): TradeException {
      // Unlisted codes fall back to MarketException with last argument 1; MT_RET_REQUEST_INVALID_ORDER passes 0.
      return when (code) {
        // Each listed code maps to its own exception type and gets the arguments in (description,
        // code, orderId) order. `MarketException` takes code first.
        DataConstants.MT_RET_REQUEST_REQUOTE -> Code10004Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_REJECT -> Code10006Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_CANCEL -> Code10007Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_TIMEOUT -> Code10012Exception(description, code, orderId)
        // MT_RET_REQUEST_INVALID is refined by the server message
        DataConstants.MT_RET_REQUEST_INVALID -> when {
          // Both message checks ignore case. A null description falls through to
          // `MarketException`.
          description != null && description.contains("failed to close order, doesn't exist", true) ->
            OrderNotFoundException(description, code, orderId)
          description != null && description.contains("MT server disconnected", true) ->
            ServerDisconnectedException(description, code, orderId)
          else -> MarketException(code, description, orderId, 1)
        }
        DataConstants.MT_RET_REQUEST_INVALID_VOLUME -> Code10014Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_INVALID_PRICE -> Code10015Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_INVALID_STOPS -> Code10016Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_TRADE_DISABLED -> Code10017Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_MARKET_CLOSED -> Code10018Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_NO_MONEY -> Code10019Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_PRICE_CHANGED -> Code10020Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_PRICE_OFF -> Code10021Exception(description, code, orderId)
       DataConstants.MT_RET_REQUEST_TOO_MANY -> TooManyRequestsException(description, code, orderId)
        DataConstants.MT_RET_REQUEST_NO_CHANGES -> Code10025Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_FROZEN -> ModificationFailedException(description, code, orderId)
        DataConstants.MT_RET_REQUEST_CONNECTION -> Code10031Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_LIMIT_ORDERS -> Code10033Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_LIMIT_VOLUME -> Code10034Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_INVALID_ORDER -> MarketException(code, description, orderId, 0)
        DataConstants.MT_RET_REQUEST_POSITION_CLOSED -> Code10036Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_INVALID_CLOSE_VOLUME -> Code10038Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_CLOSE_ORDER_EXIST -> Code10039Exception(description, code, orderId)
        DataConstants.MT_RET_REQUEST_OPEN_ORDER_ERROR -> Code10044Exception(description, code, orderId)

        else -> MarketException(code, description, orderId, 1)

      }

    }

 @JvmStatic
 fun isDalvikRuntime(): Boolean {
    // A missing property counts as not Dalvik. The name must match "Dalvik" exactly.
    val vmName = System.getProperty("java.vm.name") ?: return false

    return "Dalvik" == vmName
  }


  }

}
