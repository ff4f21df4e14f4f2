/*
 * Shows a list of image URL strings as full-size zoomable pages. Each PhotoView is built in code
 * and filled by Glide. Items are diffed by string equality, so a list update rebinds only the
 * positions that changed.
 */
package com.lanrenia.baselib.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class ImagePagerAdapter : ListAdapter<String, ImagePagerAdapter.ImageViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The view is built without a layout, and the match-parent params make each page fill its
        // parent.
        val photoView = PhotoView(parent.context)
        photoView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        photoView.isClickable = true
        return ImageViewHolder(photoView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = getItem(position)
        // A gray color is shown while the image loads and again if the load fails.
        Glide.with(holder.photoView.context)
            .load(imageUrl)
            .placeholder(android.R.color.darker_gray)
            .error(android.R.color.darker_gray)
            .into(holder.photoView)
    }

    class ImageViewHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * The URL serves as both identity and content, so an equal string counts as the same,
         * unchanged item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
