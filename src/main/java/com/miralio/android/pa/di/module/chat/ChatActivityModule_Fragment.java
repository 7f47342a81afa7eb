/*
 * Declares the subcomponent that injects a ChatFragment with bindings from ChatFragmentModule. Its
 * Factory takes the fragment instance and is exposed to any component that installs this module.
 */
package com.miralio.android.pa.di.module.chat;

import com.miralio.features.chat.impl.di.ChatFragmentModule;
import com.miralio.features.chat.impl.presentation.views.ChatFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ChatActivityModule_Fragment.ChatFragmentSubcomponent.class
)
public abstract class ChatActivityModule_Fragment {
  @Subcomponent(
    modules = ChatFragmentModule.class
  )
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {
    }
  }
}
