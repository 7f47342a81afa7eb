package com.miralio.features.chat

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.android.pa.R
import com.miralio.features.chat.impl.R as ChatR
import com.miralio.features.chat.impl.data.services.ChatService
import com.miralio.features.chat.impl.data.services.ChatServiceImpl
import com.miralio.features.chat.impl.presentation.views.ChatActivity
import com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment
import com.miralio.standin.ChatServer
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.tap
import com.miralio.testing.find
import com.miralio.testing.starting
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import io.socket.client.IO
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's own support chat (the experiment service's cia_chat on for the user's country), opened from the profile
 * tab's support section, with the chat server's stand-in (stubs/server ChatServer) on this machine as my.example.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFromStartTest {

    @get:Rule
    val api = StandInRule()

    @After
    fun clearFlags() = Experiment.flags.clear()

    /**
     * The user's first message puts the chat in the queue for an agent; the agent joins, types (the typing indicator
     * shows) and replies, which the user reads as the server keeps; the user's second message reaches the server too.
     * The agent ends the chat and asks for a rating: the form's five stars and "yes" reach the server, and the chat
     * shows it submitted.
     */
    @Test
    fun theUserChatsWithAnAgentAndRatesTheChat() {
        val server = ChatServer.of(api.server)
        val chat = openTheChat()
        chat.send("Hello")
        awaitUntil { server.texts(TRADER, "user_message") == listOf("Hello") }
        server.agentJoins(TRADER, "Anna")
        chat.send("Where is my deposit?")
        awaitUntil { server.texts(TRADER, "user_message").size == 2 }
        assertEquals(listOf("Hello", "Where is my deposit?"), server.texts(TRADER, "user_message"))

        server.agentTypes(TRADER)
        awaitUntil { chat.typing() }
        assertTrue(chat.typing())
        server.agentSays(TRADER, "It reached your account")
        awaitUntil { chat.shows("It reached your account") && !chat.typing() }
        assertTrue(chat.shows("It reached your account"))
        awaitUntil { chat.scrollToTheNewest(); server.read(TRADER).isNotEmpty() }
        assertEquals(listOf("It reached your account"), server.read(TRADER))

        server.agentEnds(TRADER)
        val stars = { chat.scrollToTheNewest(); chat.nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Rating button") } }
        awaitUntil { stars().size == 5 }
        stars()[4].click()
        chat.clickable(chat.getString(ChatR.string.chat_messages_feedback_form_survey_yes)).click()
        chat.clickable(chat.getString(ChatR.string.chat_messages_feedback_form_button)).click()
        awaitUntil { server.ratings(TRADER).isNotEmpty() }
        assertEquals(listOf("5 yes"), server.ratings(TRADER))
        awaitUntil { chat.shows(chat.getString(ChatR.string.chat_messages_feedback_submitted_title)) }
        assertTrue(chat.shows(chat.getString(ChatR.string.chat_messages_feedback_submitted_title)))
    }

    /** While support is closed the server answers the chat's start with an error: the chat shows its error screen. */
    @Test
    fun anErrorFromTheServerShowsTheErrorScreen() {
        ChatServer.of(api.server).closeSupport("Support is closed for today")
        val chat = openTheChat()
        awaitUntil { chat.shows(chat.getString(ChatR.string.chat_error_common_title)) }
        assertTrue(chat.shows(chat.getString(ChatR.string.chat_error_common_text)))
    }

    /** The chat marks a message read (a send) while it handles that message: the send does not wait on its own echo. */
    @Test
    fun aSendWhileHandlingAnEventReachesTheSubscriber() = runBlocking {
        val service = ChatServiceImpl(IO.socket("http://localhost:1"))
        val taken = mutableListOf<String>()
        val subscriber = launch(start = CoroutineStart.UNDISPATCHED) {
            service.subscribe().take(2).collect { event ->
                taken += event.name
                if (event.name == "user_message") service.send(ChatService.Event("message_read", JSONObject()))
            }
        }
        service.send(ChatService.Event("user_message", JSONObject()))
        withTimeout(5_000) { subscriber.join() }
        assertEquals(listOf("user_message", "message_read"), taken)
    }

    private fun openTheChat(): ChatActivity {
        // a device's one process: the file provider's paths of this test's app, not those of the test before
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        Experiment.flags["cia_chat"] = Variant("on", "GB")
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        val button = { main.supportFragmentManager.find(SupportFragment::class.java)?.view?.findViewById<View>(R.id.chatButton) }
        awaitUntil { button()?.isShown == true }
        // layout: fragment_profile_support.xml
        val intent = main.starting { button()!!.tap() }
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun ChatActivity.nodes(): List<SemanticsNode> {
        fun View.roots(): List<ViewRootForTest> = when (this) {
            is ViewRootForTest -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).roots() }
            else -> emptyList()
        }
        // as a frame's draw does, which lays out what the last changes composed
        return window.decorView.roots().flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.unmergedRootSemanticsNode.all() }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun ChatActivity.shows(text: String) = nodes().any { text in it.texts() }

    /** The enabled control showing [text], once the chat shows it (the survey after a rating, the submit after the survey). */
    private fun ChatActivity.clickable(text: String): SemanticsNode {
        val node = { nodes().lastOrNull { SemanticsActions.OnClick in it.config && text in it.texts() } }
        awaitUntil { node()?.let { SemanticsProperties.Disabled !in it.config } == true }
        return node()!!
    }

    /** Scrolls the message list to its newest item, as the user does to read it. */
    private fun ChatActivity.scrollToTheNewest() =
        nodes().first { SemanticsProperties.IndexForKey in it.config }.config[SemanticsActions.ScrollToIndex].action!!(0)

    /** The message list holds an item with no text: the agent's typing indicator. */
    private fun ChatActivity.typing() = nodes().first { SemanticsProperties.IndexForKey in it.config }.children
        .any { item -> item.texts().isEmpty() && item.all().any { SemanticsActions.OnClick in it.config } }

    /** Types [text] in the chat's input and taps its send button. */
    private fun ChatActivity.send(text: String) {
        awaitUntil { nodes().any { SemanticsActions.SetText in it.config } }
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        val button = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send button") } }
        awaitUntil { button()?.let { SemanticsProperties.Disabled !in it.config } == true }
        button()!!.click()
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
