/*
 * Sends CSAT_RAISE or CHAT_CLOSE to the chat widget only when the native top bar flag is on;
 * getOrCreateChatWidget may build the widget first.
 */
package app.chat

import account.funds.items.FundsViewUtils

suspend fun WebChatViewModel.raiseCsat() {
    if (isTopBarEnabled()) {
        FundsViewUtils.bindWithDefault(
            getOrCreateChatWidget(),
            "CSAT_RAISE",
            null,
            6
        )
    }
}

suspend fun WebChatViewModel.closeChat() {
    if (isTopBarEnabled()) {
        FundsViewUtils.bindWithDefault(
            getOrCreateChatWidget(),
            "CHAT_CLOSE",
            null,
            6
        )
    }
}
