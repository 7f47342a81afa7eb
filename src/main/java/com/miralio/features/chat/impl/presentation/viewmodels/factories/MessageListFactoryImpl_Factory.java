/*
 * Assembles MessageListFactoryImpl from eight providers: a list filler, a time formatter, and
 * factories for user text, partner text, partner attachment and feedback messages, the typing
 * indicator and date chips. Providers are stored unresolved; each get resolves every one of them
 * and forwards the results to newInstance, which calls the constructor with them in the same
 * order. Several of these dependencies have their own factories in this package, so one get here
 * may build a chain of further objects such as partner info and message text factories, depending
 * on how each provider is bound.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import com.miralio.commons.listfiller.api.ListFiller;
import com.miralio.features.chat.impl.presentation.formatters.TimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageListFactoryImpl_Factory implements Factory<MessageListFactoryImpl> {
  // ListFiller comes from a common module rather than the chat feature; it is the one dependency
  // here declared outside the chat packages.
  public final Provider<ListFiller> listFillerProvider;

  // Typed as the TimeFormatter interface, not TimeFormatterImpl, so which implementation arrives
  // depends on the binding, possibly the TimeFormatterImpl built by its own factory.
  public final Provider<TimeFormatter> timeFormatterProvider;

  public final Provider<UserTextMessageFactory> userTextMessageFactoryProvider;

  public final Provider<PartnerTextMessageFactory> partnerTextMessageFactoryProvider;

  public final Provider<PartnerAttachmentMessageFactory> partnerAttachmentMessageFactoryProvider;

  public final Provider<FeedbackMessageFactory> feedbackMessageFactoryProvider;

  public final Provider<TypingIndicatorFactory> typingIndicatorFactoryProvider;

  public final Provider<DateChipFactory> dateChipFactoryProvider;

  public MessageListFactoryImpl_Factory(Provider<ListFiller> listFillerProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<UserTextMessageFactory> userTextMessageFactoryProvider,
      Provider<PartnerTextMessageFactory> partnerTextMessageFactoryProvider,
      Provider<PartnerAttachmentMessageFactory> partnerAttachmentMessageFactoryProvider,
      Provider<FeedbackMessageFactory> feedbackMessageFactoryProvider,
      Provider<TypingIndicatorFactory> typingIndicatorFactoryProvider,
      Provider<DateChipFactory> dateChipFactoryProvider) {
    this.listFillerProvider = listFillerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.userTextMessageFactoryProvider = userTextMessageFactoryProvider;
    this.partnerTextMessageFactoryProvider = partnerTextMessageFactoryProvider;
    this.partnerAttachmentMessageFactoryProvider = partnerAttachmentMessageFactoryProvider;
    this.feedbackMessageFactoryProvider = feedbackMessageFactoryProvider;
    this.typingIndicatorFactoryProvider = typingIndicatorFactoryProvider;
    this.dateChipFactoryProvider = dateChipFactoryProvider;
  }

  @Override
  public MessageListFactoryImpl get() {
    // All eight providers run on every call, in declared order from list filler to date chip; a
    // provider that throws stops the chain before the ones after it are called.
    return newInstance(listFillerProvider.get(), timeFormatterProvider.get(), userTextMessageFactoryProvider.get(), partnerTextMessageFactoryProvider.get(), partnerAttachmentMessageFactoryProvider.get(), feedbackMessageFactoryProvider.get(), typingIndicatorFactoryProvider.get(), dateChipFactoryProvider.get());
  }

  public static MessageListFactoryImpl_Factory create(Provider<ListFiller> listFillerProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<UserTextMessageFactory> userTextMessageFactoryProvider,
      Provider<PartnerTextMessageFactory> partnerTextMessageFactoryProvider,
      Provider<PartnerAttachmentMessageFactory> partnerAttachmentMessageFactoryProvider,
      Provider<FeedbackMessageFactory> feedbackMessageFactoryProvider,
      Provider<TypingIndicatorFactory> typingIndicatorFactoryProvider,
      Provider<DateChipFactory> dateChipFactoryProvider) {
    return new MessageListFactoryImpl_Factory(listFillerProvider, timeFormatterProvider, userTextMessageFactoryProvider, partnerTextMessageFactoryProvider, partnerAttachmentMessageFactoryProvider, feedbackMessageFactoryProvider, typingIndicatorFactoryProvider, dateChipFactoryProvider);
  }

  // All eight parameter types differ, so a swapped argument fails to compile; when adding a
  // dependency, keep this signature, get, create and the constructor in the same order.
  public static MessageListFactoryImpl newInstance(ListFiller listFiller,
      TimeFormatter timeFormatter, UserTextMessageFactory userTextMessageFactory,
      PartnerTextMessageFactory partnerTextMessageFactory,
      PartnerAttachmentMessageFactory partnerAttachmentMessageFactory,
      FeedbackMessageFactory feedbackMessageFactory,
      TypingIndicatorFactory typingIndicatorFactory, DateChipFactory dateChipFactory) {
    return new MessageListFactoryImpl(listFiller, timeFormatter, userTextMessageFactory, partnerTextMessageFactory, partnerAttachmentMessageFactory, feedbackMessageFactory, typingIndicatorFactory, dateChipFactory);
  }
}
