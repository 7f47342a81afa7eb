/*
 * Tells the leverage input whether its border shows the error or normal look.
 */
package com.miralio.evririx.impl.presentation.custom.model

public sealed interface BorderState {

    public object Error : BorderState

    public object Content : BorderState
}
