package com.lanrenia.baselib.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property, so instances can travel in
 * a Bundle.
 */
@Parcelize
data class EffectInfo(
    val id: Int,
    val effect: String, //本地路径
    val effectMd5: String
) : Parcelable
