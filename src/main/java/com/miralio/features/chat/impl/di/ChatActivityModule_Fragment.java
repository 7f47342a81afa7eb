/*
 * Declares a Dagger module that registers a subcomponent for injecting ChatFragment, configured
 * with ChatFragmentModule. The subcomponent's Factory creates it for a given fragment instance.
 */
package com.miralio.features.chat.impl.di;

import com.miralio.features.chat.impl.presentation.views.ChatFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = ChatActivityModule_Fragment.ChatFragmentSubcomponent.class
)
public abstract class ChatActivityModule_Fragment {
  @Subcomponent(modules = ChatFragmentModule.class)
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
