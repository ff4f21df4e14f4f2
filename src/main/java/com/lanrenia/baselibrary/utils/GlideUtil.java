/*
 * Static helpers that fill an ImageView from a URL, a relative server path or a drawable resource.
 * Glide loads the remote images, including the blurred variant, and Picasso loads the resource id
 * and avatar images. Each call starts its own request straight into the view, so no state is kept
 * between calls.
 */
package com.lanrenia.baselibrary.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.lanrenia.baselibrary.R;
import com.lanrenia.baselibrary.http.Url;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtil
{
    /**
     * Loads a remote image into the view, or hides it when the path is empty.
     */
    public static void setImag(Context context, String pic, ImageView imageView) {
        if (!StringUtil.isEmpty(pic)) {
            // The view is made visible again because a recycled view may have been hidden by an
            // earlier empty path.
            imageView.setVisibility(View.VISIBLE);

            // Any path starting with "http" (which includes https) is loaded as given; a path such
            // as "img/a.png" becomes Url.BASE + "img/a.png".
            if (pic.startsWith("http")) //完整网络地址
            {
                // Paths ending in "gif" are decoded as animated GIFs, with no placeholder or error
                // image.
                if (pic.endsWith("gif")) {
                    ((RequestBuilder) Glide.with(context)
                            .asGif()
                            .load(pic)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .into(imageView);
                }else{

                    ((RequestBuilder) Glide.with(context)
                            .load(pic)
                            .apply(new RequestOptions().error(R.mipmap.ic_default)
                                    .placeholder(R.mipmap.ic_default))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(imageView);
                }
            } else//相对路径，拼接服务器地址
            {
                ((RequestBuilder) Glide.with(context)
                        .load(Url.BASE + pic)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_default).dontAnimate().error(R.mipmap.ic_default))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }
        } else {
            // INVISIBLE keeps the view's layout space, so the surrounding layout does not shift.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads a drawable resource through Picasso, showing the default image while loading or on
     * failure.
     */
    public static void setImag(Context context, int resId, ImageView imageView)
    {
        Picasso.with(context).load(resId)
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)
                .into(imageView);
    }

    /**
     * Shows the image blurred, with radius and sampling passed to BlurTransformation; no
     * placeholder is set.
     */
    public static void setImg(Context context, String url, ImageView view, int radius, int sampling){
        ((RequestBuilder) Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling)))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(view);
    }

    public static void setHeadImag(Context context, String url, ImageView imageView)
    {
        if (!StringUtil.isEmpty(url)) {
            // The head icon fills the view while loading and on failure.
            Picasso.with(context).load(url)
                    .placeholder(R.mipmap.ic_head)
                    .error(R.mipmap.ic_head)
                    .into(imageView);
        }else{
            // An empty URL shows the head icon directly, so the view is never left blank.
            Picasso.with(context).load(R.mipmap.ic_head).into(imageView);
        }
    }
}
