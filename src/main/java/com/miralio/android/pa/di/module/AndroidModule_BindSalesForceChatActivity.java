/*
 * Dagger module declaring a child subcomponent that injects ChatActivity, with ChatActivityModule
 * supplying bindings on top of the parent's; the nested Factory creates one subcomponent for each
 * activity instance handed to it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.chat.ChatActivityModule;
import com.miralio.features.chat.impl.presentation.views.ChatActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindSalesForceChatActivity.ChatActivitySubcomponent.class
)
public abstract class AndroidModule_BindSalesForceChatActivity {
  @Subcomponent(modules = ChatActivityModule.class)
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatActivity> {}
  }
}
