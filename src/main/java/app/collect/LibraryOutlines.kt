package app.collect

import app.coroutines.CreatableContinuation
import app.dispatch.NewAlertContext
import app.dispatch.TimedAction
import app.svg.SvgAttribute
import io.sentry.config.a_2
import org.xml.sax.Attributes
import x5.o_2
import x5.p_2
import y6.e0_2

fun TimedAction.runOnMain(continuation: CreatableContinuation): Any? = runOn(NewAlertContext.Main, continuation)

fun Attributes.getLocalNameOrdinal(index: Int): Int {
  return SvgAttribute.fromName(getLocalName(index)).ordinal
}

/**
 * Passes each value to a_2.i in argument order, one call each.
 */
fun setIntOptionsInLong(
  int1: Int,
  int2: Int,
  int3: Int,
  int4: Int,
  int5: Int,
) {
  a_2.i(int1)
  a_2.i(int2)
  a_2.i(int3)
  a_2.i(int4)
  a_2.i(int5)
}

fun o_2.attachListener(extractorOutput: e0_2) {
  extractorOutput.e(p_2(this))
}
