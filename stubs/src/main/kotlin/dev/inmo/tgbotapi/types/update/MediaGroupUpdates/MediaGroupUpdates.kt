// Stand-in: the media group update kinds of older tgbotapi versions, which the library's `extensions.utils.updates` collectors filter for; 22.0.0 has none.
package dev.inmo.tgbotapi.types.update.MediaGroupUpdates

import dev.inmo.tgbotapi.types.update.abstracts.Update

interface MediaGroupUpdate : Update

interface SentMediaGroupUpdate : MediaGroupUpdate
