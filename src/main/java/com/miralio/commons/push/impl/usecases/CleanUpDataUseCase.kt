/*
 * Declares one cleanup action with no arguments or result, implemented by CleanUpDataUseCaseImpl.
 */
package com.miralio.commons.push.impl.usecases

internal interface CleanUpDataUseCase {

    fun execute()

}
