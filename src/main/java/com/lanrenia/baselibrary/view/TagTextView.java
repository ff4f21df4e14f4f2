/*
 * Draws tag labels at the start of a TextView. The tag text is put in front of the content, and a
 * small tag layout is inflated off-screen, measured, laid out and rendered to a bitmap. An image
 * span over the tag characters then shows that picture in their place. Every setter starts a new
 * buffer, inflates a new layout and calls setText, so calls replace rather than add. The
 * single-tag setters differ in layout, background and text size. The multi-tag setters pick fixed
 * labels from flags equal to "1". CenterAlignImageSpan centers the bitmap vertically on the text
 * line.
 */
package com.lanrenia.baselibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrenia.baselibrary.R;
import com.lanrenia.baselibrary.utils.StringUtil;

import java.util.List;

public class TagTextView extends AppCompatTextView {
    private TextView tv_tag;
    private TextView tv_tag1;
    private TextView tv_tag2;
    private TextView tv_tag3;
    private View view;

    private Context mContext;
    /**
     * Rebuilt by every setter, holding the tag characters followed by the content.
     */
    private StringBuffer content_buffer;
    public static int FW;
    public static int ES = 2;
    public static int Zl = 1;

    public TagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }


    /**
     * tag must not be null, because its length sets the span end. The span covers exactly the tag
     * characters. For example, tag "HOT" and content "abc" give "HOTabc" with the image over
     * indices 0 to 3, while "abc" stays plain text.
     */
    public void setVideoContentAndTag(String content, String tag, int tagImg) {
        content_buffer = new StringBuffer();
        content_buffer.append(tag);
        // Empty content becomes two spaces, so some text always follows the tag image.
        if (StringUtil.isEmpty(content)) {
            content = "  ";
        }
        content_buffer.append(content);
        SpannableString ss = new SpannableString(content_buffer);
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_texttab_video, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag.setText(tag);
        // tagImg is a drawable resource used as the tag's background, and it ends up baked into
        // the bitmap.
        tv_tag.setBackgroundResource(tagImg);
        // The inflated view is never attached to a window. Measuring and laying it out inside
        // convertViewToBitmap is what gives tv_tag the non-zero width and height used for the
        // bounds below.
        Bitmap textViewBitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(textViewBitmap);
        // 设置图片显示的边界大小
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
        // 创建ImageSpan，并设置显示的样式
        ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // 设置标记位置，即标签替换范围

        int start = 0;// 因为标记是放在最前面的，位置为0
        int end = tag.length() + start;
        Log.e("tag", "the start is" + start + "the end is" + end);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either of
        // its edges.
        ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换

        this.setText(ss);
        this.setGravity(Gravity.CENTER_VERTICAL);

    }

    /**
     * Uses layout_texttab and makes tv_tag visible before rendering. Content is not padded here.
     * StringBuffer.append writes "null" for null content.
     */
    public void setContentAndTag(String content, String tag) {
        content_buffer = new StringBuffer();
        content_buffer.append(tag);
        content_buffer.append(content);
        SpannableString ss = new SpannableString(content_buffer);
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_texttab, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag.setVisibility(VISIBLE);
        tv_tag.setText(tag);

        Bitmap textViewBitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(textViewBitmap);
        // 设置图片显示的边界大小
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
        // 创建ImageSpan，并设置显示的样式
        ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // 设置标记位置，即标签替换范围

        int start = 0;// 因为标记是放在最前面的，位置为0
        int end = tag.length() + start;
        Log.e("tag", "the start is" + start + "the end is" + end);
        ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换
        this.setText(ss);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Same steps as the tagImg variant, but without setting a background, so tv_tag keeps whatever
     * layout_texttab_video gives it.
     */
    public void setVideoContentAndTag(String content, String tag) {
        content_buffer = new StringBuffer();
        content_buffer.append(tag);
        if (StringUtil.isEmpty(content)) {
            content = "  ";
        }
        content_buffer.append(content);
        SpannableString ss = new SpannableString(content_buffer);
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_texttab_video, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);

        tv_tag.setText(tag);

        Bitmap textViewBitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(textViewBitmap);
        // 设置图片显示的边界大小
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
        // 创建ImageSpan，并设置显示的样式
        ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // 设置标记位置，即标签替换范围

        int start = 0;// 因为标记是放在最前面的，位置为0
        int end = tag.length() + start;
        Log.e("tag", "the start is" + start + "the end is" + end);
        ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换

        this.setText(ss);
        this.setGravity(Gravity.CENTER_VERTICAL);

    }


    /**
     * Uses layout_texttab_main. textSize goes through TextView.setTextSize and so is in scaled
     * pixels. It is applied before the bitmap is made, so the bitmap and span bounds grow with it.
     */
    public void setContentAndTagMain(String content, String tag, float textSize) {
        content_buffer = new StringBuffer();
        content_buffer.append(tag);
        if (StringUtil.isEmpty(content)) {
            content = "  ";
        }
        content_buffer.append(content);
        SpannableString ss = new SpannableString(content_buffer);
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_texttab_main, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag.setText(tag);
        tv_tag.setTextSize(textSize);
        Bitmap textViewBitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(textViewBitmap);
        // 设置图片显示的边界大小
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
        // 创建ImageSpan，并设置显示的样式
        ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // 设置标记位置，即标签替换范围

        int start = 0;// 因为标记是放在最前面的，位置为0
        int end = tag.length() + start;
        Log.e("tag", "the start is" + start + "the end is" + end);
        ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换
        this.setText(ss);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Overload resolution decides between this and the tagImg variant. An int argument picks
     * tagImg, and a float such as 12f picks this text size. Unlike the other video variants, empty
     * content is not padded, so the tag can make up the whole text.
     */
    public void setVideoContentAndTag(String content, String tag, float textSize) {
        content_buffer = new StringBuffer();
        content_buffer.append(tag);
        content_buffer.append(content);
        SpannableString ss = new SpannableString(content_buffer);
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_texttab_video, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag.setText(tag);
        tv_tag.setTextSize(textSize);
        Bitmap textViewBitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(textViewBitmap);
        // 设置图片显示的边界大小
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
        // 创建ImageSpan，并设置显示的样式
        ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // 设置标记位置，即标签替换范围

        int start = 0;// 因为标记是放在最前面的，位置为0
        int end = tag.length() + start;
        Log.e("tag", "the start is" + start + "the end is" + end);
        ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换

        this.setText(ss);
        this.setGravity(Gravity.CENTER_VERTICAL);

    }

    /**
     * Each flag equal to "1" adds a fixed label to the buffer and shows its view. tag1 adds 置顶 and
     * tv_tag, tag2 adds 新品 and tv_tag1, and tag3 adds 临期 and tv_tag2. null or any other value is
     * skipped. The check order fixes the label order in the text.
     */
    public void setContentAndTag(String content, String tag1, String tag2, String tag3) {
        content_buffer = new StringBuffer();
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_texttab, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag1 = (TextView) view.findViewById(R.id.tv_tag1);
        tv_tag2 = (TextView) view.findViewById(R.id.tv_tag2);
        if (tag1 != null && tag1.equals("1")) {
            content_buffer.append("置顶");
            tv_tag.setVisibility(VISIBLE);
        }
        if (tag2 != null && tag2.equals("1")) {
            content_buffer.append("新品");
            tv_tag1.setVisibility(VISIBLE);
            tv_tag1.setText("新品");
        }
        if (tag3 != null && tag3.equals("1")) {
            content_buffer.append("临期");
            tv_tag2.setVisibility(VISIBLE);
        }
        // tagStr is taken before the content is appended, so its length covers the labels only.
        // For example, tag1 and tag3 set give "置顶临期", and the span covers indices 0 to 4.
        String tagStr = content_buffer.toString();
        if (StringUtil.isEmpty(content)) {
            content = "  ";
            content_buffer.append(content);
        } else {
            content_buffer.append(content);
        }
        SpannableString ss = new SpannableString(content_buffer);
        // The bitmap comes from the whole inflated row, and the bounds below use the row's size
        // rather than one tag's, because several tag views are drawn as one image.
        Bitmap textViewBitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(textViewBitmap);
        // 设置图片显示的边界大小
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        // 创建ImageSpan，并设置显示的样式
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // 设置标记位置，即标签替换范围
        int start = 0;// 因为标记是放在最前面的，位置为0
        int end = tagStr.length() + start;
        Log.e("tag", "the start is" + start + "the end is" + end);
        ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换
        this.setText(ss);
    }

    /**
     * Works like the three-flag version with tag4 added. tag4 adds 自营 after the other labels and
     * shows tv_tag3.
     */
    public void setContentAndTag(String content, String tag1, String tag2, String tag3, String tag4) {
        content_buffer = new StringBuffer();
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_texttab, null);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag1 = (TextView) view.findViewById(R.id.tv_tag1);
        tv_tag2 = (TextView) view.findViewById(R.id.tv_tag2);
        tv_tag3 = (TextView) view.findViewById(R.id.tv_tag3);
        if (tag1 != null && tag1.equals("1")) {
            content_buffer.append("置顶");
            tv_tag.setVisibility(VISIBLE);
        }
        if (tag2 != null && tag2.equals("1")) {
            content_buffer.append("新品");
            tv_tag1.setVisibility(VISIBLE);
            tv_tag1.setText("新品");
        }
        if (tag3 != null && tag3.equals("1")) {
            content_buffer.append("临期");
            tv_tag2.setVisibility(VISIBLE);
        }
        if (tag4 != null && tag4.equals("1")) {
            content_buffer.append("自营");
            tv_tag3.setVisibility(VISIBLE);
        }
        String tagStr = content_buffer.toString();
        if (StringUtil.isEmpty(content)) {
            content = "  ";
            content_buffer.append(content);
        } else {
            content_buffer.append(content);
        }
        SpannableString ss = new SpannableString(content_buffer);
        Bitmap textViewBitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(textViewBitmap);
        // 设置图片显示的边界大小
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        // 创建ImageSpan，并设置显示的样式
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // 设置标记位置，即标签替换范围
        int start = 0;// 因为标记是放在最前面的，位置为0
        int end = tagStr.length() + start;
        Log.e("tag", "the start is" + start + "the end is" + end);
        ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 替换
        this.setText(ss);
    }

    /**
     * UNSPECIFIED specs let the detached view size itself to its content. layout at the origin
     * then assigns those sizes to it and its children. Only after that can the drawing cache
     * render it, and without measure and layout every size would stay zero.
     */
    private static Bitmap convertViewToBitmap(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Sums the lengths of the first index strings, giving the offset where element index starts in
     * the joined text. For example, ["ab", "cde", "f"] with index 2 gives 5. index must not exceed
     * the list size.
     */
    private int getLastLength(List<String> list, int index) {
        int length = 0;
        for (int i = 0; i < index; i++) {
            length += list.get(i).length();
        }
        return length;
    }

    public class CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable b) {
            super(b);
        }

        public CenterAlignImageSpan(Bitmap b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // y is the baseline, so (y + descent + y + ascent) / 2 is the midpoint of the font's
            // height, and half the drawable height is subtracted from it. bounds.bottom is the
            // height because the setters start the bounds at 0. For example, baseline 40, ascent
            // -30 and descent 8 give a midpoint of 29, and a 20-pixel drawable gets transY 29 - 10
            // = 19.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            // save and restore undo the translate so later drawing on the canvas is unaffected.
            // top and bottom are not used.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
