/*
 * Supplies GroupActionHandlers built around a single GroupActionsController. Each get() asks the
 * stored provider for a controller and passes it to newInstance, so the handlers object is created
 * anew every time, and whether the controller is shared depends on that provider.
 */
package handlers.group;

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
public final class GroupActionHandlers_Factory implements Factory<GroupActionHandlers> {
  private final Provider<GroupActionsController> actionsControllerProvider;

  public GroupActionHandlers_Factory(
      Provider<GroupActionsController> actionsControllerProvider) {
    this.actionsControllerProvider = actionsControllerProvider;
  }

  // Resolves the controller provider here rather than at construction, so building the factory
  // does not build the controller.
  @Override
  public GroupActionHandlers get() {
    return newInstance(actionsControllerProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider; the other overload stores its
  // argument directly.
  public static GroupActionHandlers_Factory create(
      javax.inject.Provider<GroupActionsController> actionsControllerProvider) {
    return new GroupActionHandlers_Factory(Providers.asDaggerProvider(actionsControllerProvider));
  }

  public static GroupActionHandlers_Factory create(
      Provider<GroupActionsController> actionsControllerProvider) {
    return new GroupActionHandlers_Factory(actionsControllerProvider);
  }

  public static GroupActionHandlers newInstance(GroupActionsController actionsController) {
    return new GroupActionHandlers(actionsController);
  }
}
