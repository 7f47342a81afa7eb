package app.pdfviewer.flow

import types.TypeReference2

/**
 * Named subclass that fixes the TypeReference2 type argument to Any?.
 */
internal class EmptyResult : TypeReference2<Any?>()
