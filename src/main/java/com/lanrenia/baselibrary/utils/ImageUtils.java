/*
 * Opens a full-screen image viewer through ImagePreview, for a list of URLs starting at an index
 * or for a single URL. In the list variant with an Activity, a long press on an image asks through
 * a dialog whether to save it. On confirmation it checks the storage write permission, then loads
 * the image as a bitmap with Glide and saves it through BitmapUtil.
 */
package com.lanrenia.baselibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanrenia.baselibrary.view.NormalDialog;

import java.util.List;

public class ImageUtils {

	/**
	 * 显示大图，长按可保存图片
	 * @param activity
	 * @param position
	 * @param imageList
	 */
	@SuppressWarnings("unchecked")
	public static void showBigImage(final Activity activity, int position, List<String> imageList) {
		// ImagePreview is a shared instance, so every setting must be made before start().
		ImagePreview.getInstance()
				.setContext(activity)
				.setIndex(position)
				.setShowDownButton(false)
				.setBigImageLongClickListener(new OnBigImageLongClickListener() {
					@Override
					public boolean onLongClick(Activity activity1, View view, int position1) {
						// The right-hand button ("保存", save) runs OnRightClick; the left one
						// ("取消", cancel) does nothing.
						new NormalDialog(activity1, "温馨提示", "是否保存该图片", "保存", "取消", true).setOnButtonClickListener(new NormalDialog.OnButtonClick() {
							@Override
							public void OnRightClick() {
								// Without permission the image is not saved. If a rationale is
								// due, only a toast is shown; otherwise the permission is
								// requested with request code 1, and the user must tap save again
								// once it is granted.
								if (ContextCompat.checkSelfPermission(activity1, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
									if (ActivityCompat.shouldShowRequestPermissionRationale(activity1, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
										cc.shinichi.library.tool.ui.ToastUtil.getInstance()._short(activity1, "您拒绝了存储权限，下载失败！");
									} else {
										ActivityCompat.requestPermissions(activity1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
									}
								} else {
									// position1 is the index of the long-pressed image, so
									// imageList.get(position1) fetches its URL; the decoded bitmap
									// goes to BitmapUtil.SaveImage.
									Glide.with(activity1)
											.asBitmap()
											.load(imageList.get(position1))
											.into(new SimpleTarget<Bitmap>() {
												@Override
												public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
													BitmapUtil.SaveImage(activity1, resource);
												}
											});
								}
							}

							@Override
							public void OnLeftClick() {

							}
						}).show();
						return false;
					}
				})
				.setImageList(imageList)
				.start();
	}

	/**
	 * 显示大图
	 * @param context
	 * @param index
	 * @param imageList
	 */
	@SuppressWarnings({ "deprecation", "unchecked" })
	public static void showBigImage(Context context, int index, List<String> imageList) {
		// The same viewer without the save-on-long-press handler; index selects the first image
		// shown.
		ImagePreview.getInstance()
				.setContext(context)
				.setIndex(index)
				.setImageList(imageList)
				.start();
	}

	/**
	 * 显示单张大图
	 * @param activity
	 * @param url
     */
	public static void showBigImage(Activity activity, String url){
		// Shows one image; the long-press save handler is not set.
		ImagePreview.getInstance()
				.setContext(activity)
				.setImage(url).start();
	}

}
