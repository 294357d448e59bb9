package ioc

import dev.inmo.tgbotapi.extensions.behaviour_builder.DefaultBehaviourContextWithFSM

import domain.AdminManagedRepositoriesProvider
import domain.states.BotState

import handlers.ActionHandlers
import handlers.admin.PermissionsChecker

/**
 * The bot's object graph; [DaggerApplicationComponent] builds it
 */
interface ApplicationComponent {
    val actionHandlers: Set<ActionHandlers>
    val permissionsChecker: PermissionsChecker
    val repositoryProvider: AdminManagedRepositoriesProvider

    interface Factory {
        fun create(behaviourContext: DefaultBehaviourContextWithFSM<BotState>): ApplicationComponent
    }
}
