/*
 * A horizontal stepper that shows a number between a minus and a plus button and keeps it inside
 * an inclusive minimum–maximum range. Construction inflates the layout, reads the starting value,
 * bounds, text sizes, colors and button size from XML attributes, then wires the two buttons.
 * Clicks and the public setters all funnel into updateNumber, which rewrites the text, refreshes
 * button state through updateButtonStatus and then notifies the listener. A button is disabled and
 * drawn at half opacity once the value sits on its bound.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrenia.baselib.R

/**
 * 自定义数字增减器：【-】数字【+】
 * 功能：数字加减、限制最小值、最大值、初始值自定义
 */
class NumberPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 核心控件
    private lateinit var btnMinus: TextView // 减号按钮
    private lateinit var tvNumber: TextView // 数字显示
    private lateinit var btnPlus: TextView  // 加号按钮

    // 业务参数
    private var currentNumber = 1       // 当前数字
    private var minNumber = 1           // 最小值
    private var maxNumber = Int.MAX_VALUE // 最大值（无限制则设为一个极大值）

    // 回调监听
    private var onNumberChangeListener: OnNumberChangeListener? = null

    /**
     * initView must run before bindEvents, because the click handlers are attached to lateinit
     * buttons that only exist once the layout has been inflated and looked up.
     */
    init {
        // 1. 加载布局
        initView(context, attrs)
        // 2. 绑定点击事件
        bindEvents()
    }

    /**
     * 初始化自定义属性
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.view_number_picker, this, true)
        btnMinus = findViewById(R.id.btn_minus)
        tvNumber = findViewById(R.id.tv_number)
        btnPlus = findViewById(R.id.btn_plus)

        // 读取xml中可配置的属性（可选，方便使用者自定义样式）
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView)
        // Each attribute falls back to its default when absent, so a picker declared without
        // attributes starts at 1 with minimum 1 and no practical maximum.
        currentNumber = typedArray.getInt(R.styleable.NumberPickerView_initNumber, 1)
        minNumber = typedArray.getInt(R.styleable.NumberPickerView_minNumber, 1)
        maxNumber = typedArray.getInt(R.styleable.NumberPickerView_maxNumber, Int.MAX_VALUE)

        // 自定义样式（按钮大小、字体大小、颜色）
        val btnTextSize = typedArray.getDimensionPixelSize(
            R.styleable.NumberPickerView_btnTextSize,
            10f.sp2px(context)
        )
        // The text-size defaults are 10sp converted to pixels by sp2px. For example, with
        // scaledDensity 3 the result is (10 × 3 + 0.5).toInt() = 30 px.
        val numTextSize = typedArray.getDimensionPixelSize(
            R.styleable.NumberPickerView_numberTextSize,
            10f.sp2px(context)
        )
        val btnTextColor = typedArray.getColor(
            R.styleable.NumberPickerView_btnTextColor,
            ContextCompat.getColor(context, R.color.color_F48FD8)
        )
        val numTextColor = typedArray.getColor(
            R.styleable.NumberPickerView_numberTextColor,
            ContextCompat.getColor(context, android.R.color.black)
        )
        // The default button box is 25dp × 20dp. At density 2 that is 50 × 40 px.
        val btnWidth = typedArray.getDimensionPixelSize(
            R.styleable.NumberPickerView_btnWidth,
            25f.dp2px(context)
        )
        val btnHeight = typedArray.getDimensionPixelSize(
            R.styleable.NumberPickerView_btnHeight,
            20f.dp2px(context)
        )
        typedArray.recycle()

        // 应用默认/自定义样式
        tvNumber.text = currentNumber.toString()
        btnMinus.text = "-"
        btnPlus.text = "+"
        // 字体大小（px转sp，适配不同分辨率）
        btnMinus.textSize = btnTextSize.px2sp(context)
        // The TextView textSize setter expects sp, so the pixel dimension is divided back by
        // scaledDensity. For example, 30 px at scaledDensity 3 becomes 10sp again.
        btnPlus.textSize = btnTextSize.px2sp(context)
        tvNumber.textSize = numTextSize.px2sp(context)
        // 字体颜色
        btnMinus.setTextColor(btnTextColor)
        btnPlus.setTextColor(btnTextColor)
        tvNumber.setTextColor(numTextColor)
        // 按钮大小
        btnMinus.layoutParams.width = btnWidth
        // The inflated buttons already carry layout params from the layout file, and these are
        // edited in place.
        btnMinus.layoutParams.height = btnHeight
        btnPlus.layoutParams.width = btnWidth
        btnPlus.layoutParams.height = btnHeight
        // 根据边界值更新按钮状态
        updateButtonStatus()
    }

    /**
     * 绑定加减按钮点击事件
     */
    private fun bindEvents() {
        // 减号：点击后数字减1，不小于minNumber
        btnMinus.setOnClickListener {
            // The strict comparison stops the value from ever dropping below minNumber. No
            // callback fires when the value is already at the minimum.
            if (currentNumber > minNumber) {
                currentNumber--
                updateNumber()
            }
        }

        // 加号：点击后数字加1，不大于maxNumber
        btnPlus.setOnClickListener {
            // For example, with maxNumber 3 and currentNumber 3 the click does nothing and no
            // callback fires.
            if (currentNumber < maxNumber) {
                currentNumber++
                updateNumber()
            }
        }
    }

    /**
     * 更新数字显示 + 按钮状态 + 回调通知
     */
    private fun updateNumber() {
        // The order matters: text first, then button state, then the listener, so the listener
        // sees a UI that already matches the new value.
        tvNumber.text = currentNumber.toString()
        updateButtonStatus()
        // 回调数字变化
        onNumberChangeListener?.onChange(currentNumber)
    }

    /**
     * 更新加减按钮状态：到达边界时禁用（可选，提升用户体验）
     */
    private fun updateButtonStatus() {
        // For example, with min 1, max 5 and current 1, minus is disabled at alpha 0.5 and plus
        // stays enabled at alpha 1.
        btnMinus.isEnabled = currentNumber > minNumber
        btnPlus.isEnabled = currentNumber < maxNumber
        // 禁用时改变透明度，提示用户
        btnMinus.alpha = if (currentNumber <= minNumber) 0.5f else 1f
        btnPlus.alpha = if (currentNumber >= maxNumber) 0.5f else 1f
    }

    /**
     * 外部可调用：获取当前数字
     */
    fun getNumber(): Int = currentNumber

    /**
     * 外部可调用：设置当前数字（超出min/max范围时忽略）
     */
    fun setNumber(number: Int) {
        // The range is inclusive. An out-of-range value is dropped silently with no callback,
        // while setting the same in-range value again still notifies the listener.
        if (number in minNumber..maxNumber) {
            currentNumber = number
            updateNumber()
        }
    }

    /**
     * 外部可调用：设置最小值
     */
    fun setMinNumber(min: Int) {
        // Button state is refreshed even when no clamping happens. For example, with current 2,
        // setMinNumber(4) raises the value to 4 and the listener receives 4.
        minNumber = min
        updateButtonStatus()
        if (currentNumber < min) {
            currentNumber = min
            updateNumber()
        }
    }

    /**
     * 外部可调用：设置最大值
     */
    fun setMaxNumber(max: Int) {
        // This mirrors setMinNumber. For example, with current 9, setMaxNumber(6) lowers the value
        // to 6 and notifies the listener.
        maxNumber = max
        updateButtonStatus()
        if (currentNumber > max) {
            currentNumber = max
            updateNumber()
        }
    }

    /**
     * 外部可调用：设置数字变化监听
     */
    fun setOnNumberChangeListener(listener: OnNumberChangeListener) {
        // Only one listener is kept, and each call replaces the previous one.
        this.onNumberChangeListener = listener
    }

    /**
     * 数字变化监听接口
     */
    interface OnNumberChangeListener {
        fun onChange(number: Int)
    }

    // ===================== 工具扩展函数 =====================
    /**
     * dp转px
     */
    private fun Float.dp2px(context: Context): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 25dp at density 2.75 gives 68.75 + 0.5 = 69.25, which becomes 69.
        return (this * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * sp转px
     */
    private fun Float.sp2px(context: Context): Int {
        return (this * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * px转sp
     */
    private fun Int.px2sp(context: Context): Float {
        // No rounding is applied, so the fractional sp value is kept as a Float.
        return this / context.resources.displayMetrics.scaledDensity
    }
}
