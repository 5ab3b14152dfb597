/*
 * Shows a list of activity entries in a RecyclerView, each row being an image that Glide loads
 * from the entry's URL. setData swaps in a new list and asks for a full rebind. onCreateViewHolder
 * inflates one row layout, and onBindViewHolder loads the image and attaches a click handler.
 * Tapping a row's content layout opens the details screen with the whole entry as the "data"
 * extra, animating the row image as a shared element.
 */
package app.adapter;

import app.util.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.tianshui.ui.activity.ActivityDetialsActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityListAdapter
        extends RecyclerView.Adapter<ActivityListAdapter.ActivityViewHolder> {

    public Context context;
    /**
     * Starts empty so that getItemCount and clear work before the first setData; after setData it
     * holds the caller's list itself.
     */
    public List<QueryActivityByOrgIdRespnse.DataBean> items;
    public int itemWidth;

    public ActivityListAdapter(Context context) {
        items = new ArrayList<>();
        itemWidth = 0;
        this.context = context;
        // The value DensityUtils.getScreenWidth returns, minus 60, replaces the zero set just
        // above; for example, a width of 1080 gives 1020.
        itemWidth = DensityUtils.getScreenWidth(context) - 60;
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView detailsText;
        public RelativeLayout contentLayout;

        public ActivityViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.ll_content);
            image = view.findViewById(R.id.img_activity);
            detailsText = view.findViewById(R.id.tv_deteals);
        }
    }

    /**
     * The context must be an Activity, because the scene transition casts it to one. The
     * transition name "img_activity" is what links this image to the image on the details screen.
     */
    private void openDetails(QueryActivityByOrgIdRespnse.DataBean bean, ActivityViewHolder holder, View view) {
        Intent intent = new Intent(context, ActivityDetialsActivity.class);
        intent.putExtra("data", bean);
        // shared element transition on the activity image
        context.startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        (Activity) context,
                        holder.image,
                        "img_activity"
                ).toBundle()
        );
    }


    /**
     * clear empties the held list in place before it is replaced, so a list passed to an earlier
     * setData call is emptied as well.
     */
    public void setData(List<QueryActivityByOrgIdRespnse.DataBean> list) {
        clear();
        items = list;
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int index) {
        QueryActivityByOrgIdRespnse.DataBean dataBean = items.get(index);
        Glide.with(context).load(dataBean.getUrl()).into(holder.image);
        // The handler is set again on every bind, so a recycled holder opens the entry it now
        // shows.
        holder.contentLayout.setOnClickListener(view -> openDetails(dataBean, holder, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_adapter_item_new, viewGroup, false);
        ActivityListAdapter.ActivityViewHolder mpvh = new ActivityListAdapter.ActivityViewHolder(v);
        return mpvh;
    }
}
