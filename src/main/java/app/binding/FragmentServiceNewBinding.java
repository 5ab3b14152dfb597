/*
 * Binds the frg_service_new layout, whose root is a SwipeRefreshLayout, to sixteen final fields.
 * Fourteen of them are looked up by id, and two both refer to the root itself. inflate inflates
 * the layout detached, optionally adds it to a parent, and calls bind. bind checks each child id
 * in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws
 * with the name of the first missing id. Only the three-argument inflate exists, so callers always
 * pass a parent, which may be null when not attaching, and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;
import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentServiceNewBinding {

    /**
     * rootV and refreshLayout are both casts of the same rootView in bind, so they always hold the
     * same object.
     */
    public final SwipeRefreshLayout rootV;
    public final Banner banner;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView imgNotice;
    public final LinearLayout llBus;
    public final LinearLayout llCarManager;
    public final LinearLayout llDzfp;
    public final LinearLayout llJyz;
    /**
     * ll_park_record is bound as a FrameLayout and ll_root as a NestedScrollView. The casts in
     * bind must match the view classes in the layout, or bind throws ClassCastException instead of
     * the missing-view exception.
     */
    public final FrameLayout llParkRecord;
    public final LinearLayout llQcmr;
    public final NestedScrollView llRoot;
    public final LinearLayout llTempPay;
    public final LinearLayout llWeiz;
    /**
     * Filled from the id ll_yue and cast to TextView, while llYueDetails comes from
     * ll_yue_detials. Changing either id in the layout makes bind throw the missing-view
     * exception.
     */
    public final TextView tvYue;
    public final LinearLayout llYueDetails;
    public final TextView tvMoneyService;

    public FragmentServiceNewBinding(SwipeRefreshLayout rootV, Banner banner, SwipeRefreshLayout refreshLayout,
                                     ImageView imgNotice,LinearLayout llBus, LinearLayout llCarManager, LinearLayout llDzfp, LinearLayout llJyz,
                                     FrameLayout llParkRecord, LinearLayout llQcmr, NestedScrollView llRoot, LinearLayout llTempPay,
                                     LinearLayout llWeiz, TextView tvYue, LinearLayout llYueDetails, TextView tvMoneyService) {
        this.rootV = rootV;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.imgNotice = imgNotice;
        this.llBus = llBus;
        this.llCarManager = llCarManager;
        this.llDzfp = llDzfp;
        this.llJyz = llJyz;
        this.llParkRecord = llParkRecord;
        this.llQcmr = llQcmr;
        this.llRoot = llRoot;
        this.llTempPay = llTempPay;
        this.llWeiz = llWeiz;
        this.tvYue = tvYue;
        this.llYueDetails = llYueDetails;
        this.tvMoneyService = tvMoneyService;
    }

    public static FragmentServiceNewBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception reports the first view whose
        // lookup returned null. For example, with ll_jyz absent, id ends at ll_jyz and the
        // remaining eight lookups are skipped.
        int id = R.id.convenientBanner;
        Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.convenientBanner);
        if(banner != null){
            // The root itself is the refresh layout and needs no lookup. This cast runs only after
            // the banner is found, and a root of any other class throws ClassCastException here.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.img_notice;
            ImageView imgNotice = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_notice);
            if(imgNotice != null){
                id = R.id.ll_bus;
                LinearLayout llBus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bus);
                if(llBus != null) {
                    id = R.id.ll_car_manger;
                    LinearLayout llCarManager = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_car_manger);
                    if (llCarManager != null) {
                        id = R.id.ll_dzfp;
                        LinearLayout llDzfp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dzfp);
                        if (llDzfp != null) {
                            id = R.id.ll_jyz;
                            LinearLayout llJyz = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_jyz);
                            if (llJyz != null) {
                                id = R.id.ll_park_record;
                                FrameLayout llParkRecord = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ll_park_record);
                                if (llParkRecord != null) {
                                    id = R.id.ll_qcmr;
                                    LinearLayout llQcmr = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_qcmr);
                                    if (llQcmr != null) {
                                        id = R.id.ll_root;
                                        NestedScrollView llRoot = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.ll_root);
                                        if (llRoot != null) {
                                            id = R.id.ll_temp_pay;
                                            LinearLayout llTempPay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_temp_pay);
                                            if (llTempPay != null) {
                                                id = R.id.ll_weiz;
                                                LinearLayout llWeiz = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_weiz);
                                                if (llWeiz != null) {
                                                    id = R.id.ll_yue;
                                                    TextView tvYue = (TextView) ViewBindings.findChildViewById(rootView, R.id.ll_yue);
                                                    if(tvYue != null){
                                                        id = R.id.ll_yue_detials;
                                                        LinearLayout llYueDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_yue_detials);
                                                        if(llYueDetails != null){
                                                            id = R.id.tv_money_service;
                                                            TextView tvMoneyService = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money_service);
                                                            if(tvMoneyService != null){
                                                                // The root is cast again for rootV, giving the
                                                                // object already held in refreshLayout.
                                                                return new FragmentServiceNewBinding((SwipeRefreshLayout) rootView, banner, refreshLayout,
                                                                        imgNotice,llBus, llCarManager, llDzfp, llJyz, llParkRecord, llQcmr, llRoot,
                                                                        llTempPay, llWeiz, tvYue, llYueDetails, tvMoneyService);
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
        }
        // Reached from any failed check; the message is built with concat, giving the same text as
        // the + form in the other bindings.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * root is passed to the inflater only for layout params; the view is added to root by hand
     * when attachToRoot is true, so root must then be non-null.
     */
    public static FragmentServiceNewBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot ){
        View rootV = inflater.inflate(R.layout.frg_service_new, root,false);
        if(attachToRoot){
            root.addView(rootV);
        }
        return bind(rootV);
    }

    /**
     * Returns rootV, the SwipeRefreshLayout root, which is also refreshLayout.
     */
    public SwipeRefreshLayout getRootLayout() {
        return rootV;
    }
}
