/*
 * Builds GroupActionsController objects from a plain BehaviourContext and a GroupsRepository,
 * unlike the chat controllers, which need the BotState finite-state context. The factory stores
 * one provider for each argument. get() resolves both and calls newInstance, which invokes the
 * constructor, and the create overloads produce the factory from either javax.inject or Dagger
 * providers.
 */
package handlers.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContext;

import domain.GroupsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupActionsController_Factory implements Factory<GroupActionsController> {
  // The context type here has no state parameter, so a BehaviourContextWithFSM provider cannot be
  // passed without matching generic types.
  private final Provider<BehaviourContext> behaviourContextProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public GroupActionsController_Factory(Provider<BehaviourContext> behaviourContextProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    this.behaviourContextProvider = behaviourContextProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  // The context is resolved before the repository, following Java's left-to-right argument
  // evaluation. Each call yields a new controller.
  @Override
  public GroupActionsController get() {
    return newInstance(behaviourContextProvider.get(), groupsRepositoryProvider.get());
  }

  // Adapts both javax.inject providers before storing them, so the fields always hold Dagger
  // provider objects.
  public static GroupActionsController_Factory create(
      javax.inject.Provider<BehaviourContext> behaviourContextProvider,
      javax.inject.Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupActionsController_Factory(Providers.asDaggerProvider(behaviourContextProvider), Providers.asDaggerProvider(groupsRepositoryProvider));
  }

  public static GroupActionsController_Factory create(
      Provider<BehaviourContext> behaviourContextProvider,
      Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupActionsController_Factory(behaviourContextProvider, groupsRepositoryProvider);
  }

  public static GroupActionsController newInstance(BehaviourContext behaviourContext,
      GroupsRepository groupsRepository) {
    return new GroupActionsController(behaviourContext, groupsRepository);
  }
}
