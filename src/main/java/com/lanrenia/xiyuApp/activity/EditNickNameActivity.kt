/*
 * Sets up the nickname-editing screen: the title, plus a right-side "确定" action in the 956FFF
 * purple on a tinted background.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity

class EditNickNameActivity : BaseSimpleActivity(),View.OnClickListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "编辑昵称"
        getRightTitle()?.apply {
            text = "确定"
            setTextColor(ContextCompat.getColor(context,R.color.color_956FFF))
        }
        // The ARGB value "#1A956FFF" is the same purple with alpha 0x1A, which gives a faint tint
        // behind the action.
        getLayoutRight()?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A956FFF"))?.into(getLayoutRight())

    }

    override fun getLayoutId(): Int = R.layout.activity_edit_nick_name

    override fun onClick(v: View?) {

    }

}
