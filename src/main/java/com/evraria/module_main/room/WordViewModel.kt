/*
 * Exposes word storage to the UI. Write methods start a coroutine in the view model's scope, pass
 * the Word's fields to the repository and return at once with no result, while read methods wrap
 * the repository's Flows as LiveData.
 */
package com.evraria.module_main.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.evraria.lib_base.model.BaseViewModel

import kotlinx.coroutines.launch

class WordViewModel : BaseViewModel() {
    /**
     * Holds WordRepo itself, not an object made from it, so every method calls getInstance() again
     * to reach the repository.
     */
    private val thisRepo = WordRepo

    fun insert(word: Word) {
        launch(coroutineContext) {
            thisRepo.getInstance().insert(word.wordBookId,word.content_en,word.content_zh,word.isCollected)
        }
    }
    fun delete(id: Int) {
        launch(coroutineContext) {
            thisRepo.getInstance().delete(id)
        }
    }
    fun deleteByWordbookId(wordBookId: Int) {
        launch(coroutineContext) {
            thisRepo.getInstance().deleteByWordbookId(wordBookId)
        }
    }
    fun update(word: Word) {
        launch {
            thisRepo.getInstance().update(word.id,word.wordBookId,word.content_en,word.content_zh,word.isCollected)
        }
    }
    fun updateWordbookId(oldid: Int, newid: Int) {
        launch {
            thisRepo.getInstance().updateWordbookId(oldid, newid)
        }
    }
    /**
     * Each LiveData collects its Flow in this view model's coroutine context, and only while it
     * has active observers.
     */
    fun selectCollected(): LiveData<List<Word>> = thisRepo.getInstance().selectCollected().asLiveData(coroutineContext)
    fun selectByWordBookId(wordBookId: Int): LiveData<List<Word>> = thisRepo.getInstance().selectByWordBookId(wordBookId).asLiveData(coroutineContext)
    fun selectAll(): LiveData<List<Word>> = thisRepo.getInstance().selectAll().asLiveData(coroutineContext)
}
