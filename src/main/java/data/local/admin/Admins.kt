/*
 * Binds the shared chat-table code to the admins table, giving admin types that Dagger can build
 * by constructor injection.
 */
package data.local.admin

import data.local.ChatsDataSource
import data.local.ChatsRepositoryImpl
import data.local.LocalChatsDataSource

import domain.AdminsRepository

import javax.inject.Inject

interface AdminsDataSource : ChatsDataSource

class LocalAdminsDataSource @Inject constructor() : LocalChatsDataSource("admins"), AdminsDataSource

class AdminsRepositoryImpl @Inject constructor(
    dataSource: AdminsDataSource
) : ChatsRepositoryImpl(dataSource), AdminsRepository
