/*
 * Feeds a banner carousel from activity beans, loading each bean's URL with Glide into a full-page
 * ImageView. onCreateHolder inflates banner_image and casts its root to ImageView, and the holder
 * keeps that same view. onBindView reads only getUrl from each bean, so the other bean fields do
 * not affect the banner.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.sysavex.tianshui.bean.ActivityListByJumpType;
import com.sysavex.xuanhua.R;

import java.util.List;

public class BannerActivityAdapter extends BannerAdapter<ActivityListByJumpType.DataBean,BannerActivityAdapter.BannerActivityHolder> {

    public BannerActivityAdapter(List<ActivityListByJumpType.DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerActivityHolder holder, ActivityListByJumpType.DataBean data, int position, int size) {

        // Glide binds the load to the page view's lifecycle; when a page is recycled, its earlier
        // request is replaced by the new bean's URL.
        Glide.with(holder.itemView)
                .load(data.getUrl())
                .into(holder.imageView);
    }

    public class BannerActivityHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerActivityHolder(View view) {
            super(view);
            // The holder's view is the inflated root itself, so the layout must be a bare
            // ImageView or this cast fails.
            this.imageView = (ImageView) view;
        }
    }

    @Override
    public BannerActivityHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerActivityHolder(imageView);
    }

}
