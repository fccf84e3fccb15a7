/*
 * Exposes word-book storage to the UI. Insert, delete and update launch a coroutine that passes
 * the WordBook's fields to the shared WordbookRepo and return at once, while the selects wrap the
 * repository's Flows as LiveData.
 */
package com.evraria.module_main.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.evraria.lib_base.model.BaseViewModel

import kotlinx.coroutines.launch

class WordbookViewModel : BaseViewModel() {
    /**
     * Holds WordbookRepo's companion object, and getInstance() on it yields the one shared
     * repository.
     */
    private val thisRepo = WordbookRepo

    /**
     * The id is passed on: -1 asks for a new one, the built-in books keep theirs (-3, -4).
     */
    fun insert(wordbook: WordBook) {
        launch(coroutineContext) {
            thisRepo.getInstance().insert(wordbook.imageRid,wordbook.name,wordbook.id)
        }
    }
    fun delete(id: Int) {
        launch(coroutineContext) {
            thisRepo.getInstance().delete(id)
        }
    }
    /**
     * The id picks the row to change, and only imageRid and name are passed as new values.
     */
    fun update(wordbook: WordBook) {
        launch {
            thisRepo.getInstance().update(wordbook.id,wordbook.imageRid,wordbook.name)
        }
    }
    /**
     * These LiveData collect their Flows in this view model's context, and only while something
     * observes them.
     */
    fun selectById(id: Int): LiveData<List<WordBook>> = thisRepo.getInstance().selectById(id).asLiveData(coroutineContext)
    fun selectByName(name: String): LiveData<List<WordBook>> = thisRepo.getInstance().selectByName(name).asLiveData(coroutineContext)
    fun selectAll(): LiveData<List<WordBook>> = thisRepo.getInstance().selectAll().asLiveData(coroutineContext)
}
