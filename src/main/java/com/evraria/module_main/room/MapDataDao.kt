/*
 * Raw-SQL access to MapData. The write methods are plain blocking calls. Each select returns a
 * Flow that emits again whenever the table changes.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface MapDataDao {

    /**
     * "or replace" only matters when a constraint on MapData conflicts; in that case the clashing
     * row is removed and the new one is inserted.
     */
    @Query(value = "insert or replace into MapData (mapvalue, mapkey, mapnote) values (:mapValue, :mapKey, :mapNote)")
    fun insert(mapValue: String, mapKey: String, mapNote: String)

    @Query(value = "delete from MapData where mapvalue =:mapValue")
    fun deleteByValue(mapValue: String)

    @Query(value = "delete from MapData where mapnote =:mapNote")
    fun deleteByNote(mapNote: String)

    /**
     * Removes every row with no filter; observers of selectAll then receive an empty list.
     */
    @Query(value = "delete from MapData")
    fun deleteAll()


    /**
     * The row is matched on mapvalue and mapvalue is then set to the same value, so only mapkey
     * and mapnote really change. If no row matches, nothing happens.
     */
    @Query(value = "update MapData set mapvalue=:mapValue ,mapkey=:mapKey,mapnote=:mapNote where mapvalue =:mapValue")
    fun update(mapValue: String, mapKey: String, mapNote: String)


    @Query(value = "select * from MapData where mapvalue = :mapValue")
    fun selectByValue(mapValue: String): Flow<List<MapData>>

    @Query(value = "select * from MapData where mapnote = :mapNote")
    fun selectByNote(mapNote: String): Flow<List<MapData>>

    @Query(value = "select * from MapData")
    fun selectAll(): Flow<List<MapData>>


}
