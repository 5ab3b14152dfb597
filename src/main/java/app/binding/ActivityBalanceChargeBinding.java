/*
 * Holds direct references to the root LinearLayout and thirteen child views of the
 * activity_balance_charge layout. inflate creates the layout detached, adds it to a parent only
 * when asked, and passes it to bind. bind finds each child by id in a fixed order and builds the
 * instance only when all thirteen are present; otherwise it throws, naming the first missing id.
 * All fields are final, so a binding never changes after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBalanceChargeBinding {

    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    public final LinearLayout rootLayout;
    public final Button btnSubmit;
    public final ImageView ivPayType1;
    public final ImageView ivPayType2;
    public final ImageView ivPayType3;
    public final RelativeLayout llPayType1;
    public final RelativeLayout llPayType2;
    public final RelativeLayout llPayType3;
    public final RecyclerView rvPrices;
    public final TextView tvPrivilege;
    public final TextView tvPrice;
    public final TextView tvReminder;
    public final TextView tvTitle;
    public final TextView tvTitle2;

    /**
     * Arguments are assigned by position, and the field names differ from the parameter names. The
     * btn_charge view lands in btnSubmit, and iv_ali_pay, iv_weChat and iv_yl land in ivPayType1
     * to ivPayType3. The three rl_*_pay layouts land in llPayType1 to llPayType3, tv_activity in
     * tvPrivilege and tv_money in tvPrice. Swapping two arguments of the same type would compile
     * and quietly swap the views.
     */
    public ActivityBalanceChargeBinding(LinearLayout rootLayout, Button btnCharge, ImageView ivAliPay, ImageView ivWeChat,
                                        ImageView ivYl, RelativeLayout rlAliPayPay, RelativeLayout rlWeChatPay, RelativeLayout rlYlPay,
                                        RecyclerView rvPrice, TextView tvActivity, TextView tvMoney, TextView tvReminder, TextView tvTitle,
                                        TextView tvTitle2) {
        this.rootLayout = rootLayout;
        this.btnSubmit = btnCharge;
        this.ivPayType1 = ivAliPay;
        this.ivPayType2 = ivWeChat;
        this.ivPayType3 = ivYl;
        this.llPayType1 = rlAliPayPay;
        this.llPayType2 = rlWeChatPay;
        this.llPayType3 = rlYlPay;
        this.rvPrices = rvPrice;
        this.tvPrivilege = tvActivity;
        this.tvPrice = tvMoney;
        this.tvReminder = tvReminder;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * rootView must be the LinearLayout root of activity_balance_charge; a root of another class
     * passes every lookup and then fails with ClassCastException at the constructor call.
     */
    public static ActivityBalanceChargeBinding bind(View rootView) {
        // id is reassigned before every lookup, so it always holds the id being searched, and the
        // exception at the end names exactly the view whose lookup returned null.
        int id = R.id.btn_charge;
        Button btnCharge = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_charge);

        // Each check gates the next lookup, so the search stops at the first missing view. For
        // example, if iv_yl is absent, no rl_* or tv_* id is queried and id still equals iv_yl.
        if(btnCharge != null){
            id = R.id.iv_ali_pay;
            ImageView ivAliPay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ali_pay);
            if(ivAliPay != null){
                id = R.id.iv_weChat;
                ImageView ivWeChat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_weChat);
                if(ivWeChat != null){
                    id = R.id.iv_yl;
                    ImageView ivYl = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_yl);
                    if(ivYl != null){
                        id = R.id.rl_aliPay_pay;
                        RelativeLayout rlAliPayPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_aliPay_pay);
                        if(rlAliPayPay != null){
                            id = R.id.rl_weChat_pay;
                            RelativeLayout rlWeChatPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_weChat_pay);
                            if(rlWeChatPay != null){
                                id = R.id.rl_yl_pay;
                                RelativeLayout rlYlPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_yl_pay);
                                if(rlYlPay != null){
                                    id = R.id.rv_price;
                                    RecyclerView rvPrice = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_price);
                                    if(rvPrice != null){
                                        id = R.id.tv_activity;
                                        TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_activity);
                                        if(tvActivity != null){
                                            id = R.id.tv_money;
                                            TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                                            if(tvMoney != null){
                                                id = R.id.tv_reminder;
                                                TextView tvReminder = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reminder);
                                                if(tvReminder != null){
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                    if(tvTitle != null){
                                                        id = R.id.tv_title2;
                                                        TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title2);
                                                        if(tvTitle2 != null){
                                                            return new ActivityBalanceChargeBinding((LinearLayout) rootView, btnCharge, ivAliPay, ivWeChat, ivYl,
                                                                    rlAliPayPay, rlWeChatPay, rlYlPay, rvPrice, tvActivity, tvMoney, tvReminder, tvTitle, tvTitle2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; getResourceName turns the stored int id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static ActivityBalanceChargeBinding inflate(LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so root only supplies layout params; the view
     * is added to root by hand afterwards, which requires root to be non-null when attachToRoot is
     * true.
     */
    public static ActivityBalanceChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        View rootV = inflater.inflate(R.layout.activity_balance_charge, root,false);
        if(attachToRoot){
            root.addView(rootV);
        }
        return bind(rootV);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
