// Stand-in for the Baidu map SDK's MapView, which is not served (the map renderer can't be had):
// a plain view. It paints no map; it draws the markers that BaiduMap keeps in memory and the
// user's position around the map centre, and a tap on a marker runs the map's marker listener.
// Child 0 is the map surface, child 1 the zoom controls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    /** Pixels per degree around the map centre: about 3 km across a phone screen. */
    static final float SCALE = 40000f;

    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        addView(new Surface(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new View(context), new LayoutParams(0, 0));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        getChildAt(1).setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.loaded();
    }

    /** Where a point lies on this view, relative to the map centre. */
    PointF toScreen(LatLng point) {
        LatLng centre = map.getMapStatus().target;
        return new PointF(getWidth() / 2f + (float) (point.longitude - centre.longitude) * SCALE,
                getHeight() / 2f - (float) (point.latitude - centre.latitude) * SCALE);
    }

    RectF bounds(Marker marker) {
        PointF at = toScreen(marker.getPosition());
        float w = marker.icon == null ? 40 : marker.icon.bitmap.getWidth();
        float h = marker.icon == null ? 40 : marker.icon.bitmap.getHeight();
        return new RectF(at.x - w / 2, at.y - h, at.x + w / 2, at.y);
    }

    private class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(map.isTrafficEnabled() ? Color.rgb(226, 240, 226) : Color.rgb(236, 236, 230));
            for (Marker marker : map.markers) {
                RectF box = bounds(marker);
                if (marker.icon != null) {
                    canvas.drawBitmap(marker.icon.bitmap, box.left, box.top, null);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 2, paint);
                }
            }
            if (map.myLocationEnabled && map.myLocationData != null) {
                PointF me = toScreen(new LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
                paint.setColor(Color.rgb(30, 136, 229));
                // The dot always has a fixed 14-pixel radius, and accuracy, direction and the
                // custom marker are not drawn; Baidu's map draws an accuracy circle around the
                // position.
                canvas.drawCircle(me.x, me.y, 14, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (int i = map.markers.size() - 1; i >= 0; i--) {
                    Marker marker = map.markers.get(i);
                    if (bounds(marker).contains(event.getX(), event.getY())) {
                        map.markerClicked(marker);
                        break;
                    }
                }
            }
            return true;
        }
    }
}
