/*
 * Builds ChatRemoveController objects from a behaviour context and an
 * AdminManagedRepositoriesProvider, taking both from stored providers. Construction goes from
 * create to the factory's constructor, then from get() to newInstance and the controller's
 * constructor. The factory keeps no state beyond the two provider references, so repeated get()
 * calls give separate controllers, while the values inside them depend on what the providers
 * return.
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
public final class ChatRemoveController_Factory implements Factory<ChatRemoveController> {
  // This holds the provider itself, not a resolved context, so resolution is put off until get().
  private final Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider;

  private final Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider;

  // Stores the references without checking them; a null only surfaces when get() dereferences it.
  public ChatRemoveController_Factory(
      Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider,
      Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider) {
    this.behaviourContextProvider = behaviourContextProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  @Override
  public ChatRemoveController get() {
    return newInstance(behaviourContextProvider.get(), chatsRepositoryProvider.get());
  }

  // Both arguments pass through Providers.asDaggerProvider before they are stored.
  public static ChatRemoveController_Factory create(
      javax.inject.Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider,
      javax.inject.Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider) {
    return new ChatRemoveController_Factory(Providers.asDaggerProvider(behaviourContextProvider), Providers.asDaggerProvider(chatsRepositoryProvider));
  }

  // Passing Dagger's provider type selects this overload, so no adapter is added.
  public static ChatRemoveController_Factory create(
      Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider,
      Provider<AdminManagedRepositoriesProvider> chatsRepositoryProvider) {
    return new ChatRemoveController_Factory(behaviourContextProvider, chatsRepositoryProvider);
  }

  // Every call constructs a fresh controller; nothing is reused.
  public static ChatRemoveController newInstance(
      BehaviourContextWithFSM<BotState> behaviourContext,
      AdminManagedRepositoriesProvider chatsRepositoryProvider) {
    return new ChatRemoveController(behaviourContext, chatsRepositoryProvider);
  }
}
