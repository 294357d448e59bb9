// Stand-in: update kinds that the library parts filter for and that tgbotapi 22.0.0 does not have.
package dev.inmo.tgbotapi.types.update

import dev.inmo.tgbotapi.types.update.abstracts.Update

interface GuestMessageUpdate : Update

interface ManagedBotUpdate : Update
