/*
 * Forwards word-book reads and writes straight to the DAO, which it looks up once when the single
 * shared instance is built. Callers reach that instance through getInstance(), which creates it
 * lazily under a lock.
 */
package com.evraria.module_main.room

import kotlinx.coroutines.flow.Flow

class WordbookRepo {
    private val thisDao=ActiveDataBase.getDataBase().wordbookDao()
    fun insert(imageRid: Int,name: String,id: Int) { thisDao.insert(imageRid,name,id) }
    fun delete(id: Int) { thisDao.delete(id) }
    fun update(id: Int,imageRid: Int,name: String) { thisDao.update(id,imageRid,name) }
    fun selectById(id: Int): Flow<List<WordBook>> = thisDao.selectById(id)
    fun selectByName(name:String): Flow<List<WordBook>> = thisDao.selectByName(name)
    fun selectAll(): Flow<List<WordBook>> = thisDao.selectAll()
    companion object{
        // Volatile lets the unlocked first check in getInstance() see an instance that another
        // thread has already set.
        @Volatile
        private var instance: WordbookRepo?=null
        @JvmStatic
        fun getInstance()= instance?: synchronized(this){
            // The second check inside the lock means two threads that both pass the first check
            // still build only one repository.
            instance?:WordbookRepo().also{
                instance=it
            }
        }
    }
}
