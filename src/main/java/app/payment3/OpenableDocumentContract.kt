/*
 * Extends the create-document contract so the launched intent also carries the openable category,
 * asking for documents that can be opened as streams.
 */
package app.payment3

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class OpenableDocumentContract(type: String) : ActivityResultContracts.CreateDocument(type) {

    override fun createIntent(context: Context, input: String): Intent {
        return super.createIntent(context, input).addCategory("android.intent.category.OPENABLE")
    }
}
