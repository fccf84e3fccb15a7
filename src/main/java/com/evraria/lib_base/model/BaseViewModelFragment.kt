/*
 * Gives every tab the same start-up. onCreateView creates the binding and then the view model and
 * returns the binding's root; onViewCreated then passes that root to initView. Both lateinit
 * fields are therefore set before initView runs, and reading them before onCreateView throws. The
 * remaining methods are helpers for subclasses: a toast, the shared wait dialog and opening a
 * screen.
 */
package com.evraria.lib_base.model

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Base of every tab: shows the binding the subclass creates, then calls initView with its root.
 */
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB

    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        viewModel = createViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun toastShort(text: CharSequence?) {
        // requireContext throws when the fragment is not attached, so toasts belong between attach
        // and detach.
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun showLoadingDialog(text: String) {
        WaitDialog.show(text)
    }

    fun hideLoadingDialog() {
        WaitDialog.dismiss()
    }

    /** Opens a screen that needs no extras. */
    fun startOrdinaryJump(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }
}
