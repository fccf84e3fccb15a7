/*
 * Builds the wordbook tab. On start it adds two fixed wordbooks through wordbookViewModel when
 * their names are missing. It also wires a search box and two shortcut rows to other screens, and
 * shows every stored wordbook in a four-column grid fed by a LiveData observer. Tapping a grid
 * item opens a bottom dialog where the user names a new wordbook and picks its image from the
 * shared wordbookImageList. The picker writes into imageRid, which the confirm button reads, so
 * that field carries state between them.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_user.utils.AppUsersInfoUtils
import com.evraria.module_main.R
import com.evraria.module_main.activity.BasexC1WordbookDetailsActivity
import com.evraria.module_main.adapter.BasexC0WordbookAdapter
import com.evraria.module_main.adapter.BasexWordbookDialogAdapter
import com.evraria.module_main.data.WordbookImage
import com.evraria.module_main.data.wordbookImageList
import com.evraria.module_main.databinding.FragmentBasexC0WordsBinding
import com.evraria.module_main.room.WordBook
import com.evraria.module_main.room.wordbookViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class BasexC0WordsFragment  : BaseViewModelFragment<FragmentBasexC0WordsBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexC0WordsBinding {
        return FragmentBasexC0WordsBinding.inflate(layoutInflater)
    }
    /**
     * Created on first access; the same instance receives every list emission from the observer
     * below.
     */
    private val wordbookAdapter by lazy { BasexC0WordbookAdapter()  }
    private var inputText = ""
    /**
     * Image resource for the next wordbook to create; reset to the first entry each time the
     * dialog opens, then overwritten by the picker.
     */
    private var imageRid = wordbookImageList[0].imageRid
    override fun initView(view: View) {
        binding.apply {
            // Make sure the built-in wordbooks exist
            wordbookViewModel.selectByName("默认生词本").observe(this@BasexC0WordsFragment) {
                if(it == null || it.isEmpty() ) {
                    wordbookViewModel.insert(WordBook(R.drawable.basex_c0_book_01,"默认生词本" , -3))
                }
            }
            wordbookViewModel.selectByName("新建").observe(this@BasexC0WordsFragment) {
                if(it == null || it.isEmpty() ) {
                    wordbookViewModel.insert(WordBook(R.drawable.basex_c0_image_03,"新建", -4))
                }
            }

            llSearch.setOnFastClickListener {
                val word = etSearch.text.toString()
                // Empty input stops here with a toast; any other text, spaces included, goes
                // straight into the translation URL path.
                if(word.isEmpty()) {
                    toastShort("搜索内容不能为空")
                    return@setOnFastClickListener
                }
                BrowserActivity.start(requireContext(),"https://fanyi.baidu.com/#en/zh/$word", true, "百度翻译")
            }

            // Both rows open the details screen with a fixed negative id, name and image rather
            // than a stored WordBook row; -2 appears only here.
            llItem01.setOnFastClickListener {
                requireContext().startActivity(Intent(requireContext(), BasexC1WordbookDetailsActivity::class.java)
                        .putExtra("wordbookId", -2)
                        .putExtra("wordbookName", "收藏单词本")
                        .putExtra("wordbookImageRid", R.drawable.basex_c0_book_01)
                )
            }
            llItem02.setOnFastClickListener {
                requireContext().startActivity(Intent(requireContext(), BasexC1WordbookDetailsActivity::class.java)
                        .putExtra("wordbookId", -3)
                        .putExtra("wordbookName", "默认生词本")
                        .putExtra("wordbookImageRid", R.drawable.basex_c0_book_01)
                )
            }
            rvList.run {

                layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL,false)
                adapter = wordbookAdapter
            }
            // Each emission replaces the adapter's data and hides the grid when the list is empty,
            // so inserted wordbooks, seeded ones included, appear without a manual reload.
            wordbookViewModel.selectAll().observe(this@BasexC0WordsFragment) {
                rvList.isVisible = !it.isNullOrEmpty()
                wordbookAdapter.refreshData(it!!.toMutableList())
            }
            // Every item tap opens the create dialog, whichever wordbook was tapped; position and
            // data are not read.
            wordbookAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<WordBook> {
                override fun itemClick(view: View, position: Int, data: WordBook) {
                    addWordbook()
                }
            } )

        }
    }



    /**
     * Resets the selection flags so the first image starts selected. The flags live on the shared
     * list objects, so they stay as left after the dialog closes until the next call.
     */
    private fun addWordbook() {
        for (i in wordbookImageList.indices) {
            wordbookImageList[i].selected = false
        }
        wordbookImageList[0].selected = true
        imageRid = wordbookImageList[0].imageRid
        val customView: OnBindView<BottomDialog> = object : OnBindView<BottomDialog>(R.layout.dialog_shegnci_wordbook_edit) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val editText = v.findViewById<EditText>(R.id.et_name)
                editText.inputType = InputType.TYPE_CLASS_TEXT
                val rv = v.findViewById<RecyclerView>(R.id.rv_list)
                val btnCancel = v.findViewById<Button>(R.id.btn_cancel)
                val btnEnter = v.findViewById<Button>(R.id.btn_enter)
                val adapter = BasexWordbookDialogAdapter()
                rv.layoutManager = GridLayoutManager(requireContext(), 6, RecyclerView.VERTICAL,false)
                rv.adapter = adapter
                // The adapter gets the shared list itself, so flag changes made in the click
                // handler show after each refreshData call.
                adapter.refreshData(wordbookImageList)
                adapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<WordbookImage> {
                    override fun itemClick(view: View, position: Int, entity: WordbookImage) {

                        // Clearing every flag before setting the tapped one keeps exactly one
                        // image selected; tapping position 3 leaves only index 3 true and sets
                        // imageRid to its resource.
                        for (i in wordbookImageList.indices) {
                            wordbookImageList[i].selected = false
                        }
                        wordbookImageList[position].selected = true
                        imageRid = wordbookImageList[position].imageRid
                        adapter.refreshData(wordbookImageList)
                    }
                })
                btnCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        dialog.dismiss()
                    }
                })

                btnEnter.setOnClickListener {
                    val name = editText.text.toString()
                    // Names must be 1 to 10 characters and differ from both reserved names;
                    // "abcdefghijk" (11 characters) fails the length check. The first failing
                    // check shows its toast and leaves the dialog open.
                    if (name.isEmpty()) {
                        toastShort("单词本名称不能为空")
                        return@setOnClickListener
                    }
                    if (name.length > 10) {
                        toastShort("单词本名称太长")
                        return@setOnClickListener
                    }
                    if (name == "默认生词本") {
                        toastShort("此单词本已存在")
                        return@setOnClickListener
                    }
                    if (name == "新建") {
                        toastShort("请更换词本名称")
                        return@setOnClickListener
                    }
                    // The dialog closes only after the insert call; -1 is the id given to
                    // wordbooks created here.
                    inputText = name
                    val newWordBook = WordBook(
                        imageRid,
                        inputText,
                        -1
                    )
                    wordbookViewModel.insert(newWordBook)
                    toastShort("新建成功")
                    dialog.dismiss()
                }
            }
        }
        // Title fixed, message empty; all content comes from the bound layout.
        BottomDialog("新建生词本", "", customView)
            .show()
    }

    /**
     * Reloads the banner ad on each resume with slot "1003" and the current VIP status.
     */
    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.loadInformationFlowAd(
            requireActivity(),
            binding.flAdBanner,
            "1003",
            AppUsersInfoUtils.isVip()
        )
    }
}
