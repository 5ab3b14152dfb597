/*
 * A ViewPager whose swiping is controlled by one flag: both touch callbacks return scrollable
 * instead of calling ViewPager's own handling, so with the default false no touch is intercepted
 * or consumed and pages change only from code.
 */
package com.sysavex.tianshui.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义是否允许滑动的ViewPager
 */
public class CustomScrollViewPager extends ViewPager {

    public boolean scrollable = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable;
    }



    /**
     * 设置是否允许滑动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
