/*
 * Shows a full-screen dialog where the user fills in pre-chat fields that arrive as navigation
 * arguments, then passes the results to a shared conversation view model. onCreate reads the
 * arguments and builds one core client for both a fragment-scoped PreChatViewModel and an
 * activity-scoped CommonViewModel. Both models must exist before onCreateView binds the layout to
 * the pre-chat model. onViewCreated then wires the toolbar, the list and the listeners. Pressing
 * submit validates every entry and submits the list, and the resulting event splits hidden from
 * visible fields, retries with them and dismisses the dialog.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.databinding.SmiPrechatViewerFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.PreChatViewModelFactory
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory

internal class PreChatViewerFragment : DialogFragment() {
    private var toolbar: Toolbar? = null
    private lateinit var binding: SmiPrechatViewerFragmentBinding
    private lateinit var configuration: UIConfiguration
    private lateinit var preChatData: Array<PreChatField>
    private lateinit var preChatViewModel: PreChatViewModel
    private lateinit var commonViewModel: CommonViewModel
    private lateinit var adapter: PreChatAdapter
    private lateinit var preChatFragmentState: PreChatFragmentState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.smi_full_screen_dialog_default)

        val resolveNavArgs: PreChatViewerFragmentArgs by navArgs()
        configuration = resolveNavArgs.configuration
        preChatData = resolveNavArgs.preChatFields
        // The state arrives as an integer argument and is turned into PreChatFragmentState here,
        // which then sets the view model's preview mode.
        preChatFragmentState = PreChatFragmentState.fromInt(resolveNavArgs.state)

        // One client is shared by both view model factories
        val coreClient = CoreClient.getFactory().create(requireContext(), configuration)

        // viewModels scopes this model to the fragment, and the factory lambda runs only when the
        // delegate is first read on the assignment below.
        val resolvePreChatViewModel: PreChatViewModel by viewModels {
            PreChatViewModelFactory.getViewModelFactory(
                coreClient,
                configuration.conversationId,
                preChatData.toList()
            )
        }
        preChatViewModel = resolvePreChatViewModel
        preChatViewModel.setPreviewMode(preChatFragmentState)

        // activityViewModels returns the instance shared with other fragments of the same activity
        // that ask for CommonViewModel.
        val resolveCommonViewModel: CommonViewModel by activityViewModels {
            ViewModelFactory.getViewModelFactory(
                coreClient,
                configuration.conversationId
            )
        }
        commonViewModel = resolveCommonViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SmiPrechatViewerFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = preChatViewModel
            // With the view lifecycle owner set, LiveData bound in the layout updates only while
            // the view exists.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListAdapter()
        setupListeners()
    }

    private fun setupListAdapter() {
        adapter = PreChatAdapter(preChatViewModel)
        binding.preChatViewerEntries.adapter = adapter
    }

    private fun setupListeners() {
        binding.preChatButton.setOnClickListener {
            // Each entry keeps its validation result in errorType, and its row is redrawn using
            // the entry's order as the adapter position.
            adapter.currentList.forEach { preChatEntry ->
                preChatEntry.errorType = preChatEntry.validate()
                adapter.notifyItemChanged(preChatEntry.order)
            }
            preChatViewModel.submitPreChat(adapter.currentList)
        }

        preChatViewModel.submitPreChatEvent.observe(viewLifecycleOwner) { preChatEntries ->
            preChatEntries?.let {
                // partition puts matching (hidden) fields in the first list, so hidden fields
                // become options and visible ones are passed first.
                val (options, visible) = it.partition { field -> field.isHidden }
                commonViewModel.retryWithRoutingAttributes(visible, options)
                dismiss()
            }
        }
    }

    private fun setupToolbar() {
        toolbar = view?.findViewById(R.id.default_toolbar)
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.smi_action_dismiss, null)
        // The dismiss icon pops the navigation back stack instead of calling dismiss.
        toolbar?.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
