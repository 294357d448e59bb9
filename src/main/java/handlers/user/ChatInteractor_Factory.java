/*
 * Builds ChatInteractor objects from four inputs: a ChatInfoRetreiver, whose own factory here
 * needs only a BehaviourContext, plus receivers, users and admins repositories. Each input has its
 * own provider. get() resolves all four in declaration order and passes them to newInstance, which
 * calls the constructor. ForwardController_Factory and UserCommandController_Factory both take a
 * ChatInteractor provider, so this factory sits between the retriever and those controllers.
 */
package handlers.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.AdminsRepository;
import domain.ReceiversRepository;
import domain.UsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatInteractor_Factory implements Factory<ChatInteractor> {
  // Resolved on every get(); with ChatInfoRetreiver_Factory behind it, each resolution builds a
  // new retriever.
  private final Provider<ChatInfoRetreiver> chatInfoRetreiverProvider;

  // ForwardController_Factory also holds a ReceiversRepository provider. Whether the interactor
  // and the forward controller see the same repository depends on the providers passed in, not on
  // this class.
  private final Provider<ReceiversRepository> receiversRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<AdminsRepository> adminsRepositoryProvider;

  public ChatInteractor_Factory(Provider<ChatInfoRetreiver> chatInfoRetreiverProvider,
      Provider<ReceiversRepository> receiversRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AdminsRepository> adminsRepositoryProvider) {
    this.chatInfoRetreiverProvider = chatInfoRetreiverProvider;
    this.receiversRepositoryProvider = receiversRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.adminsRepositoryProvider = adminsRepositoryProvider;
  }

  // Providers are asked in order: retriever, receivers, users, admins. If one throws, the later
  // ones are not asked and no interactor is built.
  @Override
  public ChatInteractor get() {
    return newInstance(chatInfoRetreiverProvider.get(), receiversRepositoryProvider.get(), usersRepositoryProvider.get(), adminsRepositoryProvider.get());
  }

  // Wraps all four javax.inject providers through Providers.asDaggerProvider, keeping the same
  // parameter order.
  public static ChatInteractor_Factory create(
      javax.inject.Provider<ChatInfoRetreiver> chatInfoRetreiverProvider,
      javax.inject.Provider<ReceiversRepository> receiversRepositoryProvider,
      javax.inject.Provider<UsersRepository> usersRepositoryProvider,
      javax.inject.Provider<AdminsRepository> adminsRepositoryProvider) {
    return new ChatInteractor_Factory(Providers.asDaggerProvider(chatInfoRetreiverProvider), Providers.asDaggerProvider(receiversRepositoryProvider), Providers.asDaggerProvider(usersRepositoryProvider), Providers.asDaggerProvider(adminsRepositoryProvider));
  }

  public static ChatInteractor_Factory create(
      Provider<ChatInfoRetreiver> chatInfoRetreiverProvider,
      Provider<ReceiversRepository> receiversRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AdminsRepository> adminsRepositoryProvider) {
    return new ChatInteractor_Factory(chatInfoRetreiverProvider, receiversRepositoryProvider, usersRepositoryProvider, adminsRepositoryProvider);
  }

  // Argument order must match the constructor: retriever, receivers, users, admins.
  public static ChatInteractor newInstance(ChatInfoRetreiver chatInfoRetreiver,
      ReceiversRepository receiversRepository, UsersRepository usersRepository,
      AdminsRepository adminsRepository) {
    return new ChatInteractor(chatInfoRetreiver, receiversRepository, usersRepository, adminsRepository);
  }
}
