/*
 * Builds ChatAddController objects by holding one provider per constructor argument. Each get()
 * asks both providers for a value and hands the pair to newInstance, which runs the constructor,
 * so a new controller comes back on every call. The two create overloads are the ways to obtain
 * the factory: one adapts javax.inject providers, and the other takes Dagger's own provider type
 * as is.
 */
package handlers.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM;

import domain.AdminManagedRepositoriesProvider;
import domain.states.BotState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAddController_Factory implements Factory<ChatAddController> {
  // This provider is queried again on every get(), because the factory keeps no value of its own.
  private final Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider;

  private final Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider;

  public ChatAddController_Factory(
      Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider,
      Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider) {
    this.behaviourContextProvider = behaviourContextProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  // Java evaluates arguments left to right, so the behaviour context is fetched before the
  // repositories provider. A null provider passed to the constructor fails here with
  // NullPointerException, not when the factory is built.
  @Override
  public ChatAddController get() {
    return newInstance(behaviourContextProvider.get(), chatsRepositoryProvider.get());
  }

  // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so both overloads end
  // with fields of the same type.
  public static ChatAddController_Factory create(
      javax.inject.Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider,
      javax.inject.Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider) {
    return new ChatAddController_Factory(Providers.asDaggerProvider(behaviourContextProvider), Providers.asDaggerProvider(chatsRepositoryProvider));
  }

  public static ChatAddController_Factory create(
      Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider,
      Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider) {
    return new ChatAddController_Factory(behaviourContextProvider, chatsRepositoryProvider);
  }

  // Callers that already hold both values can use this to bypass the providers.
  public static ChatAddController newInstance(
      BehaviourContextWithFSM<BotState> behaviourContext,
      AdminManagedRepositoriesProvider chatsRepositoryProvider) {
    return new ChatAddController(behaviourContext, chatsRepositoryProvider);
  }
}
