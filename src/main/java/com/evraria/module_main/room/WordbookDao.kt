package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface WordbookDao {

    /**
     * id -1 asks for a new id; any other id is kept, so the built-in books keep -3 and -4. Replace makes a second
     * insert of a built-in book harmless.
     */
    @Query(value = "insert or replace into WordBook (id, imageRid, name) values (nullif(:id, -1), :imageRid, :name)")
    fun insert(imageRid: Int, name: String, id: Int)

    @Query(value = "delete from WordBook where id = :id")
    fun delete(id: Int)

    @Query(value = "update WordBook set imageRid = :imageRid, name = :name where id = :id")
    fun update(id: Int, imageRid: Int, name: String)

    @Query(value = "select * from WordBook where id = :id")
    fun selectById(id: Int): Flow<List<WordBook>>

    @Query(value = "select * from WordBook where name = :name")
    fun selectByName(name: String): Flow<List<WordBook>>

    @Query(value = "select * from WordBook")
    fun selectAll(): Flow<List<WordBook>>
}
