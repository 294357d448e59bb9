/*
 * Assembles AdminActionHandlers from six collaborators: an FSM behaviour context typed on
 * BotState, the admin actions controller, three chat controllers for adding, showing and removing,
 * and a permissions checker. The factory stores one provider per collaborator. On each call, get
 * resolves all six and forwards them to newInstance, which invokes the AdminActionHandlers
 * constructor. The two create overloads differ only in the provider type they accept.
 */
package handlers.admin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM;

import domain.states.BotState;

import handlers.chat.ChatAddController;
import handlers.chat.ChatRemoveController;
import handlers.chat.ChatShowController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminActionHandlers_Factory implements Factory<AdminActionHandlers> {
  /**
   * This field requires the concrete DefaultBehaviourContextWithFSM type, whereas
   * AdminActionsController_Factory asks for BehaviourContextWithFSM. Because Dagger matches keys
   * by exact type, the graph must offer a value for this concrete type, not only for the
   * interface.
   */
  private final Provider<DefaultBehaviourContextWithFSM<BotState>> behaviourContextProvider;

  private final Provider<AdminActionsController> adminActionsControllerProvider;

  /**
   * The three chat providers follow add, show, remove order in every parameter list here. Each has
   * a distinct type, so passing them out of order fails to compile rather than silently swapping
   * controllers.
   */
  private final Provider<ChatAddController> chatsAddControllerProvider;

  private final Provider<ChatShowController> chatsShowControllerProvider;

  private final Provider<ChatRemoveController> chatsRemoveControllerProvider;

  /**
   * Resolved together with the others on each get call; PermissionsChecker_Factory shows that the
   * checker is itself built from an AdminsRepository.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AdminActionHandlers_Factory(
      Provider<DefaultBehaviourContextWithFSM<BotState>> behaviourContextProvider,
      Provider<AdminActionsController> adminActionsControllerProvider,
      Provider<ChatAddController> chatsAddControllerProvider,
      Provider<ChatShowController> chatsShowControllerProvider,
      Provider<ChatRemoveController> chatsRemoveControllerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.behaviourContextProvider = behaviourContextProvider;
    this.adminActionsControllerProvider = adminActionsControllerProvider;
    this.chatsAddControllerProvider = chatsAddControllerProvider;
    this.chatsShowControllerProvider = chatsShowControllerProvider;
    this.chatsRemoveControllerProvider = chatsRemoveControllerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public AdminActionHandlers get() {
    // All six providers are queried left to right in constructor order. If any provider throws, no
    // AdminActionHandlers is created and the exception reaches the caller of get.
    return newInstance(behaviourContextProvider.get(), adminActionsControllerProvider.get(), chatsAddControllerProvider.get(), chatsShowControllerProvider.get(), chatsRemoveControllerProvider.get(), permissionsCheckerProvider.get());
  }

  public static AdminActionHandlers_Factory create(
      Provider<DefaultBehaviourContextWithFSM<BotState>> behaviourContextProvider,
      Provider<AdminActionsController> adminActionsControllerProvider,
      Provider<ChatAddController> chatsAddControllerProvider,
      Provider<ChatShowController> chatsShowControllerProvider,
      Provider<ChatRemoveController> chatsRemoveControllerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AdminActionHandlers_Factory(behaviourContextProvider, adminActionsControllerProvider, chatsAddControllerProvider, chatsShowControllerProvider, chatsRemoveControllerProvider, permissionsCheckerProvider);
  }

  public static AdminActionHandlers_Factory create(
      javax.inject.Provider<DefaultBehaviourContextWithFSM<BotState>> behaviourContextProvider,
      javax.inject.Provider<AdminActionsController> adminActionsControllerProvider,
      javax.inject.Provider<ChatAddController> chatsAddControllerProvider,
      javax.inject.Provider<ChatShowController> chatsShowControllerProvider,
      javax.inject.Provider<ChatRemoveController> chatsRemoveControllerProvider,
      javax.inject.Provider<PermissionsChecker> permissionsCheckerProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
    // construction, keeping the same argument order as the other overload.
    return new AdminActionHandlers_Factory(Providers.asDaggerProvider(behaviourContextProvider), Providers.asDaggerProvider(adminActionsControllerProvider), Providers.asDaggerProvider(chatsAddControllerProvider), Providers.asDaggerProvider(chatsShowControllerProvider), Providers.asDaggerProvider(chatsRemoveControllerProvider), Providers.asDaggerProvider(permissionsCheckerProvider));
  }

  public static AdminActionHandlers newInstance(
      DefaultBehaviourContextWithFSM<BotState> behaviourContext,
      AdminActionsController adminActionsController, ChatAddController chatsAddController,
      ChatShowController chatsShowController, ChatRemoveController chatsRemoveController,
      PermissionsChecker permissionsChecker) {
    return new AdminActionHandlers(behaviourContext, adminActionsController, chatsAddController, chatsShowController, chatsRemoveController, permissionsChecker);
  }
}
