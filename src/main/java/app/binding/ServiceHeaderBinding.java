/*
 * Binds a header holding a news section. The root is kept as a plain View, and bind looks up five
 * children by id in order, throwing with the name of the first one missing. There is no inflate
 * method, so callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ServiceHeaderBinding {

    /**
     * Kept as View, so bind accepts a root of any class without a cast.
     */
    public final View rootView;
    public final LinearLayout llNews;
    public final RecyclerView recyclerView;
    public final TextView timeNews;
    public final TextView tvNewsCount;
    public final TextView tvNewsMore;

    public ServiceHeaderBinding(View rootView, LinearLayout llNews, RecyclerView recyclerView, TextView timeNews, TextView tvNewsCount, TextView tvNewsMore) {
        this.rootView = rootView;
        this.llNews = llNews;
        this.recyclerView = recyclerView;
        this.timeNews = timeNews;
        this.tvNewsCount = tvNewsCount;
        this.tvNewsMore = tvNewsMore;
    }

    public static ServiceHeaderBinding bind(View rootView) {
        // id follows the lookup in progress; a missing rv, for example, stops the search there,
        // and the message names rv.
        int id = R.id.ll_news;
        LinearLayout llNews = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_news);
        if(llNews != null){
            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
            if(recyclerView != null){
                id = R.id.time_news;
                TextView timeNews = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_news);
                if(timeNews != null){
                    id = R.id.tvNewsCount;
                    TextView tvNewsCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewsCount);
                    if(tvNewsCount != null){
                        id = R.id.tv_news_more;
                        TextView tvNewsMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_news_more);
                        if(tvNewsMore != null){
                            // Reached only when all five lookups found views.
                            return new ServiceHeaderBinding(rootView, llNews, recyclerView, timeNews, tvNewsCount, tvNewsMore);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
