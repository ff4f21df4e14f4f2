package com.lanrenia.baselib.impl

interface OnDialogActionListener {
    fun onConfirm()
    fun onCancel()
}
