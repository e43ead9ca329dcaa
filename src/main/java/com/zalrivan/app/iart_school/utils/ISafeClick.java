package com.zalrivan.app.iart_school.utils;

import android.view.View;

/**
 * @describe:点击事件间隔500毫秒的防重复点击接口
 */
public interface ISafeClick extends View.OnClickListener {
	/**
	 * 开启外部的通用方法
	 * @param v
	 */
	void safeClick(View v);

	/**
	 * 设置点击的时间阈值500毫秒
	 */
	int MIN_CLICK_DELAY_TIME = 500;
}
