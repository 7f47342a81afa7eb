package app.coroutines

import kotlin.jvm.internal.Ref

class ThrottleFunction(val lastEmitTime: Ref.LongRef) : Function1<kotlin.Unit, kotlin.Long> {

    // Returns 0 once at least 10 seconds have passed since the last emission, otherwise the 10 second delay
    override fun invoke(p1: kotlin.Unit): Long {
        val time = System.currentTimeMillis()
        val interval = time - lastEmitTime.element
        val timeDiff = interval - 10000L
        return if(timeDiff >= 0L){
            // The timestamp moves only when 0 is returned, so rejected calls never extend the
            // wait.
            lastEmitTime.element = time
            0L
        } else {
            10000L
        }
    }


}
