/*
 * Carries an icon with nullable general and Android-specific width and height.
 */
package com.lanrenia.baselib.bean

data class HomeBottomBean(val icon:String?,val width:Int?,val height:Int?,val androidHeight:Int?,val androidWidth:Int?)
