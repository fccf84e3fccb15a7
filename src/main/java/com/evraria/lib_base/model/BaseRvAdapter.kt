package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of every list adapter: one binding a row, made by getViewBinding and filled by bindView. Rows report taps
 * through mItemClickListener, which the screen sets with setOnListClickListener.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {

    lateinit var context: Context

    lateinit var mItemClickListener: OnListClickListener<T>

    private var dataList: List<T> = emptyList()

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        context = parent.context
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindView(holder.binding, dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    /** Shows the list; the adapter keeps the list itself, not a copy. */
    fun refreshData(list: List<T>) {
        dataList = list
        notifyDataSetChanged()
    }

    /** Shows the list and redraws only the row at position. */
    fun refreshData(list: List<T>, position: Int) {
        dataList = list
        notifyItemChanged(position)
    }

    fun toastShort(text: CharSequence?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, entity: T)
    }
}
