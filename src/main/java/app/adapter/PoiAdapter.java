/*
 * Shows POI search results or, in history mode, past entries followed by a footer row that reports
 * delete taps. The showHistory flag drives getItemCount, the row type, the layout inflated and the
 * views each holder looks up. Holders built under one mode keep the views chosen for that mode.
 * Item taps pass the bound PoiBean to a PoiClickListener, and footer taps go to a
 * HistoryDeleteListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.PoiBean;
import com.sysavex.tianshui.db.PoiDao;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder> {
    /**
     * Starts empty; setPois keeps the caller's list by reference.
     */
    public List<PoiBean> pois = new ArrayList<>();
    public PoiDao poiDao;
    public PoiClickListener poiClickListener;

    /**
     * Defaults to search-result mode. setShowHistory only stores the flag and does not notify the
     * adapter.
     */
    public boolean showHistory = false;
    public HistoryDeleteListener deleteListener;

    public PoiAdapter(PoiDao poiDao) {
        this.poiDao = poiDao;
    }

    public void setPois(List<PoiBean> pois) {
        // Empties the previously held list in place before the caller's list is swapped in.
        clearPois();
        this.pois = pois;
        notifyDataSetChanged();
    }

    public void clearPois() {
        pois.clear();
    }

    @Override
    public int getItemCount() {
        // in history mode a footer row follows the items
        if (showHistory) {
            // For example, three history entries give four rows, the fourth being the footer. No
            // entries give zero rows, so an empty history shows no footer either.
            return pois.size() > 0 ? pois.size() + 1 : 0;
        } else {
            return pois.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 2: history footer, 1: poi item
        if (position == pois.size())
            return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        /*
          处理有历史记录的逻辑
         */
        if (showHistory) {
            // Checks the holder's own type and the index so the footer row is left untouched,
            // since its holder has none of the item views.
            if (holder.viewType == 1 && position < pois.size()) {
                PoiBean poiBean = pois.get(position);
                holder.poi = poiBean;
                holder.poiName.setText(poiBean.getPoi());
                // A plType of "1", or a null plType, shows 路侧; any other value shows 封闭.
                if (poiBean.getPlType() != null) {
                    if ("1".equals(poiBean.getPlType())) {
                        holder.plType.setText("路侧");
                    } else {
                        holder.plType.setText("封闭");
                    }
                } else {
                    holder.plType.setText("路侧");
                }

                if (showHistory) {
                    holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_history);
                } else {
                    holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_location);
                }
                // History rows hide the address while result rows make it visible, so each branch
                // resets whatever visibility a recycled row had.
                holder.addressText.setVisibility(View.GONE);
            }
        } else {
            // With no footer in this mode, every position indexes pois directly.
            PoiBean poiBean = pois.get(position);
            holder.poi = poiBean;
            holder.poiName.setText(poiBean.getPoi());
            holder.addressText.setVisibility(View.VISIBLE);
            holder.addressText.setText(poiBean.getPoiaddress());

            if (poiBean.getPlType() != null) {
                if ("1".equals(poiBean.getPlType())) {
                    holder.plType.setText("路侧");
                } else {
                    holder.plType.setText("封闭");
                }
            } else {
                holder.plType.setText("路侧");
            }
            if (showHistory) {
                holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_history);
            } else {
                holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_location);
            }
        }

    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // History mode maps type 2 to the footer layout and type 1 to the item layout. Results
        // mode inflates the item layout whatever the type.
        if (showHistory) {
            if (viewType == 2) {// 显示历史最底部
                View view =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_history_poi,
                                parent, false);
                return new PoiViewHolder(view, 2);
            } else if (viewType == 1) {//历史Item
                View view =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi,
                                parent, false);
                return new PoiViewHolder(view, 1);
            }
            return null;
        } else {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi, parent,
                            false);
            return new PoiViewHolder(view, 1);
        }
    }

    public void setShowHistory(boolean flag) {
        // No notify call follows, and holders already created keep the views looked up under the
        // old value.
        showHistory = flag;
    }

    public void setDeleteListener(HistoryDeleteListener listener) {
        deleteListener = listener;
    }

    public interface HistoryDeleteListener {
        void onHistoryDelete();
    }

    public interface PoiClickListener {
        void onPoiClick(PoiBean poi);
    }

    public void setPoiClickListener(PoiClickListener poiClickListener) {
        this.poiClickListener = poiClickListener;
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {

        public TextView poiName;
        public LinearLayout container;
        public ImageView locationIcon;
        public TextView addressText;
        public TextView plType;
        public LinearLayout bottomLayout;
        public TextView deleteText;
        public PoiBean poi;
        public int viewType;

        /**
         * Reads the adapter's current showHistory, so the views found and the click handler
         * attached depend on the mode at the moment this holder is created. A footer holder leaves
         * poiName and the other item views null.
         */
        public PoiViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            if (showHistory) {
                if (viewType == 1) {
                    plType = itemView.findViewById(R.id.tv_pl_type);
                    poiName = itemView.findViewById(R.id.tv_poi);
                    container = itemView.findViewById(R.id.rl_poi);
                    locationIcon = itemView.findViewById(R.id.iv_location);
                    addressText = itemView.findViewById(R.id.tv_poi_address);
                    // History items and search results both pass the bound entry to the same
                    // listener; only the attached handler method differs.
                    container.setOnClickListener(this::onHistoryPoiClicked);
                }
                if (viewType == 2) {
                    bottomLayout = itemView.findViewById(R.id.ll_bottom);
                    deleteText = itemView.findViewById(R.id.tv_delete);
                    // The whole footer layout is the tap target, not just the delete text.
                    bottomLayout.setOnClickListener(this::onDeleteClicked);
                }
            } else {
                plType = itemView.findViewById(R.id.tv_pl_type);
                poiName = itemView.findViewById(R.id.tv_poi);
                container = itemView.findViewById(R.id.rl_poi);
                locationIcon = itemView.findViewById(R.id.iv_location);
                addressText = itemView.findViewById(R.id.tv_poi_address);
                container.setOnClickListener(this::onPoiItemClicked);
            }

        }

        private void onHistoryPoiClicked(View view) {
            // poi is the entry from the holder's last bind, set in onBindViewHolder.
            poiClickListener.onPoiClick(poi);
        }

        private void onDeleteClicked(View view) {
            deleteListener.onHistoryDelete();
        }

        private void onPoiItemClicked(View view) {
            poiClickListener.onPoiClick(poi);
        }
    }
}
