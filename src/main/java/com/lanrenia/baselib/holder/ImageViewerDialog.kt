/*
 * Full-screen DialogFragment that pages through image URLs with a ViewPager2. newInstance puts the
 * list and start index in a Bundle, and onCreateView reads them back. It then builds an inline
 * adapter with one ImageView per page and keeps a page label in step through a page callback. The
 * save button reloads the current page's URL as a Bitmap and hands it to BitmapUtil.
 */
package com.lanrenia.baselib.holder

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.base.BaseDiaogFragment
import com.lanrenia.baselib.databinding.FragmentImageViewerBinding
import com.lanrenia.baselibrary.utils.BitmapUtil

/**
 * 全屏看大图: 左右滑动翻页, 显示页码, 可保存当前图片到相册.
 */
class ImageViewerDialog : BaseDiaogFragment() {

    companion object {
        private const val KEY_URLS = "urls"
        private const val KEY_POSITION = "position"

        fun newInstance(urls: List<String>, position: Int = 0) = ImageViewerDialog().apply {
            arguments = Bundle().apply {
                // Bundle only stores string lists as ArrayList, so the input is copied into one.
                putStringArrayList(KEY_URLS, ArrayList(urls))
                putInt(KEY_POSITION, position)
            }
        }

        fun newInstance(url: String) = newInstance(listOf(url))
    }

    init {
        selfGravity = Gravity.CENTER
        selfDimAmount = 1f
        isWrap = false
        isBottomAni = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImageViewerBinding.inflate(inflater, container, false)
        // Missing arguments give an empty list: there are no pages, and the save button finds no
        // URL.
        val urls = arguments?.getStringArrayList(KEY_URLS) ?: arrayListOf()
        binding.root.setBackgroundColor(Color.BLACK)
        binding.vpImages.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // Tapping any page closes the dialog.
                    setOnClickListener { dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Glide.with on the item view ties the load to that view. Loading into a recycled
                // ImageView replaces its earlier request.
                Glide.with(holder.itemView).load(urls[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = urls.size
        }
        binding.vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The label is 1-based: index 2 of 5 URLs shows 3/5.
                binding.tvPage.text = "${position + 1}/${urls.size}"
            }
        })
        // Clamps the start index into range: 7 with three URLs becomes 2. With no URLs,
        // coerceAtLeast keeps the range at 0..0 instead of the invalid 0..-1. The false argument
        // jumps to the page without a scroll animation.
        binding.vpImages.setCurrentItem((arguments?.getInt(KEY_POSITION) ?: 0).coerceIn(0, (urls.size - 1).coerceAtLeast(0)), false)
        binding.tvPage.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivSave.setOnClickListener {
            // getOrNull returns null on an empty list, which ends the click.
            val url = urls.getOrNull(binding.vpImages.currentItem) ?: return@setOnClickListener
            Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The fragment may be detached by the time the bitmap arrives; in that case
                    // nothing is saved.
                    activity?.let { BitmapUtil.SaveImage(it, resource) }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        return binding.root
    }
}
