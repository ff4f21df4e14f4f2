/*
 * Shows a minutes:seconds countdown as four single-digit TextViews and ticks it down once a
 * second. The displayed text is the real state: setTime writes the digits, and each tick parses
 * and decrements them, borrowing from seconds into minutes. A java.util.Timer fires on a
 * background thread and only sends a message to the handler, so countDown and every text change
 * run on the thread that created the view.
 */
package com.lanrenia.xiyuApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrenia.xiyuApp.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimerView extends LinearLayout {

	private Context context;
	private TextView tv_min_decade;
	private TextView tv_min_unit;
	private TextView tv_sec_decade;
	private TextView tv_sec_unit;
	private int min_decade;
	private int min_unit;
	private int sec_decade;
	private int sec_unit;
	private Timer timer;
	/**
	 * The no-argument constructor binds this handler to the looper of the thread that builds the
	 * view, normally the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			countDown();
		}
	};


	public CountDownTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.view_countdown, CountDownTimerView.this);
		tv_min_decade = view.findViewById(R.id.tv_min_decade);
		tv_min_unit = view.findViewById(R.id.tv_min_unit);
		tv_sec_decade = view.findViewById(R.id.tv_sec_decade);
		tv_sec_unit = view.findViewById(R.id.tv_sec_unit);
		TextView colon_minute = view.findViewById(R.id.colon_minute);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerView);
		// The size is read as a plain integer and passed to setTextSize, which treats it as sp.
		int textSize = typedArray.getInteger(R.styleable.CountDownTimerView_textSize,12);//默认12sp
		int color = typedArray.getInteger(R.styleable.CountDownTimerView_textColor, Color.BLACK);
		tv_min_decade.setTextSize(textSize);
		tv_min_unit.setTextSize(textSize);
		tv_sec_decade.setTextSize(textSize);
		tv_sec_unit.setTextSize(textSize);
		tv_min_decade.setTextColor(color);
		tv_min_unit.setTextColor(color);
		tv_sec_decade.setTextColor(color);
		tv_sec_unit.setTextColor(color);
		colon_minute.setTextColor(color);
	}

	public void setOnFinishListener(OnFinishListener onFinishListener) {
		this.onFinishListener = onFinishListener;
	}

	OnFinishListener onFinishListener;

	public interface OnFinishListener {
		public void onfinish();
	}

	/**
	 * stop() clears timer, so calling start after stop resumes from whatever digits are shown.
	 */
	public void start() {
		if (timer == null) {    //以防多次点击开始
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(00);
				}
			}, 0, 1000);    //立即开始,每隔1秒执行一次
		}
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * For example, setTime(7, 5) shows 0, 7, 0, 5; values of 60 or more, or below 0, throw.
	 */
	public void setTime(int min, int sec) {
		if (min >= 60 || sec >= 60 || min < 0 || sec < 0) {
			throw new RuntimeException("时间格式错误,请检查你的代码");
		}
		min_decade = min / 10;
		min_unit = min - min_decade * 10;
		sec_decade = sec / 10;
		sec_unit = sec - sec_decade * 10;
		tv_min_decade.setText(min_decade + "");
		tv_min_unit.setText(min_unit + "");
		tv_sec_decade.setText(sec_decade + "");
		tv_sec_unit.setText(sec_unit + "");
	}

	/**
	 * The short-circuit && means the seconds tens digit changes only when the units digit wraps.
	 * From 10:00 one tick gives 09:59. From 00:00 every digit wraps to 59:59, then the listener
	 * runs, the timer stops and setTime(0, 0) restores 00:00.
	 */
	private void countDown() {

		if (isCarry4Unit(tv_sec_unit) && isCarry4Decade(tv_sec_decade)) {//该调整分钟
			if (isCarry4Unit(tv_min_unit) && isCarry4Decade(tv_min_decade)) {//倒计时结束
				try {
					if (onFinishListener != null)
						onFinishListener.onfinish();
					stop();
					setTime(0, 0);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 是否该进位
	 *
	 * @param view
	 * @return true:该进位了。 false:不该进位
	 */
	private boolean isCarry4Decade(TextView view) {
		// Wraps 0 to 5 because tens of seconds range from 0 to 5; minute tens use the same method,
		// so they never show above 5.
		int currentSec = Integer.valueOf(view.getText().toString());
		currentSec--;
		if (currentSec < 0) {
			view.setText(5 + "");
			return true;
		} else {
			view.setText(currentSec + "");
			return false;//不该进位
		}
	}

	/**
	 * 是否该进位
	 *
	 * @param view
	 * @return true:该进位了。 false:不该进位
	 */
	private boolean isCarry4Unit(TextView view) {
		// Units wrap from 0 to 9 and return true, so the caller borrows from the tens digit.
		int currentSec = Integer.valueOf(view.getText().toString());
		currentSec--;
		if (currentSec < 0) {
			view.setText(9 + "");
			return true;
		} else {
			view.setText(currentSec + "");
			return false;//不该进位
		}
	}

}
