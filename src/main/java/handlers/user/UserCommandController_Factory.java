/*
 * Builds UserCommandController objects from a ChatInteractor and a UserMessageSender, each drawn
 * from a provider on every get(). ChatInteractor_Factory and UserMessageSender_Factory in this
 * package build those two inputs. newInstance runs the constructor directly for callers that
 * already hold both values.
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
public final class UserCommandController_Factory implements Factory<UserCommandController> {
  // ForwardController_Factory declares the same kind of provider, so both controllers can be
  // handed one shared provider.
  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<UserMessageSender> messageSenderProvider;

  public UserCommandController_Factory(Provider<ChatInteractor> chatInteractorProvider,
      Provider<UserMessageSender> messageSenderProvider) {
    this.chatInteractorProvider = chatInteractorProvider;
    this.messageSenderProvider = messageSenderProvider;
  }

  // Interactor first, then sender, by argument order. A new controller is made on each call.
  @Override
  public UserCommandController get() {
    return newInstance(chatInteractorProvider.get(), messageSenderProvider.get());
  }

  // Adapts the javax.inject providers before delegating to the constructor.
  public static UserCommandController_Factory create(
      javax.inject.Provider<ChatInteractor> chatInteractorProvider,
      javax.inject.Provider<UserMessageSender> messageSenderProvider) {
    return new UserCommandController_Factory(Providers.asDaggerProvider(chatInteractorProvider), Providers.asDaggerProvider(messageSenderProvider));
  }

  public static UserCommandController_Factory create(Provider<ChatInteractor> chatInteractorProvider,
      Provider<UserMessageSender> messageSenderProvider) {
    return new UserCommandController_Factory(chatInteractorProvider, messageSenderProvider);
  }

  public static UserCommandController newInstance(ChatInteractor chatInteractor,
      UserMessageSender messageSender) {
    return new UserCommandController(chatInteractor, messageSender);
  }
}
