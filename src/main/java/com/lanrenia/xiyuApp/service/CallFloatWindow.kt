/*
 * Shows a small overlay window above other apps that holds an avatar, a name and a call duration,
 * and lets the user drag it. The view is inflated and its touch listener set in init. show adds
 * the view to the WindowManager, updateInfo refreshes the duration text and dismiss removes the
 * view. Dragging changes the x and y of the shared params, then applies them with
 * updateViewLayout.
 */
package com.lanrenia.xiyuApp.service

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.lanrenia.baselib.bean.CallInfo
import com.lanrenia.xiyuApp.R
import kotlin.math.abs

class CallFloatWindow(private val context: Context) {

    private val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    private val floatView: View
    private var ivAvatar: ImageView
    private var tvName: TextView
    private var tvDuration: TextView

    /**
     * Uses TYPE_APPLICATION_OVERLAY from Android O and TYPE_PHONE before it. FLAG_NOT_FOCUSABLE
     * leaves key input to the window underneath. With TOP or LEFT gravity, x and y are pixel
     * offsets from the top-left corner of the screen.
     */
    private val params: WindowManager.LayoutParams =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.LEFT
            x = 100
            y = 300
        }

    /**
     * Positions are raw screen coordinates. xLast and yLast are the reference point for the next
     * drag step.
     */
    private var xDown = 0f
    private var yDown = 0f
    private var xLast = 0f
    private var yLast = 0f
    private var isDragging = false

    init {
        floatView = View.inflate(context, R.layout.layout_float_window, null)

        ivAvatar = floatView.findViewById(R.id.iv_avatar)
        tvName = floatView.findViewById(R.id.tv_name)
        tvDuration = floatView.findViewById(R.id.tv_duration)

        // Drag the floating window once the finger moves more than a few pixels
        floatView.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning false leaves the press unconsumed here, so the view's own touch
                // handling still sees it.
                MotionEvent.ACTION_DOWN -> {
                    xDown = event.rawX
                    yDown = event.rawY
                    xLast = event.rawX
                    yLast = event.rawY
                    isDragging = false
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    val curX = event.rawX
                    val curY = event.rawY
                    val deltaX = curX - xLast
                    val deltaY = curY - yLast
                    // xLast only advances when the window moves, so small moves add up: three 2 px
                    // steps reach 6 px against the last applied point, and the window then jumps 6
                    // px.
                    if (abs(deltaX) > 5 || abs(deltaY) > 5) {
                        params.x += deltaX.toInt()
                        params.y += deltaY.toInt()
                        // updateViewLayout only works on a view that show has already added.
                        windowManager.updateViewLayout(floatView, params)
                        xLast = curX
                        yLast = curY
                        isDragging = true
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    true
                }

                else -> false
            }
        }
    }

    fun show() {
        try {
            // Adding a view that is already added, or adding it without overlay permission,
            // throws; the error is printed and ignored.
            windowManager.addView(floatView, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateInfo(info: CallInfo) {
        // Only the duration text is refreshed from the CallInfo.
        tvDuration.text = info.duration
    }



    fun dismiss() {
        try {
            // Removing a view that is not attached throws; the error is caught, so dismiss can be
            // called more than once.
            windowManager.removeView(floatView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
