/*
 * Declares a Dagger module that registers a subcomponent for injecting ChatActivity, configured
 * with ChatActivityModule. The subcomponent's Factory builds it for a particular activity
 * instance.
 */
package com.miralio.features.chat.impl.di;

import com.miralio.features.chat.impl.presentation.views.ChatActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = ChatGlobalModule_BindSalesForceChatActivity.ChatActivitySubcomponent.class
)
public abstract class ChatGlobalModule_BindSalesForceChatActivity {
  @Subcomponent(modules = ChatActivityModule.class)
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatActivity> {}
  }
}
