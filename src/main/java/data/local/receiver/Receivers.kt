/*
 * Binds the shared chat-table code to the receivers table, mirroring the admin types, so Dagger
 * can build the receiver data source and repository.
 */
package data.local.receiver

import data.local.ChatsDataSource
import data.local.ChatsRepositoryImpl
import data.local.LocalChatsDataSource

import domain.ReceiversRepository

import javax.inject.Inject

interface ReceiversDataSource : ChatsDataSource

class LocalReceiversDataSource @Inject constructor() : LocalChatsDataSource("receivers"), ReceiversDataSource

class ReceiversRepositoryImpl @Inject constructor(
    dataSource: ReceiversDataSource
) : ChatsRepositoryImpl(dataSource), ReceiversRepository
