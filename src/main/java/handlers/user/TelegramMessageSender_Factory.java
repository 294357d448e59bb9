/*
 * Supplies TelegramMessageSender objects from one BehaviourContext provider. get() resolves the
 * context and calls newInstance, which runs the constructor. UserMessageSender_Factory in this
 * document takes a TelegramMessageSender provider, so this type is the layer that holds the bot
 * context under UserMessageSender.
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
public final class TelegramMessageSender_Factory implements Factory<TelegramMessageSender> {
  private final Provider<BehaviourContext> behaviourContextProvider;

  public TelegramMessageSender_Factory(Provider<BehaviourContext> behaviourContextProvider) {
    this.behaviourContextProvider = behaviourContextProvider;
  }

  // Each call constructs a new sender; whether the context is shared is up to the stored provider.
  @Override
  public TelegramMessageSender get() {
    return newInstance(behaviourContextProvider.get());
  }

  // The javax.inject provider is adapted with Providers.asDaggerProvider before storage.
  public static TelegramMessageSender_Factory create(
      javax.inject.Provider<BehaviourContext> behaviourContextProvider) {
    return new TelegramMessageSender_Factory(Providers.asDaggerProvider(behaviourContextProvider));
  }

  public static TelegramMessageSender_Factory create(
      Provider<BehaviourContext> behaviourContextProvider) {
    return new TelegramMessageSender_Factory(behaviourContextProvider);
  }

  public static TelegramMessageSender newInstance(BehaviourContext behaviourContext) {
    return new TelegramMessageSender(behaviourContext);
  }
}
