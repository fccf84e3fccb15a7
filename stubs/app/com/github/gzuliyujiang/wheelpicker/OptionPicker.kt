/*
 * Stand-in for the wheel picker library's option picker, which no registry reachable here serves: only the members
 * the app calls. It lists the options in a single-choice dialog, the default one checked, and reports the picked
 * position and item.
 */
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.AlertDialog
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

class OptionPicker(private val activity: Activity) {

    private var data: List<*> = emptyList<Any>()

    private var defaultValue: Any? = null

    private var listener: OnOptionPickedListener? = null

    fun setData(data: List<*>) {
        this.data = data
    }

    fun setDefaultValue(value: Any?) {
        defaultValue = value
    }

    fun setOnOptionPickedListener(listener: OnOptionPickedListener) {
        this.listener = listener
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(data.map { it.toString() }.toTypedArray(), data.indexOf(defaultValue)) { dialog, which ->
                dialog.dismiss()
                listener?.onOptionPicked(which, data[which])
            }
            .show()
    }
}
