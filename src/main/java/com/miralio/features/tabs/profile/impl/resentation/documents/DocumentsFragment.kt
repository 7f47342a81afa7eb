package com.miralio.features.tabs.profile.impl.resentation.documents

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.checkable.CardData
import com.miralio.core.presentation.di.DaggerBaseFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lambdas2.LambdaAdapter
import app.compose2.ComposeViews
import javax.inject.Inject
import app.ui.legaldocs.LegalDocumentsLambda
import app.ui.legaldocs.UiDocument
import navigation6.NavigationFactories
import app.startup.StartupConfig

internal class DocumentsFragment : DaggerBaseFragment() {

    @Inject
    lateinit var documentsSource: StartupConfig

    @Inject
    lateinit var documentsRouter: NavigationFactories

    /**
     * Read once on first access. It requires arguments holding a "documents" list, and the
     * non-null assertion throws if the list is absent.
     */
    val documentsData: CardData by lazy {
        val bundle = requireArguments()
        // The typed overload is only available from API 33.
        val documents = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelableArrayList("documents", UiDocument::class.java)
        } else {
            bundle.getParcelableArrayList<UiDocument>("documents")
        }
        CardData(documents!!)
    }

    val viewModel by lazy(LegalDocumentsLambda(this, 1))

    /**
     * The view is a Compose view; the layout inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViews.createComposeView(
        this,
        true,
        ComposableLambdaImpl(-2125446939, true, LambdaAdapter(23, this))
    )
}
