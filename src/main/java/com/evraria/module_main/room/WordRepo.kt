/*
 * Lazily created singleton that passes each Word operation unchanged to the DAO. Taking the DAO
 * when the repo is built opens the database on the first getInstance call. The writes block the
 * caller, and the reads return Flows for observers.
 */
package com.evraria.module_main.room

import kotlinx.coroutines.flow.Flow

//对数据库操作，创建单例模式
class WordRepo {

    //@Volatile表示这些属性不会被线程缓存，总会被读取
    companion object {
        @Volatile
        private var instance: WordRepo? = null

        //返回实例
        @JvmStatic
        fun getInstance() = instance ?: synchronized(this) {
            // The second null check inside the lock makes callers that race on the first call
            // share one repo.
            instance ?: WordRepo().also { instance = it }
        }
    }

    //得到Dao实例
    private val thisDao = ActiveDataBase.getDataBase().wordDao()

    fun insert(
        wordBookId: Int,
        content_en: String,
        content_zh: String,
        isCollected: Int
    ){
        thisDao.insert(wordBookId, content_en, content_zh, isCollected)
    }

    fun delete(id: Int){
        thisDao.delete(id)
    }

    fun deleteByWordbookId(wordBookId: Int) {
        thisDao.deleteByWordbookId(wordBookId)
    }

    //更新完全取决于id
    fun update(
        id: Int, wordBookId: Int, content_en: String, content_zh: String, isCollected: Int
    ){
        // Every column is overwritten on the row with this id, so callers must pass the current
        // values of the fields they are not changing. An id that is not stored changes nothing.
        thisDao.update(
            id, wordBookId, content_en, content_zh, isCollected
        )
    }

    /**
     * Moves a whole book's words to newid in one statement, for example when a book's id changes.
     */
    fun updateWordbookId(oldid: Int, newid: Int) {
        thisDao.updateWordbookId(oldid, newid)
    }

    /**
     * Emits the words flagged as collected from every book.
     */
    fun selectCollected(): Flow<List<Word>> {
        return thisDao.selectCollected()
    }

    fun selectByWordBookId(wordBookId: Int): Flow<List<Word>> {
        return thisDao.selectByWordBookId(wordBookId)
    }

    fun selectAll(): Flow<List<Word>> {
        return thisDao.selectAll()
    }

}
