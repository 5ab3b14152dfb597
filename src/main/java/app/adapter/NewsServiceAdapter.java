/*
 * Binds news entries to rows showing a title, a publishing unit and a picture loaded with Glide.
 * Tapping a row opens a titled web view, but only for entries that carry a jump URL. newsList
 * starts empty and is read directly by getItemCount and by each bind.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysavex.tianshui.bean.AppNewsForPageResponse;
import com.sysavex.tianshui.ui.activity.WebViewActivityWithTitle;
import com.sysavex.xuanhua.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsServiceAdapter extends RecyclerView.Adapter<NewsServiceAdapter.NewsServiceViewHolder> {
    public Context context;
    public DecimalFormat decimalFormat = new DecimalFormat("0.0");
    public List<AppNewsForPageResponse.DataBean.DataListBean> newsList = new ArrayList<>();

    public NewsServiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(NewsServiceViewHolder holder, int position) {
        AppNewsForPageResponse.DataBean.DataListBean newsBean = newsList.get(position);
        holder.titleText.setText(newsBean.getNoticeTitle());
        holder.contentText.setText(newsBean.getPublishUnit());
        // Glide loads the picture address asynchronously into the row's image. The request is tied
        // to the adapter's context, not to the row's view.
        Glide.with(context).load(newsBean.getPicAddress()).into(holder.picImage);

        // Each bind replaces the row's click listener, so a recycled row opens the entry now bound
        // to it.
        holder.rootView.setOnClickListener(v -> {
            openNews(newsBean, v);
        });

    }

    private void openNews(AppNewsForPageResponse.DataBean.DataListBean newsBean, View view) {
        // A null or empty jump URL makes the tap do nothing. Otherwise the URL is handed to the
        // web view under the "path" extra.
        if (!TextUtils.isEmpty(newsBean.getJumpUrl())) {
            Intent intent = new Intent(context, WebViewActivityWithTitle.class);
            intent.putExtra("path", newsBean.getJumpUrl());
            context.startActivity(intent);
        }
    }

    @Override
    public NewsServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_service_item, parent, false);
        return new NewsServiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return newsList.size();
    }

    /**
     * Holds the title, content and picture views, looked up once per inflated row, plus the root
     * view that serves as the click target.
     */
    public class NewsServiceViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView contentText;
        public ImageView picImage;
        public View rootView;

        public NewsServiceViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleText = itemView.findViewById(R.id.tv_msg_title);
            contentText = itemView.findViewById(R.id.tv_msg_content);
            picImage = itemView.findViewById(R.id.img_type);
        }
    }
}
