/*
 * Raw-SQL access to Word rows, which are grouped by wordBookId and flagged by an Int isCollected.
 * The writes block the caller. The selects return Flows that emit again when the table changes.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface WordDao {

    /**
     * id is left out of the column list, so the table assigns it.
     */
    @Query(value = "insert or replace into Word (wordBookId, content_en, content_zh, isCollected) values (:wordBookId, :content_en, :content_zh, :isCollected)")
    fun insert(
        wordBookId: Int,
        content_en: String,
        content_zh: String,
        isCollected: Int
    )

    @Query(value = "delete from Word where id = :id")
    fun delete(id:Int)

    /**
     * Removes all words of one book in a single statement; the row for the book itself is not
     * touched here.
     */
    @Query(value = "delete from Word where wordBookId=:wordBookId")
    fun deleteByWordbookId(wordBookId: Int)//按单词本删除


    //更新完全取决于id
    @Query(value = "update Word set id=:id ,wordBookId=:wordBookId, content_en=:content_en, content_zh=:content_zh, isCollected=:isCollected  where id = :id")
    fun update(id: Int, wordBookId: Int, content_en: String, content_zh: String, isCollected: Int)


    /**
     * Moves every word from book oldid to book newid. Words already in newid stay there, so the
     * two sets merge.
     */
    @Query(value = "update Word set wordBookId=:newid where wordBookId=:oldid")
    fun updateWordbookId(oldid: Int, newid: Int)//单词本id更新


    /**
     * Only rows whose isCollected is exactly 1 are returned; 2, for example, is not treated as
     * collected.
     */
    @Query(value = "select * from Word where isCollected = 1")
    fun selectCollected(): Flow<List<Word>>//查询收藏的

    @Query(value = "select * from Word where wordBookId=:wordBookId")
    fun selectByWordBookId(wordBookId: Int): Flow<List<Word>>//按单词本获取其内容


    @Query(value = "select * from Word")
    fun selectAll(): Flow<List<Word>>

}
