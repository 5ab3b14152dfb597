/*
 * Shows news items in a RecyclerView, each with a title, a formatted modify time and a picture
 * loaded by Glide. setData replaces the list and rebinds every row. Tapping a row opens a web view
 * screen with the item's jump URL as the "path" extra. When that URL is null or empty, the tap
 * does nothing.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsViewHolder> {

    public Context context;
    /**
     * Starts empty so that clear and getItemCount work before the first setData; afterwards it is
     * the caller's list.
     */
    public List<com.sysavex.tianshui.bean.AppNewsForPageResponse.DataBean.DataListBean> news;
    public DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView contentText;
        public TextView dateText;
        public ImageView typeImage;
        public View rootView;

        public NewsViewHolder(View view) {
            super(view);
            rootView = view;
            titleText = (TextView) view.findViewById(R.id.tv_msg_title);
            contentText = (TextView) view.findViewById(R.id.tv_msg_content);
            dateText = (TextView) view.findViewById(R.id.tv_msg_date);
            typeImage = (ImageView) view.findViewById(R.id.img_type);
        }

    }

    public NewsListAdapter(Context context) {
        news = new ArrayList<>();
        this.context = context;
    }

    private void openNews(com.sysavex.tianshui.bean.AppNewsForPageResponse.DataBean.DataListBean dataListBean, View view) {
        // TextUtils.isEmpty is true for both null and "", so a row without a link ignores taps.
        if (!TextUtils.isEmpty(dataListBean.getJumpUrl())) {
            Intent intent = new Intent(context, WebViewActivityWithTitle.class);
            intent.putExtra("path",dataListBean.getJumpUrl());
            context.startActivity(intent);
        }
    }


    public void setData(List<com.sysavex.tianshui.bean.AppNewsForPageResponse.DataBean.DataListBean> list) {
        // Empties the held list in place before the swap, so a list given to an earlier setData
        // call is emptied too.
        clear();
        news = list;
        notifyDataSetChanged();
    }

    public void clear() {
        news.clear();
    }


    @Override
    public void onBindViewHolder(NewsViewHolder holder, int i) {
        com.sysavex.tianshui.bean.AppNewsForPageResponse.DataBean.DataListBean dataBean = news.get(i);
        holder.titleText.setText(dataBean.getNoticeTitle());

        // The modify time is read as epoch milliseconds and shown as year-month-day
        // hour:minute:second. SimpleDateFormat uses the default time zone; the locale only affects
        // how the text is formatted.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date d = new Date(dataBean.getModfiyDate());
        String dateNowStr = formatter.format(d);
        holder.dateText.setText(dateNowStr);

        Glide.with(context).load(dataBean.getPicAddress()).into(holder.typeImage);


        // Set on every bind, so a recycled row opens the item it now shows.
        holder.rootView.setOnClickListener(view -> openNews(dataBean, view));

    }


    @Override
    public NewsListAdapter.NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item_new, viewGroup, false);
        NewsListAdapter.NewsViewHolder cvh = new NewsListAdapter.NewsViewHolder(v);
        return cvh;
    }


    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public int getItemViewType(int i) {
        return news.size();
    }

}
