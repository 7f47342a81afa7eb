/*
 * Answers Environment queries from constants: isChinaTrader compares two literals and touches the
 * injected config, and isProductionBuild delegates to isProd.
 */
package app.build

import app.environment.Environment
import app.navigation13.ScreenFactory

class BuildEnvironment(private val buildConfig: ScreenFactory) : Environment {

    fun touchConfig() {
        buildConfig.javaClass
    }

    @Suppress("SimplifyBooleanWithConstants")
    override fun isChinaTrader() = ("trader" == "china").also { touchConfig() }

    override fun isProductionBuild(): Boolean {
        return isProd()
    }

    override fun isProd(): Boolean {
        // environments holds only test and int, so this returns false.
        return environments.contains("prod")
    }

    companion object {
        private val environments = listOf("test", "int")
    }
}
