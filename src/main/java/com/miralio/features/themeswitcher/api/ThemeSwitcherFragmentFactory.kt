/*
 * Describes how the theme switcher dialog is built: a caller fills an Options.Builder, calls
 * build, and passes the resulting Options to create, which returns the DialogFragment.
 */
package com.miralio.features.themeswitcher.api

import androidx.fragment.app.DialogFragment
import com.miralio.navigation.api.result.ResultKey
import java.io.Serializable

/**
 * Use [create] method for creating instance of [DialogFragment].
 * */
interface ThemeSwitcherFragmentFactory {

    /**
     * The constructor is private, so only Builder can make Options; equality and hashing cover all
     * three fields.
     */
    class Options private constructor(
        val supportCommonNavigation: Boolean,
        val resultKey: ResultKey,
        val shouldReturnTheme: Boolean,
    ) : Serializable {

        class Builder {

            private var supportCommonNavigation: Boolean = false
            /**
             * Stays at this default unless supportCommonNavigation(key) is called.
             */
            private var resultKey: ResultKey = ResultKey("")
            private var shouldReturnTheme: Boolean = false

            /**
             * Sets the flag and the key together, so an Options with supportCommonNavigation true
             * always carries the key passed here.
             */
            fun supportCommonNavigation(key: ResultKey): Builder {
                this.supportCommonNavigation = true
                this.resultKey = key
                return this
            }

            /**
             * Clears only the flag; a key set by an earlier supportCommonNavigation call stays in
             * the built Options.
             */
            fun doesNotSupportCommonNavigation(): Builder {
                this.supportCommonNavigation = false
                return this
            }

            fun shouldReturnTheme(): Builder {
                this.shouldReturnTheme = true
                return this
            }

            fun shouldNotReturnTheme(): Builder {
                this.shouldReturnTheme = false
                return this
            }

            /**
             * Each call makes a new Options from the builder's current state.
             */
            fun build() = Options(
                supportCommonNavigation = supportCommonNavigation,
                resultKey = resultKey,
                shouldReturnTheme = shouldReturnTheme,
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Options

            if (supportCommonNavigation != other.supportCommonNavigation) return false
            if (resultKey != other.resultKey) return false
            if (shouldReturnTheme != other.shouldReturnTheme) return false

            return true
        }

        override fun hashCode(): Int {
            var result = supportCommonNavigation.hashCode()
            result = 31 * result + resultKey.hashCode()
            result = 31 * result + shouldReturnTheme.hashCode()
            return result
        }
    }

    fun create(options: Options): DialogFragment
}
