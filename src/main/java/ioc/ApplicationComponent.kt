/*
 * Declares the Dagger graph that the bot builds for its behaviour context. The factory takes the
 * FSM behaviour context as a bound instance. The module maps that context and each data source and
 * repository interface onto one implementation, and gathers the three ActionHandlers bindings into
 * the set the component hands out.
 */
package ioc

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.multibindings.IntoSet

import data.local.admin.AdminsDataSource
import data.local.admin.AdminsRepositoryImpl
import data.local.admin.LocalAdminsDataSource
import data.local.group.GroupsDataSource
import data.local.group.GroupsRepositoryImpl
import data.local.group.LocalGroupsDataSource
import data.local.receiver.LocalReceiversDataSource
import data.local.receiver.ReceiversDataSource
import data.local.receiver.ReceiversRepositoryImpl
import data.local.user.LocalUsersDataSource
import data.local.user.UsersDataSource
import data.local.user.UsersRepositoryImpl

import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContext
import dev.inmo.tgbotapi.extensions.behaviour_builder.BehaviourContextWithFSM
import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM

import domain.AdminManagedRepositoriesProvider
import domain.AdminsRepository
import domain.GroupsRepository
import domain.ReceiversRepository
import domain.UsersRepository
import domain.states.BotState

import handlers.ActionHandlers
import handlers.admin.AdminActionHandlers
import handlers.admin.PermissionsChecker
import handlers.group.GroupActionHandlers
import handlers.user.UserActionHandlers

/**
 * The bot's object graph; [DaggerApplicationComponent] builds it
 */
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    val actionHandlers: Set<ActionHandlers>
    val permissionsChecker: PermissionsChecker
    val repositoryProvider: AdminManagedRepositoriesProvider

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance behaviourContext: DefaultBehaviourContextWithFSM<BotState>): ApplicationComponent
    }
}

@Module
interface ApplicationModule {
    @Binds
    fun bindBehaviourContext(behaviourContext: DefaultBehaviourContextWithFSM<BotState>): BehaviourContext

    @Binds
    fun bindBehaviourContextWithFSM(
        behaviourContext: DefaultBehaviourContextWithFSM<BotState>
    ): BehaviourContextWithFSM<BotState>

    @Binds
    fun bindAdminsDataSource(dataSource: LocalAdminsDataSource): AdminsDataSource

    @Binds
    fun bindReceiversDataSource(dataSource: LocalReceiversDataSource): ReceiversDataSource

    @Binds
    fun bindUsersDataSource(dataSource: LocalUsersDataSource): UsersDataSource

    @Binds
    fun bindGroupsDataSource(dataSource: LocalGroupsDataSource): GroupsDataSource

    /**
     * Repositories resolve to their Impl classes; ReceiversRepository is where ForwardController
     * reads the receiver chats from.
     */
    @Binds
    fun bindAdminsRepository(repository: AdminsRepositoryImpl): AdminsRepository

    @Binds
    fun bindReceiversRepository(repository: ReceiversRepositoryImpl): ReceiversRepository

    @Binds
    fun bindUsersRepository(repository: UsersRepositoryImpl): UsersRepository

    @Binds
    fun bindGroupsRepository(repository: GroupsRepositoryImpl): GroupsRepository

    @Binds
    @IntoSet
    fun bindUserActionHandlers(handlers: UserActionHandlers): ActionHandlers

    @Binds
    @IntoSet
    fun bindGroupActionHandlers(handlers: GroupActionHandlers): ActionHandlers

    @Binds
    @IntoSet
    fun bindAdminActionHandlers(handlers: AdminActionHandlers): ActionHandlers
}
