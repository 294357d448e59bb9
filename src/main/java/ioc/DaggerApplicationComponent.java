/*
 * Builds the bot's object graph behind the ApplicationComponent interface. factory() returns a
 * Factory whose create takes the bot's behaviour context and builds a component around it. Every
 * provider method constructs a new object on each call, so no repository, sender or controller
 * instance is shared between two consumers. Control runs from getActionHandlers down through the
 * user, group and admin handler trees. getPermissionsChecker and getRepositoryProvider are public
 * and are also reused inside the admin branch.
 */
package ioc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import data.local.admin.AdminsRepositoryImpl;
import data.local.admin.LocalAdminsDataSource;
import data.local.group.GroupsRepositoryImpl;
import data.local.group.LocalGroupsDataSource;
import data.local.receiver.LocalReceiversDataSource;
import data.local.receiver.ReceiversRepositoryImpl;
import data.local.user.LocalUsersDataSource;
import data.local.user.UsersRepositoryImpl;

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM;

import domain.AdminManagedRepositoriesProvider;
import domain.states.BotState;

import handlers.ActionHandlers;
import handlers.admin.AdminActionHandlers;
import handlers.admin.AdminActionsController;
import handlers.admin.PermissionsChecker;
import handlers.chat.ChatAddController;
import handlers.chat.ChatRemoveController;
import handlers.chat.ChatShowController;
import handlers.group.GroupActionHandlers;
import handlers.group.GroupActionsController;
import handlers.user.ChatInfoRetreiver;
import handlers.user.ChatInteractor;
import handlers.user.ForwardController;
import handlers.user.TelegramMessageSender;
import handlers.user.UserActionHandlers;
import handlers.user.UserCommandController;
import handlers.user.UserMessageSender;

import java.util.Set;

/**
 * Holds only the static factory entry point; the private constructor keeps it from being
 * instantiated.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a new stateless Factory, so callers may call it more than once.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(DefaultBehaviourContextWithFSM<BotState> behaviourContext) {
      // Fails fast with a NullPointerException here, before any controller can be built holding a
      // null context.
      Preconditions.checkNotNull(behaviourContext);
      return new ApplicationComponentImpl(behaviourContext);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The only state the component keeps; every object that needs the bot context receives this
     * same instance.
     */
    private final DefaultBehaviourContextWithFSM<BotState> behaviourContext;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private ApplicationComponentImpl(DefaultBehaviourContextWithFSM<BotState> behaviourContextParam) {


      this.behaviourContext = behaviourContextParam;
    }

    private ChatInfoRetreiver chatInfoRetreiver() {
      return new ChatInfoRetreiver(behaviourContext);
    }

    private ReceiversRepositoryImpl receiversRepositoryImpl() {
      return new ReceiversRepositoryImpl(new LocalReceiversDataSource());
    }

    private UsersRepositoryImpl usersRepositoryImpl() {
      return new UsersRepositoryImpl(new LocalUsersDataSource());
    }

    private AdminsRepositoryImpl adminsRepositoryImpl() {
      return new AdminsRepositoryImpl(new LocalAdminsDataSource());
    }

    private ChatInteractor chatInteractor() {
      // Each repository argument is a fresh instance over a new local data source. For example,
      // userCommandController and forwardController each receive their own ChatInteractor, and
      // forwardController gets a third ReceiversRepositoryImpl separate from its interactor's.
      return new ChatInteractor(chatInfoRetreiver(), receiversRepositoryImpl(), usersRepositoryImpl(), adminsRepositoryImpl());
    }

    private TelegramMessageSender telegramMessageSender() {
      return new TelegramMessageSender(behaviourContext);
    }

    private UserMessageSender userMessageSender() {
      // Wraps a new TelegramMessageSender built on the shared behaviour context.
      return new UserMessageSender(telegramMessageSender());
    }

    private UserCommandController userCommandController() {
      return new UserCommandController(chatInteractor(), userMessageSender());
    }

    private ForwardController forwardController() {
      return new ForwardController(userMessageSender(), chatInteractor(), receiversRepositoryImpl());
    }

    private UserActionHandlers userActionHandlers() {
      return new UserActionHandlers(userCommandController(), forwardController());
    }

    private GroupsRepositoryImpl groupsRepositoryImpl() {
      return new GroupsRepositoryImpl(new LocalGroupsDataSource());
    }

    private GroupActionsController groupActionsController() {
      return new GroupActionsController(behaviourContext, groupsRepositoryImpl());
    }

    private GroupActionHandlers groupActionHandlers() {
      return new GroupActionHandlers(groupActionsController());
    }

    private AdminActionsController adminActionsController() {
      return new AdminActionsController(behaviourContext);
    }

    private ChatAddController chatAddController() {
      return new ChatAddController(behaviourContext, getRepositoryProvider());
    }

    private ChatShowController chatShowController() {
      return new ChatShowController(behaviourContext, getRepositoryProvider());
    }

    private ChatRemoveController chatRemoveController() {
      return new ChatRemoveController(behaviourContext, getRepositoryProvider());
    }

    private AdminActionHandlers adminActionHandlers() {
      // The argument order must match the AdminActionHandlers constructor. The permissions checker
      // comes from the public method, so it is built exactly as external callers get it.
      return new AdminActionHandlers(behaviourContext, adminActionsController(), chatAddController(), chatShowController(), chatRemoveController(), getPermissionsChecker());
    }

    @Override
    public Set<ActionHandlers> getActionHandlers() {
      // Sized for the three handler trees. Each call builds a new set and new handlers, so the
      // result should be taken once and kept.
      return SetBuilder.<ActionHandlers>newSetBuilder(3).add(userActionHandlers()).add(groupActionHandlers()).add(adminActionHandlers()).build();
    }

    @Override
    public PermissionsChecker getPermissionsChecker() {
      // Uses a new AdminsRepositoryImpl on every call, distinct from the one inside any repository
      // provider.
      return new PermissionsChecker(adminsRepositoryImpl());
    }

    @Override
    public AdminManagedRepositoriesProvider getRepositoryProvider() {
      // Pairs a fresh admins repository with a fresh receivers repository. Each chat controller
      // calls this, so the add, show and remove controllers hold separate providers.
      return new AdminManagedRepositoriesProvider(adminsRepositoryImpl(), receiversRepositoryImpl());
    }
  }
}
