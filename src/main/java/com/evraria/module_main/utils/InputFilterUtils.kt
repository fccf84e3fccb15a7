package com.evraria.module_main.utils

import android.text.InputFilter

/** Keeps Chinese characters out of the English word field: they are dropped from what is typed or pasted. */
val noChineseFilter = InputFilter { source, start, end, _, _, _ ->
    val typed = source.subSequence(start, end)
    val kept = typed.filterNot { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }
    if (kept.length == typed.length) null else kept
}
