/*
 * Builds UserActionHandlers from a UserCommandController and a ForwardController, each taken from
 * a stored provider when get() runs. Both controllers are built by factories in this package, and
 * both depend on a ChatInteractor and a UserMessageSender. Whether those dependencies are shared
 * between the two controllers depends on the providers passed in, not on this class.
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
public final class UserActionHandlers_Factory implements Factory<UserActionHandlers> {
  // Resolved lazily in get(), so creating this factory builds no controllers.
  private final Provider<UserCommandController> commandControllerProvider;

  private final Provider<ForwardController> forwardControllerProvider;

  public UserActionHandlers_Factory(Provider<UserCommandController> commandControllerProvider,
      Provider<ForwardController> forwardControllerProvider) {
    this.commandControllerProvider = commandControllerProvider;
    this.forwardControllerProvider = forwardControllerProvider;
  }

  // The command controller is resolved before the forward controller. A failure in the first
  // leaves the second unrequested.
  @Override
  public UserActionHandlers get() {
    return newInstance(commandControllerProvider.get(), forwardControllerProvider.get());
  }

  // Both javax.inject providers go through Providers.asDaggerProvider.
  public static UserActionHandlers_Factory create(
      javax.inject.Provider<UserCommandController> commandControllerProvider,
      javax.inject.Provider<ForwardController> forwardControllerProvider) {
    return new UserActionHandlers_Factory(Providers.asDaggerProvider(commandControllerProvider), Providers.asDaggerProvider(forwardControllerProvider));
  }

  public static UserActionHandlers_Factory create(
      Provider<UserCommandController> commandControllerProvider,
      Provider<ForwardController> forwardControllerProvider) {
    return new UserActionHandlers_Factory(commandControllerProvider, forwardControllerProvider);
  }

  // Parameter order matches the constructor: command controller first, then forward controller.
  public static UserActionHandlers newInstance(UserCommandController commandController,
      ForwardController forwardController) {
    return new UserActionHandlers(commandController, forwardController);
  }
}
