/*
 * Holds one b_2 instance, created together with the holder.
 */
package app.dependencies

import sy1.b_2

class ClockHolder {
    val clock: b_2 = b_2()
}
