/*
 * Lazily created singleton that passes each MapData operation unchanged to the DAO and adds no
 * logic of its own. The DAO is taken from the database singleton when the repo is first built, so
 * the first getInstance call also opens the database. The write methods block the caller, so they
 * belong off the main thread.
 */
package com.evraria.module_main.room

import kotlinx.coroutines.flow.Flow

//对数据库操作，创建单例模式
class MapDataRepo {

    //@Volatile表示这些属性不会被线程缓存，总会被读取
    companion object {
        @Volatile
        private var instance: MapDataRepo? = null

        //返回实例
        @JvmStatic
        fun getInstance() = instance ?: synchronized(this) {
            // The second null check inside the lock makes callers that race on the first call
            // share one repo.
            instance ?: MapDataRepo().also { instance = it }
        }
    }

    //得到Dao实例
    private val thisDao = ActiveDataBase.getDataBase().mapDataDao()

    fun insert(mapValue: String, mapKey: String, mapNote: String) {
        thisDao.insert(mapValue, mapKey, mapNote)
    }

    fun deleteByValue(mapValue: String) {
        thisDao.deleteByValue(mapValue)
    }

    fun deleteByNote(mapNote: String) {
        thisDao.deleteByNote(mapNote)
    }

    fun deleteAll() {
        thisDao.deleteAll()
    }

    /**
     * Because the match is on mapValue, a call with a mapValue that is not stored changes no rows.
     */
    fun update(mapValue: String, mapKey: String, mapNote: String) {
        thisDao.update(mapValue, mapKey, mapNote)
    }

    fun selectByValue(mapValue: String): Flow<List<MapData>> {
        return thisDao.selectByValue(mapValue)
    }

    fun selectByNote(mapNote: String): Flow<List<MapData>> {
        return thisDao.selectByNote(mapNote)
    }

    fun selectAll(): Flow<List<MapData>> {
        return thisDao.selectAll()
    }


}
