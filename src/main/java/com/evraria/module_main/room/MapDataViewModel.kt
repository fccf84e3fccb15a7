/*
 * Gives the UI access to MapData. Writes are launched as coroutines in this BaseViewModel's scope,
 * and reads are turned from the repo's Flows into LiveData. Every call fetches the repo singleton
 * through getInstance, so no repo reference is held here.
 */
package com.evraria.module_main.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.evraria.lib_base.model.BaseViewModel

import kotlinx.coroutines.launch

class MapDataViewModel
//创建ViewModel
    : BaseViewModel() {

    // Holds the companion object, not a repo, which is why each method calls getInstance.
    private val thisRepo = MapDataRepo

    fun insert(mapValue: String, mapKey: String, mapNote: String) {

        // The write runs inside launch, so this method returns before the row changes, and errors
        // go to the scope rather than back to the caller.
        launch(coroutineContext) {
            thisRepo.getInstance().insert(
                mapValue, mapKey, mapNote
            )
        }

    }

    fun deleteByValue(mapValue: String) {

        launch(coroutineContext) {
            thisRepo.getInstance().deleteByValue(
                mapValue
            )
        }

    }

    fun deleteByNote(mapNote: String) {

        launch(coroutineContext) {
            thisRepo.getInstance().deleteByNote(
                mapNote
            )
        }

    }

    fun deleteAll() {

        launch(coroutineContext) {
            thisRepo.getInstance().deleteAll()
        }

    }

    fun update(mapValue: String, mapKey: String, mapNote: String) {

        // Plain launch already uses the scope's own context, so this matches the explicit
        // coroutineContext used by the other writes.
        launch {
            thisRepo.getInstance().update(
                mapValue, mapKey, mapNote
            )
        }

    }

    //返回的是liveData，可以观察数据的变化
    fun selectByValue(mapValue: String): LiveData<List<MapData>> {
        // The Flow is collected only while the LiveData has active observers. Each call builds a
        // new LiveData, so a caller should keep and reuse the returned value.
        return thisRepo.getInstance().selectByValue(mapValue).asLiveData(coroutineContext)
    }

    fun selectByNote(mapNote: String): LiveData<List<MapData>> {
        return thisRepo.getInstance().selectByNote(mapNote).asLiveData(coroutineContext)
    }

    fun selectAll(): LiveData<List<MapData>> {
        return thisRepo.getInstance().selectAll().asLiveData(coroutineContext)
    }

}
