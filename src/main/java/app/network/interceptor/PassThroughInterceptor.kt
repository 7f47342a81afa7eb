package app.network.interceptor

import functions.e0_2
import functions.q0_2
import h32.f_2

class PassThroughInterceptor : e0_2 {
    override fun a(chain: f_2): q0_2 {
        // Passes chain.e straight to chain.b and returns that result untouched.
        return chain.b(chain.e)
    }
}
