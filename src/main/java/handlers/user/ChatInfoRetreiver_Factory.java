/*
 * Supplies ChatInfoRetreiver objects from a single BehaviourContext provider. get() resolves the
 * context when called and passes it to newInstance, which calls the constructor.
 * ChatInteractor_Factory in this document takes a ChatInfoRetreiver provider as its first input.
 */
package handlers.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatInfoRetreiver_Factory implements Factory<ChatInfoRetreiver> {
  private final Provider<BehaviourContext> behaviourContextProvider;

  public ChatInfoRetreiver_Factory(Provider<BehaviourContext> behaviourContextProvider) {
    this.behaviourContextProvider = behaviourContextProvider;
  }

  // A new retriever on every call; the stored provider decides whether the context is shared.
  @Override
  public ChatInfoRetreiver get() {
    return newInstance(behaviourContextProvider.get());
  }

  // Providers.asDaggerProvider adapts the javax.inject provider to the stored field type.
  public static ChatInfoRetreiver_Factory create(
      javax.inject.Provider<BehaviourContext> behaviourContextProvider) {
    return new ChatInfoRetreiver_Factory(Providers.asDaggerProvider(behaviourContextProvider));
  }

  public static ChatInfoRetreiver_Factory create(
      Provider<BehaviourContext> behaviourContextProvider) {
    return new ChatInfoRetreiver_Factory(behaviourContextProvider);
  }

  public static ChatInfoRetreiver newInstance(BehaviourContext behaviourContext) {
    return new ChatInfoRetreiver(behaviourContext);
  }
}
