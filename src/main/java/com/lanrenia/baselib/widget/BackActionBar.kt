/*
 * A custom title bar: it inflates a fixed layout into itself, caches its back icon, centre title,
 * right image, right frame and right text, and sizes a placeholder view to the status bar height.
 * Styled attributes from XML set the first visibility, text, colours and icons. A light_mode
 * integer from 0 to 3 picks a preset that overrides the background and title colour, and may
 * switch the hosting activity to immersive mode. After construction, the public setters change the
 * same cached child views.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.utils.AppUtil

/**
 * 可定制化的Actionbar 版本.
 */
class BackActionBar(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    private var mContext: Context? = null
    private  var mBackIcon: AppCompatImageView? = null
    private var mTvCenter: MyTextView? = null
    private var mIbRight: ImageView? = null
    private var mTvRight: MyTextView? = null
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getBackIcon() declared below; the same holds for tvRight and getTvRight().
     */
    val backIcon: AppCompatImageView? @JvmName("backIconOf") get() = getBackIcon()
    val tvRight: MyTextView? @JvmName("tvRightOf") get() = getTvRight()
    private var rootView: RelativeLayout? = null
    private var viewStatusBarHolder: View? = null
    /**
     * Readable from outside but assigned only in initialize; the JvmName again avoids a clash with
     * getFlActionbarRight().
     */
    @get:JvmName("flActionbarRightOf") var flActionbarRight: FrameLayout? = null
        private set

    init {
        initialize(context, attrs)
    }

    /**
     * 初始化操作.
     *
     * @param context Context
     * @param attrs 自定义属性
     */
    private fun initialize(context: Context, attrs: AttributeSet) {
        mContext = context
        // Passing this as the root attaches the inflated children directly to this bar, so the
        // findViewById calls below search that inflated tree.
        LayoutInflater.from(context).inflate(com.lanrenia.baselib.R.layout.action_bar_back, this)

        // The casts are to nullable types, so an id missing from the layout leaves the field null;
        // that is why every later use is null-checked.
        rootView = findViewById<View>(R.id.rl_actionbar) as RelativeLayout?
        mBackIcon = findViewById<View>(R.id.backIcon) as AppCompatImageView?
        viewStatusBarHolder = findViewById<View>(R.id.view_status_bar_placeholder)
        // The height is overwritten on the next step with the status bar height, so the
        // WRAP_CONTENT passed here never takes effect.
        var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // 占位高度等于状态栏高度
        params.height= AppUtil.getStatusBarHeight(context)
        viewStatusBarHolder?.setLayoutParams(params)
        mTvCenter = findViewById<View>(R.id.tv_actionbar_center) as MyTextView?
        mIbRight = findViewById<View>(R.id.ib_actionbar_right) as ImageView?
        flActionbarRight = findViewById<View>(R.id.fl_actionbar_right) as FrameLayout?
        mTvRight = findViewById<View>(R.id.tv_actionbar_right) as MyTextView?

        val array = context.obtainStyledAttributes(attrs, R.styleable.BackActionBar)

        // Defaults: the back icon is shown, the right image is GONE, and the right text is only
        // INVISIBLE, so it still takes up space.
        val showLeft = array.getBoolean(R.styleable.BackActionBar_visibility_iv_back, true)
        val showRight = array.getBoolean(R.styleable.BackActionBar_visibility_ib_right, false)
        val showActionImg = array.getBoolean(R.styleable.BackActionBar_visibility_tv_right, false)

        // 默认后退箭头
        if(mBackIcon!=null) {
            mBackIcon!!.visibility = if (showLeft) View.VISIBLE else View.GONE
        }
        // 默认无图
        if(mIbRight!=null) {
            mIbRight!!.visibility = if (showRight) View.VISIBLE else View.GONE
        }
        // 默认显示占位
        if(mTvRight!=null) {
            mTvRight!!.setVisibility(if (showActionImg) View.VISIBLE else View.INVISIBLE)
        }

        // getString returns null when the attribute is not set in XML.
        val titleName = array.getString(R.styleable.BackActionBar_title)
        val tvActionBarRight = array.getString(R.styleable.BackActionBar_right_text)
        if(mTvCenter!=null) {
            mTvCenter!!.setText(titleName)
        }
        if(mTvRight!=null) {
            mTvRight!!.setText(tvActionBarRight)
        }

        // 相应自定义属性的应用
        var titleColor = array.getColor(R.styleable.BackActionBar_title_color, 0)
        var rightFontColor = array.getColor(R.styleable.BackActionBar_right_font_color, 0)
        var leftBg = array.getResourceId(R.styleable.BackActionBar_background_iv_left, 0)
        var rightBg= array.getResourceId(R.styleable.BackActionBar_background_iv_right, 0)
        var rightTextLeftBg= array.getResourceId(R.styleable.BackActionBar_background_tv_right, 0)
        // Every preset from 0 to 3 overwrites bgColor, and light_mode defaults to 0, so
        // background_color only shows when light_mode is set outside 0 to 3.
        var bgColor = array.getColor(R.styleable.BackActionBar_background_color, context.resources.getColor(R.color.white))
        val isLightMode = array.getInteger(R.styleable.BackActionBar_light_mode, 0)

        // Presets: 0 gives a white bar with a dark title; 1 gives bg_color with a dark title; 2 is
        // transparent and keeps title_color; 3 is transparent with a white title and white arrow.
        // Modes 0 and 3 choose a back icon only when background_iv_left was not given.
        when (isLightMode) {
            0 -> {
                bgColor = context.resources.getColor(R.color.white)
                titleColor = context.resources.getColor(R.color.color_333)
                if (leftBg == 0) {
                    leftBg = R.mipmap.ic_left_actionbar
                }

                    viewStatusBarHolder?.setVisibility(View.VISIBLE)
                viewStatusBarHolder?.setBackgroundColor(context.resources.getColor(R.color.white))
            }
            1 -> {
                bgColor = context.resources.getColor(R.color.bg_color)
                titleColor = context.resources.getColor(R.color.color_333)
                viewStatusBarHolder?.setVisibility(View.VISIBLE)
                viewStatusBarHolder?.setBackgroundColor(context.resources.getColor(R.color.bg_color))
                // If the context is not a BaseActivity, the cast throws; the exception is only
                // logged, and the bar still renders without immersive mode.
                try {
                    (context as BaseActivity<*, *>).setMImmersive(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                bgColor = context.resources.getColor(R.color.colorTransparent)
                viewStatusBarHolder?.setVisibility(View.VISIBLE)
                viewStatusBarHolder?.setBackgroundColor(context.resources.getColor(R.color.colorTransparent))
                try {
                    (context as BaseActivity<*, *>).setMImmersive(true)                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                bgColor = context.resources.getColor(R.color.colorTransparent)
                viewStatusBarHolder?.setVisibility(View.VISIBLE)
                viewStatusBarHolder?.setBackgroundColor(context.resources.getColor(R.color.colorTransparent))
                titleColor = context.resources.getColor(R.color.white)
                if (leftBg == 0) {
                    leftBg       = R.mipmap.icon_left_actionbar_white
                }
                try {
                    (context as BaseActivity<*, *>).setMImmersive(true)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> { }
        }


        // For example, light_mode 2 with no title_color leaves titleColor at 0, so the title keeps
        // the text colour from the layout.
        if (titleColor != 0) {
            if(mTvCenter!=null) {
                mTvCenter!!.setTextColor(titleColor)
            }
        }

        if (rightFontColor != 0) {
            if(mTvRight!=null) {
                mTvRight!!.setTextColor(rightFontColor)
            }
        }
        if (leftBg != 0) {
            if(mBackIcon!=null) {
                mBackIcon!!.setImageResource(leftBg)
            }
        }

        if (rightTextLeftBg != 0) {
            if(mTvRight!=null) {
                mTvRight!!.setDrawableLeft(rightTextLeftBg)
            }
        }

        if (rightBg != 0) {
            if(mIbRight!=null) {
                mIbRight!!.setImageResource(rightBg)
            }
        }

        if (bgColor != 0) {
            rootView?.setBackgroundColor(bgColor)
        }

        // Recycle only after the last attribute read, because the TypedArray must not be used
        // afterwards.
        array.recycle()
    }

    fun getBackIcon(): AppCompatImageView? {
        return mBackIcon
    }

    fun getFlActionbarRight(): FrameLayout? {
        return flActionbarRight
    }

    /**
     * Besides setting the image, this makes the right image visible, undoing the GONE default from
     * visibility_ib_right.
     */
    fun setIvRight(resId: Int) {
        if (mIbRight != null) {
            mIbRight!!.setImageResource(resId)
        }
        if (mIbRight != null) {
            mIbRight!!.setVisibility(View.VISIBLE)
        }
    }

    fun setIvRightGone() {
        if (mIbRight != null) {
            mIbRight!!.setVisibility(View.GONE)
        }
    }

    /**
     * Changes only the text and visibility; the title colour set during initialization stays.
     */
    fun setTitle(title: String?) {
        if (mTvCenter != null) {
            mTvCenter!!.setVisibility(View.VISIBLE)
        }
        if (mTvCenter != null) {
            mTvCenter!!.setText(title)
        }
    }

    fun getTvTiTle(): MyTextView? {
        return mTvCenter
    }

    /**
     * -0x1 is 0xFFFFFFFF, opaque white; the back icon switches to the white arrow, matching the
     * light_mode 3 look, while the background is left as it is.
     */
    fun setWhiteTitle(title: String?) {
        if (mTvCenter != null) {
            mTvCenter!!.setVisibility(View.VISIBLE)
        }
        if (mTvCenter != null) {
            mTvCenter!!.setText(title)
        }
        if (mTvCenter != null) {
            mTvCenter!!.setTextColor(-0x1)
        }
        if (mBackIcon != null) {
            mBackIcon!!.setImageResource(R.mipmap.icon_left_actionbar_white)
        }
    }

    /**
     * -0x1000000 is 0xFF000000, opaque black, paired with the dark arrow used by light_mode 0.
     */
    fun setBlackTitle(title: String?) {
        if (mTvCenter != null) {
            mTvCenter!!.setVisibility(View.VISIBLE)
        }
        if (mTvCenter != null) {
            mTvCenter!!.setText(title)
        }
        if (mTvCenter != null) {
            mTvCenter!!.setTextColor(-0x1000000)
        }
        if (mBackIcon != null) {
            mBackIcon!!.setImageResource(R.mipmap.ic_left_actionbar)
        }
    }

    /**
     * Forces the right text visible, overriding the INVISIBLE default set from
     * visibility_tv_right.
     */
    fun setTvRight(title: String?) {
        if (mTvRight != null) {
            mTvRight!!.setVisibility(View.VISIBLE)
        }
        if (mTvRight != null) {
            mTvRight!!.setText(title)
        }
    }

    fun getTvRight(): MyTextView?{
        return mTvRight
    }

    /**
     * Colours only the bar row; the status bar placeholder keeps its own colour unless
     * setViewStatusBarColor is called.
     */
    fun setBgColor(color: Int) {
        if (rootView != null) {
            rootView!!.setBackgroundColor(color)
        };
    }

    fun setViewStatusBarColor(color: Int) {
        viewStatusBarHolder?.setVisibility(View.VISIBLE)
        viewStatusBarHolder?.setBackgroundColor(color)
    }

}
