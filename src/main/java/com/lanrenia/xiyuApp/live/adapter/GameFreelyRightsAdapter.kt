/*
 * Shows each Right's rightsImg as the background of the img view rather than as its image source.
 * Glide fetches the image as a File, which is decoded into a Bitmap and wrapped in a
 * BitmapDrawable. Each holder keeps its CustomTarget so the next bind can cancel the earlier
 * request.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.bean.Right
import com.lanrenia.xiyuApp.databinding.ItemGameFreelyRightsBinding

import java.io.File

class GameFreelyRightsAdapter(private val list: List<Right>) :
    RecyclerView.Adapter<GameFreelyRightsAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemGameFreelyRightsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        // Clearing the previous target before the new load stops an image meant for an old
        // position from landing on a reused holder.
        holder.target?.let { Glide.with(holder.binding.img.context).clear(it) }
        holder.target = Glide.with(holder.binding.img.context)
            .asFile()
            .load(item.rightsImg)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                    holder.binding.img.setBackgroundDrawable(
                        BitmapDrawable(holder.binding.img.resources, bitmap))
                }

                // Nothing is undone here: the background set in onResourceReady stays when the
                // request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    inner class VH(val binding: ItemGameFreelyRightsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var target: CustomTarget<File>? = null
    }
}
