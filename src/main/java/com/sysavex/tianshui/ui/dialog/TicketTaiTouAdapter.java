/*
 * RecyclerView adapter for invoice-title rows. setItems swaps in a new list and redraws.
 * onBindViewHolder fills each row with a name, a type label and a default-state icon, then wires
 * six click targets to TicketActionListener. Delete and use report the item's id, while edit, look
 * and both default controls report the row position, so the listener must resolve positions
 * against the same list this adapter shows.
 */
package com.sysavex.tianshui.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class TicketTaiTouAdapter extends RecyclerView.Adapter<TicketTaiTouAdapter.ViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    public List<QueryCustInvoiceInfoListBean.DataBean> items = new ArrayList<>();
    public Context context;

    public interface TicketActionListener {
        void onDelete(String id);
        void onUse(String id);
        void onLook(int position);
        void onEdit(int position);
        void onSetDefault(int position);
    }

    public TicketActionListener listener;

    public TicketTaiTouAdapter(Context context, TicketActionListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Delete and use send the bean's id, not its position.
     */
    private void onDeleteClicked(QueryCustInvoiceInfoListBean.DataBean item, View view) {
        listener.onDelete(item.getId());
    }

    private void onEditClicked(int position, View view) {
        listener.onEdit(position);
    }

    private void onLookClicked(int position,View view){
        listener.onLook(position);
    }

    private void onDefaultClicked(int position, View view) {
        listener.onSetDefault(position);
    }

    /**
     * The default text and the default icon both call onSetDefault with the same position, so
     * tapping either has the same effect.
     */
    private void onDefaultTextClicked(int position, View view) {
        listener.onSetDefault(position);
    }

    private void onUseClicked(QueryCustInvoiceInfoListBean.DataBean item,View view){
        listener.onUse(item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Empties the current list in place without notifying the view. Any caller holding that same
     * list object sees it emptied too.
     */
    public void clearItems() {
        items.clear();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryCustInvoiceInfoListBean.DataBean item = items.get(position);

        holder.mTvCompany.setText(item.getName());

        // Type codes map to labels: "2" and "1" each get their own label, and any other value,
        // including null, gets the third.
        if ("2".equals(item.getInvoiceType())){
            holder.mTvType.setText("非企业性单位");
        }else if("1".equals(item.getInvoiceType())){
            holder.mTvType.setText("企业");
        }else {
            holder.mTvType.setText("个人");
        }

        // Only the exact value "1" shows the checked icon; null or anything else shows unchecked.
        if ("1".equals(item.getIsDefault())) {
            holder.mImgDefault.setImageResource(R.mipmap.checked);
        } else {
            holder.mImgDefault.setImageResource(R.mipmap.unchecked);
        }
        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // this call's item and position.
        holder.mBtnDelete.setOnClickListener(view -> onDeleteClicked(item, view));
        holder.mBtnEdit.setOnClickListener(view -> onEditClicked(position, view));
        holder.btn_look.setOnClickListener(view->onLookClicked(position,view));
        holder.mImgDefault.setOnClickListener(view -> onDefaultClicked(position, view));
        holder.mTvDefault.setOnClickListener(view -> onDefaultTextClicked(position, view));
        holder.img_use.setOnClickListener(view->onUseClicked(item,view));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ticket_taitou, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The old list is emptied before the new one replaces it. The new list is kept by reference,
     * not copied, so later changes by the caller reach the adapter but are only drawn after a
     * notify.
     */
    public void setItems(List<QueryCustInvoiceInfoListBean.DataBean> items) {
        clearItems();
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company)
        public TextView mTvCompany;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.img_default)
        public ImageView mImgDefault;
        @BindView(R.id.tv_default)
        public TextView mTvDefault;
        @BindView(R.id.btn_edit)
        public LinearLayout mBtnEdit;
        @BindView(R.id.btn_delete)
        public LinearLayout mBtnDelete;
        @BindView(R.id.fl_content)
        public FrameLayout rootView;
        @BindView(R.id.btn_look)
        public LinearLayout btn_look;
        @BindView(R.id.img_use)
        public ImageView img_use;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through TicketTaiTouAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
