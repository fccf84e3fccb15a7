/*
 * Shows the words of one wordbook in a list and lets the user add, edit, star and delete words,
 * and rename, re-image or delete the book itself. initView reads the book's id, name and image
 * resource from the launch extras. initData then picks a word query by id and observes it. Tapping
 * a word opens a details sheet, and its edit and delete icons close that sheet and pass the same
 * Word on to editWord or deleteWord. The dialogs only write through wordViewModel and
 * wordbookViewModel and never touch the adapter, so the list is refreshed only by the observer set
 * up in initData. The fields wordbookId, wordbookName and wordbookImageRid are state shared by the
 * dialogs, and the book edit dialog writes its changes back into them.
 */
package com.evraria.module_main.activity

import android.app.AlertDialog
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.module_main.R
import com.evraria.module_main.adapter.BasexC1WordAdapter
import com.evraria.module_main.adapter.BasexWordbookDialogAdapter
import com.evraria.module_main.data.WordbookImage
import com.evraria.module_main.data.wordbookImageList
import com.evraria.module_main.databinding.ActivityBasexC1WordbookBinding
import com.evraria.module_main.room.Word
import com.evraria.module_main.room.WordBook
import com.evraria.module_main.room.wordViewModel
import com.evraria.module_main.room.wordbookViewModel
import com.evraria.module_main.utils.noChineseFilter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class BasexC1WordbookDetailsActivity : BaseViewModelActivity<ActivityBasexC1WordbookBinding, BaseViewModel>() {

    /**
     * -1 means no book; the ids -3 and -2 are special books handled in initData, and any other
     * value is a regular book.
     */
    private var wordbookId: Int = -1
    private var wordbookName: String? = null
    /**
     * Starts as the first image's resource, but initView overwrites it from the extras with -1
     * when the extra is missing.
     */
    private var wordbookImageRid: Int = wordbookImageList[0].imageRid

    private val wordAdapter by lazy {
        BasexC1WordAdapter()
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityBasexC1WordbookBinding {
        return ActivityBasexC1WordbookBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = wordAdapter
        // Each tapped row opens the details sheet for that row's Word object.
        wordAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<Word> {
            override fun itemClick(view: View, position: Int, data: Word) {
                showWordDetails(data)
            }
        })

        // A missing extra reads as -1 or null, and any one of the three being missing shows the
        // toast and calls finish, including for the special books -3 and -2.
        wordbookId = getInt("wordbookId", -1)
        wordbookName = getString("wordbookName")
        wordbookImageRid = getInt("wordbookImageRid", -1)
        if (wordbookId == -1 || wordbookName == null || wordbookImageRid == -1) {
            toastShort("单词本不存在")
            finish()
        }

        initData()

        // Tapping the title toasts its full text, which shows a name too long to fit the toolbar.
        binding.tvTitle.setOnClickListener {
            toastShort(binding.tvTitle.text)
        }
        binding.ivReturn.setOnClickListener { finish() }
        binding.ivAdd.setOnClickListener { addWord() }
        binding.ivEdit.setOnClickListener { editWordbook() }
        binding.ivDelete.setOnClickListener { deleteWordbook() }
    }

    private fun initData() {
        // The id picks both the query and which toolbar icons remain: -3 keeps only add, -2 hides
        // add, edit and delete, and any other id keeps all three.
        when (wordbookId) {
            // -3: default wordbook
            -3 -> {
                binding.tvTitle.text = "默认生词本"
                binding.ivDelete.visibility = View.GONE
                binding.ivEdit.visibility = View.GONE
                // The observer is bound to this activity, and each new result replaces the whole
                // adapter list.
                wordViewModel.selectByWordBookId(-3).observe(this) {
                    // The placeholder and the list are toggled in opposite ways, so an empty
                    // result shows llNull and hides rvList.
                    binding.llNull.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.rvList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    wordAdapter.refreshData(it.toMutableList())
                }
            }
            // -2: collected words
            -2 -> {
                binding.tvTitle.text = "收藏单词本"
                // Add is hidden because addWord stores new words under wordbookId, which here
                // would be -2.
                binding.ivAdd.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
                binding.ivEdit.visibility = View.GONE
                // The collected query is not limited to one book, so this list can mix words from
                // several books.
                wordViewModel.selectCollected().observe(this) {
                    binding.llNull.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.rvList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    wordAdapter.refreshData(it.toMutableList())
                }
            }
            else -> {
                binding.tvTitle.text = wordbookName
                wordViewModel.selectByWordBookId(wordbookId).observe(this) {
                    binding.llNull.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    binding.rvList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    wordAdapter.refreshData(it.toMutableList())
                }
            }
        }
    }

    private fun addWord() {
        BottomDialog("添加单词", "",
            object : OnBindView<BottomDialog>(R.layout.dialog_basex_word_edit) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val etContentEn = v.findViewById<EditText>(R.id.et_content_en)
                    val etContentZh = v.findViewById<EditText>(R.id.et_content_zh)
                    val btnCancel = v.findViewById<Button>(R.id.btn_cancel)
                    val btnEnter = v.findViewById<Button>(R.id.btn_enter)
                    // Only the English field gets noChineseFilter; the meaning field accepts any
                    // text.
                    etContentEn.filters = arrayOf<InputFilter>(noChineseFilter)
                    btnCancel.setOnClickListener { dialog.dismiss() }
                    btnEnter.setOnClickListener {
                        val contentEn = etContentEn.text.toString()
                        val contentZh = etContentZh.text.toString()

                        // The checks run in order and the first failure toasts and keeps the
                        // dialog open; for example, a 31-letter word with a blank meaning reports
                        // the empty meaning, because emptiness is checked before length.
                        if (contentEn.isEmpty()) {
                            toastShort("单词不能为空")
                            return@setOnClickListener
                        } else if (contentZh.isEmpty()) {
                            toastShort("释义不能为空")
                            return@setOnClickListener
                        } else if (contentEn.length > 30) {
                            toastShort("单词太长")
                            return@setOnClickListener
                        } else if (contentZh.length > 100) {
                            toastShort("释义太长")
                            return@setOnClickListener
                        }
                        // Arguments are book id, English, meaning, star flag 0 (not starred) and
                        // -1 in the slot where editWord passes word.id.
                        val word = Word(wordbookId, contentEn, contentZh, 0, -1)
                        wordViewModel.insert(word)
                        // The success toast and dismiss follow the insert call directly, without
                        // waiting on any result from it.
                        toastShort("添加成功")
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    private fun editWordbook() {
        // wordbookImageList is a shared list, so its selected flags are reset here to mark only
        // the entry matching the current image; if none matches, nothing is selected.
        for (i in wordbookImageList.indices) {
            wordbookImageList[i].selected = wordbookImageList[i].imageRid == wordbookImageRid
        }

        BottomDialog("编辑生词本", "",
            object : OnBindView<BottomDialog>(R.layout.dialog_shegnci_wordbook_edit) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val etName = v.findViewById<EditText>(R.id.et_name)
                    etName.setText(Editable.Factory.getInstance().newEditable(wordbookName))
                    etName.inputType = InputType.TYPE_CLASS_TEXT
                    val rvList = v.findViewById<RecyclerView>(R.id.rv_list)
                    val btnCancel = v.findViewById<Button>(R.id.btn_cancel)
                    val btnEnter = v.findViewById<Button>(R.id.btn_enter)
                    val adapter = BasexWordbookDialogAdapter()
                    // The pick starts at the current image and is kept local, so Cancel leaves
                    // wordbookImageRid unchanged.
                    var pickedImageRid = wordbookImageRid
                    rvList.layoutManager =
                        GridLayoutManager(this@BasexC1WordbookDetailsActivity, 6, RecyclerView.VERTICAL, false)
                    rvList.adapter = adapter
                    adapter.refreshData(wordbookImageList)
                    adapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<WordbookImage> {
                        override fun itemClick(view: View, position: Int, entity: WordbookImage) {
                            // Single selection: every flag is cleared, the tapped entry is set,
                            // and the adapter is refreshed with the same list.
                            for (i in wordbookImageList.indices) {
                                wordbookImageList[i].selected = false
                            }
                            wordbookImageList[position].selected = true
                            // The chosen image reaches the field and the database only on confirm.
                            pickedImageRid = wordbookImageList[position].imageRid
                            adapter.refreshData(wordbookImageList)
                        }

                    })
                    btnCancel.setOnClickListener { dialog.dismiss() }
                    btnEnter.setOnClickListener {
                        val name = etName.text.toString()
                        // A name must be non-empty and at most 10 characters; an 11-character name
                        // shows the too-long toast and the dialog stays open.
                        if (name.isEmpty()) {
                            toastShort("单词本名称不能为空")
                        } else {
                            if (name.length > 10) {
                                toastShort("单词本名称太长")
                            } else {
                                // The fields are updated first because the WordBook below is built
                                // from them, and a later edit dialog prefills from them.
                                wordbookName = name
                                wordbookImageRid = pickedImageRid
                                wordbookViewModel.update(
                                    WordBook(
                                        wordbookImageRid,
                                        wordbookName!!,
                                        wordbookId
                                    )
                                )
                                // The title is set by hand because no observer watches the book's
                                // name.
                                binding.tvTitle.text = name
                                toastShort("修改成功")
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }).show()
    }

    /**
     * Only regular books reach this method, since -3 and -2 hide the delete icon; on confirm it
     * deletes the book row by id, then its words by the same id, and then closes the screen, while
     * Cancel does nothing.
     */
    private fun deleteWordbook() {
        AlertDialog.Builder(this).apply {
            setTitle("提示")
            setMessage("请确认确定删除当前生词本以及当前单词本的所有单词")
            setPositiveButton("确定") { dialog, which ->
                wordbookViewModel.delete(wordbookId)
                wordViewModel.deleteByWordbookId(wordbookId)
                this@BasexC1WordbookDetailsActivity.finish()
            }
            setNegativeButton("取消") { dialog, which -> }
        }.create().show()
    }

    private fun showWordDetails(word: Word) {
        // The sheet's title is the English word itself.
        BottomDialog(word.content_en, "",
            object : OnBindView<BottomDialog>(R.layout.dialog_basex_word_details) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val tvContentZh = v.findViewById<TextView>(R.id.tv_word_content_zh)
                    val ivSearch = v.findViewById<ImageView>(R.id.iv_search)
                    val ivEdit = v.findViewById<ImageView>(R.id.iv_edit)
                    val ivStar = v.findViewById<ImageView>(R.id.iv_star)
                    val ivDelete = v.findViewById<ImageView>(R.id.iv_delete)

                    tvContentZh.text = word.content_zh
                    // A value of 1 shows the filled star, and any other value shows the empty one.
                    ivStar.setImageResource(
                        if (word.isCollected == 1) R.drawable.basex_c1_icon_i_like_fill
                        else R.drawable.basex_c1_icon_i_like_null
                    )

                    ivSearch.setOnClickListener {
                        dialog.dismiss()
                        // The English word is placed as-is into the URL fragment after the en/zh
                        // language path.
                        val url = "https://fanyi.baidu.com/#en/zh/${word.content_en}"
                        BrowserActivity.start(this@BasexC1WordbookDetailsActivity, url, true, "百度翻译")
                    }
                    ivEdit.setOnClickListener {
                        dialog.dismiss()
                        editWord(word)
                    }
                    ivStar.setOnClickListener {
                        // Toggles between 0 and 1: (0+1)%2 gives 1 and (1+1)%2 gives 0. The Word
                        // from the list is changed in place before it is written.
                        word.isCollected = (word.isCollected + 1) % 2
                        if (word.isCollected == 1) {
                            ivStar.setImageResource(R.drawable.basex_c1_icon_i_like_fill)
                            toastShort("已收藏")
                        } else {
                            ivStar.setImageResource(R.drawable.basex_c1_icon_i_like_null)
                            toastShort("已取消收藏")
                        }
                        wordViewModel.update(word)
                    }
                    ivDelete.setOnClickListener {
                        dialog.dismiss()
                        deleteWord(word)
                    }
                }
            }).show()
    }

    /**
     * Reached from the details sheet, this method uses the same layout, filter and validation
     * rules as addWord.
     */
    fun editWord(word: Word) {
        BottomDialog("编辑单词", "",
            object : OnBindView<BottomDialog>(R.layout.dialog_basex_word_edit) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val etContentEn = v.findViewById<EditText>(R.id.et_content_en)
                    val etContentZh = v.findViewById<EditText>(R.id.et_content_zh)
                    val btnCancel = v.findViewById<Button>(R.id.btn_cancel)
                    val btnEnter = v.findViewById<Button>(R.id.btn_enter)

                    etContentEn.filters = arrayOf<InputFilter>(noChineseFilter)
                    // The filter is installed before the text is set, so it also applies to the
                    // prefilled English word.
                    etContentEn.setText(Editable.Factory.getInstance().newEditable(word.content_en))
                    etContentZh.setText(Editable.Factory.getInstance().newEditable(word.content_zh))

                    btnCancel.setOnClickListener { dialog.dismiss() }
                    btnEnter.setOnClickListener {
                        val contentEn = etContentEn.text.toString()
                        val contentZh = etContentZh.text.toString()

                        if (contentEn.isEmpty()) {
                            toastShort("单词不能为空")
                            return@setOnClickListener
                        } else if (contentZh.isEmpty()) {
                            toastShort("释义不能为空")
                            return@setOnClickListener
                        } else if (contentEn.length > 30) {
                            toastShort("单词太长")
                            return@setOnClickListener
                        } else if (contentZh.length > 100) {
                            toastShort("释义太长")
                            return@setOnClickListener
                        }
                        // The edit builds a fresh Word that keeps the word's id, book and star,
                        // so a word edited in the collected book stays in its own book.
                        val wordNew = Word(word.wordBookId, contentEn, contentZh, word.isCollected, word.id)
                        // Because the id is kept, the update targets the existing row rather than
                        // adding a new one.
                        wordViewModel.update(wordNew)
                        toastShort("修改成功")
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    /**
     * On confirm, the word is deleted by id and the observer in initData drops it from the list;
     * Cancel does nothing.
     */
    fun deleteWord(word: Word) {
        AlertDialog.Builder(this).apply {
            setTitle("提示")
            setMessage("请确认确定删除当前单词")
            setPositiveButton("确定") { dialog, which -> wordViewModel.delete(word.id) }
            setNegativeButton("取消") { dialog, which -> }
        }.create().show()
    }

}
