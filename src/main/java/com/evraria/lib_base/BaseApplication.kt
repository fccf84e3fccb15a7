package com.evraria.lib_base

import android.app.Application
import com.kongzue.dialogx.DialogX

/**
 * The application named in the manifest: keeps itself for the code that needs a context outside any screen (the
 * Room database), and initialises the dialog library once.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        DialogX.init(this)
    }

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getApplication(): Application = instance
    }
}
