/*
 * Holds the root LinearLayout of the activity_activity_detials layout and its four child views:
 * one image and three texts. inflate builds the layout detached, optionally adds it to a parent,
 * and passes it to bind. bind looks the children up in order and throws, naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailBinding {

    public final LinearLayout rootLayout;
    public final ImageView imgActivity;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    public ActivityDetailBinding(LinearLayout rootLayout, ImageView imgActivity, TextView tvContent, TextView tvTime, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.imgActivity = imgActivity;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ActivityDetailBinding bind(View rootView) {
        // id is updated before each lookup, so a missing tv_time leaves id at tv_time, skips the
        // tv_title lookup, and the message names tv_time.
        int id = R.id.img_activity;
        ImageView imgActivity = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_activity);
        if(imgActivity != null){
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if(tvContent != null){
                id = R.id.tv_time;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if(tvTime != null){
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if(tvTitle != null){
                        // The root is cast here, so a root that is not a LinearLayout throws
                        // ClassCastException even though all four children were found.
                        return new ActivityDetailBinding((LinearLayout) rootView, imgActivity, tvContent, tvTime, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        // The layout is always inflated detached, with root used only for layout params; addView
        // is then called on root, so root must be non-null whenever attachToRoot is true.
        View rootV = inflater.inflate(R.layout.activity_activity_detials, root,false);
        if(attachToRoot){
            root.addView(rootV);
        }
        return bind(rootV);
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
