/*
 * Feeds a banner carousel from Integer values, which Glide treats as drawable resource ids, with
 * one ImageView page per value. onCreateHolder inflates banner_image, which must have an ImageView
 * at its root because both the factory and the holder cast it. onBindView then loads each page's
 * value into that view.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.sysavex.xuanhua.R;

import java.util.List;

public class ActivityBannerAdapter extends BannerAdapter<Integer,ActivityBannerAdapter.BannerImageHolder> {

    public ActivityBannerAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {

        // Glide ties the request to the page view, so rebinding a recycled page replaces any load
        // still pending for it.
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);
    }

    public class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(imageView);
    }

}
