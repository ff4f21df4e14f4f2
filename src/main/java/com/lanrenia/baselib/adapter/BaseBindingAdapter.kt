/*
 * Provides two data-binding attribute adapters. A zero value clears the view's background; any
 * other value applies the given drawable resource or color.
 */
package com.lanrenia.baselib.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

class BaseBindingAdapter {
    @BindingAdapter("backgroundResId")
    fun setbackgroundResId(viewGroup: ViewGroup,resId:Int){
        if(resId!=0){
            viewGroup.setBackgroundResource(resId)
        }else{
            viewGroup.background = null
        }
    }

    @BindingAdapter("android:backgroundColor")
    fun setBackgroundColor(view: View,color:Int){
        // A zero color clears the background instead of painting it.
        if (color==0){
            view.background=null
        }else{
            view.setBackgroundColor(color)
        }
    }
}
