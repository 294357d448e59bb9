/*
 * Builds ForwardController objects from a UserMessageSender, a ChatInteractor and a
 * ReceiversRepository, each taken from its own provider when get() runs. The first two are
 * themselves built by factories in this package: UserMessageSender from a TelegramMessageSender,
 * and ChatInteractor from a retriever and three repositories. So one get() here can set off
 * construction through those factories, depending on the providers supplied.
 */
package handlers.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.ReceiversRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForwardController_Factory implements Factory<ForwardController> {
  private final Provider<UserMessageSender> userMessageSenderProvider;

  private final Provider<ChatInteractor> chatInteractorProvider;

  // A separate ReceiversRepository input alongside the one ChatInteractor receives; the providers
  // supplied decide whether the two are the same object.
  private final Provider<ReceiversRepository> receiversRepositoryProvider;

  public ForwardController_Factory(Provider<UserMessageSender> userMessageSenderProvider,
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<ReceiversRepository> receiversRepositoryProvider) {
    this.userMessageSenderProvider = userMessageSenderProvider;
    this.chatInteractorProvider = chatInteractorProvider;
    this.receiversRepositoryProvider = receiversRepositoryProvider;
  }

  // Resolution runs sender, then interactor, then repository. An exception in an earlier provider
  // skips the later ones.
  @Override
  public ForwardController get() {
    return newInstance(userMessageSenderProvider.get(), chatInteractorProvider.get(), receiversRepositoryProvider.get());
  }

  // Adapts each of the three javax.inject providers before storing it.
  public static ForwardController_Factory create(
      javax.inject.Provider<UserMessageSender> userMessageSenderProvider,
      javax.inject.Provider<ChatInteractor> chatInteractorProvider,
      javax.inject.Provider<ReceiversRepository> receiversRepositoryProvider) {
    return new ForwardController_Factory(Providers.asDaggerProvider(userMessageSenderProvider), Providers.asDaggerProvider(chatInteractorProvider), Providers.asDaggerProvider(receiversRepositoryProvider));
  }

  public static ForwardController_Factory create(
      Provider<UserMessageSender> userMessageSenderProvider,
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<ReceiversRepository> receiversRepositoryProvider) {
    return new ForwardController_Factory(userMessageSenderProvider, chatInteractorProvider, receiversRepositoryProvider);
  }

  // Argument order follows the constructor: sender, interactor, receivers repository.
  public static ForwardController newInstance(UserMessageSender userMessageSender,
      ChatInteractor chatInteractor, ReceiversRepository receiversRepository) {
    return new ForwardController(userMessageSender, chatInteractor, receiversRepository);
  }
}
