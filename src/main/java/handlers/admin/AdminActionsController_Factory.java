/*
 * Builds AdminActionsController from a BehaviourContextWithFSM over BotState. The single stored
 * provider is asked for a context on each get call, and newInstance passes it straight to the
 * controller constructor. The two create overloads offer the same setup for Dagger and
 * javax.inject providers.
 */
package handlers.admin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM;

import domain.states.BotState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminActionsController_Factory implements Factory<AdminActionsController> {
  /**
   * Keyed on the BehaviourContextWithFSM interface type, unlike the DefaultBehaviourContextWithFSM
   * key used by AdminActionHandlers_Factory.
   */
  private final Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider;

  public AdminActionsController_Factory(
      Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider) {
    this.behaviourContextProvider = behaviourContextProvider;
  }

  @Override
  public AdminActionsController get() {
    return newInstance(behaviourContextProvider.get());
  }

  public static AdminActionsController_Factory create(
      Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider) {
    return new AdminActionsController_Factory(behaviourContextProvider);
  }

  public static AdminActionsController_Factory create(
      javax.inject.Provider<BehaviourContextWithFSM<BotState>> behaviourContextProvider) {
    return new AdminActionsController_Factory(Providers.asDaggerProvider(behaviourContextProvider));
  }

  /**
   * Lets a caller with a context already in hand build the controller without going through any
   * provider.
   */
  public static AdminActionsController newInstance(
      BehaviourContextWithFSM<BotState> behaviourContext) {
    return new AdminActionsController(behaviourContext);
  }
}
