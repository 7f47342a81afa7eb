package app.pdfviewer.flow

import com.google.gson.reflect.TypeToken

/**
 * Named subclass that fixes the TypeToken type argument to Any?.
 */
internal class EmptyResult : TypeToken<Any?>()
