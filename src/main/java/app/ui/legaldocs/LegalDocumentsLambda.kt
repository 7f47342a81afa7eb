/*
 * Supplies three no-argument callbacks for DocumentsFragment, chosen by kind. Kind 0 reads the
 * documents, kind 1 returns the "bottomInfo" argument or an empty string, and any other kind
 * navigates back and returns Unit.
 */
package app.ui.legaldocs

import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import kotlin.jvm.functions.Function0

// Lambda implementations
internal
class LegalDocumentsLambda
            (private val fragment: DocumentsFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 ->
            DocumentsFragment.readDocuments(fragment)
        1 -> {
            fragment.requireArguments().getString("bottomInfo") ?: ""
        }
        else -> {
            fragment.router.router.back()
            Unit
        }
    }
}
