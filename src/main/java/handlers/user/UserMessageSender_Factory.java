/*
 * Supplies UserMessageSender objects built around a TelegramMessageSender. get() resolves that
 * sender from the stored provider and passes it to newInstance, which runs the constructor.
 * ForwardController_Factory and UserCommandController_Factory both take a UserMessageSender
 * provider, so this factory sits between the Telegram sender and those controllers.
 */
package handlers.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMessageSender_Factory implements Factory<UserMessageSender> {
  private final Provider<TelegramMessageSender> telegramMessageSenderProvider;

  public UserMessageSender_Factory(
      Provider<TelegramMessageSender> telegramMessageSenderProvider) {
    this.telegramMessageSenderProvider = telegramMessageSenderProvider;
  }

  // The TelegramMessageSender is resolved here rather than at construction; a new
  // UserMessageSender is returned each time.
  @Override
  public UserMessageSender get() {
    return newInstance(telegramMessageSenderProvider.get());
  }

  // Providers.asDaggerProvider adapts the javax.inject provider to the stored field type.
  public static UserMessageSender_Factory create(
      javax.inject.Provider<TelegramMessageSender> telegramMessageSenderProvider) {
    return new UserMessageSender_Factory(Providers.asDaggerProvider(telegramMessageSenderProvider));
  }

  public static UserMessageSender_Factory create(
      Provider<TelegramMessageSender> telegramMessageSenderProvider) {
    return new UserMessageSender_Factory(telegramMessageSenderProvider);
  }

  public static UserMessageSender newInstance(TelegramMessageSender telegramMessageSender) {
    return new UserMessageSender(telegramMessageSender);
  }
}
