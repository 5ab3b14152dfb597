/*
 * Resolves the activity_pay_order layout into a FrameLayout root plus thirty-four typed child
 * views, including two custom input view classes, a CardView and groups of image views, relative
 * layouts and text views. inflate builds the view tree without letting the inflater attach it,
 * adds it to the parent only on request, and passes the root to bind. bind fetches each view by id
 * in a fixed order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first id not found. Nothing here reads or changes the views' contents; the object
 * only holds the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sysavex.tianshui.ui.view.ChargeInputView;
import com.sysavex.tianshui.ui.view.PayPsdInputView;
import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPayOrderBinding {
  public final FrameLayout root;

  public final ImageView balanceimg;

  public final Button btnPay;

  public final Button btnPayFree;

  public final LinearLayout checklay;

  public final ImageView closeBtn;

  public final CardView cvCharge;

  public final ImageView ivAliPay;

  public final ImageView ivBalance;

  public final ImageView ivWeChat;

  public final ImageView ivYl;

  public final LinearLayout llCoupon;

  public final LinearLayout llTicketShop;

  public final LinearLayout llTime;

  /**
   * pvPwd and pvPwd2 have different classes, PayPsdInputView and ChargeInputView, despite their
   * similar names.
   */
  public final PayPsdInputView pvPwd;

  public final ChargeInputView pvPwd2;

  public final RelativeLayout rlAliPayPay;

  public final RelativeLayout rlBalancePay;

  public final RelativeLayout rlWeChatPay;

  public final RelativeLayout rlYlPay;

  public final TextView tvAccount;

  public final TextView tvBalance;

  public final TextView tvCarNum;

  public final TextView tvContent;

  /**
   * Filled from the id tv_discout; the field name and the id are spelled differently, so search
   * for the id when tracing this view in the layout.
   */
  public final TextView tvDiscount;

  public final TextView tvFee;

  public final TextView tvFeeFount;

  public final TextView tvFeeShop;

  public final TextView tvInTime;

  public final TextView tvOutTime;

  public final TextView tvParkName;

  public final TextView tvStay;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvTitle2;

  /**
   * Takes the root and all thirty-four child views positionally, in field declaration order.
   * Fifteen TextView parameters sit in a row, so swapping two of them compiles cleanly but binds
   * the wrong views; keep this list, the fields and the call in bind in step.
   */
  public ActivityPayOrderBinding(FrameLayout root, ImageView balanceimg, Button btnPay,
      Button btnPayFree, LinearLayout checklay, ImageView closeBtn, CardView cvCharge,
      ImageView ivAliPay, ImageView ivBalance, ImageView ivWeChat, ImageView ivYl,
      LinearLayout llCoupon, LinearLayout llTicketShop, LinearLayout llTime, PayPsdInputView pvPwd,
      ChargeInputView pvPwd2, RelativeLayout rlAliPayPay, RelativeLayout rlBalancePay,
      RelativeLayout rlWeChatPay, RelativeLayout rlYlPay, TextView tvAccount, TextView tvBalance,
      TextView tvCarNum, TextView tvContent, TextView tvDiscount, TextView tvFee,
      TextView tvFeeFount, TextView tvFeeShop, TextView tvInTime, TextView tvOutTime,
      TextView tvParkName, TextView tvStay, TextView tvTime, TextView tvTitle, TextView tvTitle2) {
    this.root = root;
    this.balanceimg = balanceimg;
    this.btnPay = btnPay;
    this.btnPayFree = btnPayFree;
    this.checklay = checklay;
    this.closeBtn = closeBtn;
    this.cvCharge = cvCharge;
    this.ivAliPay = ivAliPay;
    this.ivBalance = ivBalance;
    this.ivWeChat = ivWeChat;
    this.ivYl = ivYl;
    this.llCoupon = llCoupon;
    this.llTicketShop = llTicketShop;
    this.llTime = llTime;
    this.pvPwd = pvPwd;
    this.pvPwd2 = pvPwd2;
    this.rlAliPayPay = rlAliPayPay;
    this.rlBalancePay = rlBalancePay;
    this.rlWeChatPay = rlWeChatPay;
    this.rlYlPay = rlYlPay;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvCarNum = tvCarNum;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.tvFeeFount = tvFeeFount;
    this.tvFeeShop = tvFeeShop;
    this.tvInTime = tvInTime;
    this.tvOutTime = tvOutTime;
    this.tvParkName = tvParkName;
    this.tvStay = tvStay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same FrameLayout that bind received and cast, the top of the inflated layout, not
   * the parent passed to inflate.
   */
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload with a null parent and no attaching, so the root gets no layout
   * parameters generated from a parent.
   */
  public static ActivityPayOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when non-null it supplies layout
   * parameters for the root even if the root is not attached.
   */
  public static ActivityPayOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the code below, because an inflater told to attach returns the parent,
    // not the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // With attachToParent true this needs a non-null parent; a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayOrderBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the failing id, so the
    // single throw after the block covers all thirty-four checks.
    missingId: {
      id = R.id.balanceimg;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id set
      // only on the root would count as missing.
      ImageView balanceimg = ViewBindings.findChildViewById(rootView, id);
      if (balanceimg == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPayFree;
      Button btnPayFree = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFree == null) {
        break missingId;
      }

      id = R.id.checklay;
      LinearLayout checklay = ViewBindings.findChildViewById(rootView, id);
      if (checklay == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cv_charge;
      CardView cvCharge = ViewBindings.findChildViewById(rootView, id);
      if (cvCharge == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_weChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_yl;
      ImageView ivYl = ViewBindings.findChildViewById(rootView, id);
      if (ivYl == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_ticket_shop;
      LinearLayout llTicketShop = ViewBindings.findChildViewById(rootView, id);
      if (llTicketShop == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The lookup only checks presence; a pv_pwd view that is not a PayPsdInputView fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      id = R.id.pv_pwd;
      PayPsdInputView pvPwd = ViewBindings.findChildViewById(rootView, id);
      if (pvPwd == null) {
        break missingId;
      }

      id = R.id.pv_pwd2;
      ChargeInputView pvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (pvPwd2 == null) {
        break missingId;
      }

      // The four RelativeLayout rows are looked up separately from the image view ids above, so
      // each of them must exist in the layout as well.
      id = R.id.rl_aliPay_pay;
      RelativeLayout rlAliPayPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPayPay == null) {
        break missingId;
      }

      id = R.id.rl_balance_pay;
      RelativeLayout rlBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (rlBalancePay == null) {
        break missingId;
      }

      id = R.id.rl_weChat_pay;
      RelativeLayout rlWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWeChatPay == null) {
        break missingId;
      }

      id = R.id.rl_yl_pay;
      RelativeLayout rlYlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlYlPay == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discout;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is named: with tvFee and
      // tv_in_time both absent, the message names tvFee because it is checked earlier.
      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeFount;
      TextView tvFeeFount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeFount == null) {
        break missingId;
      }

      id = R.id.tv_fee_shop;
      TextView tvFeeShop = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeShop == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tvStay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to FrameLayout, so a root of a
      // different class fails with ClassCastException.
      return new ActivityPayOrderBinding((FrameLayout) rootView, balanceimg, btnPay, btnPayFree,
          checklay, closeBtn, cvCharge, ivAliPay, ivBalance, ivWeChat, ivYl, llCoupon, llTicketShop,
          llTime, pvPwd, pvPwd2, rlAliPayPay, rlBalancePay, rlWeChatPay, rlYlPay, tvAccount,
          tvBalance, tvCarNum, tvContent, tvDiscount, tvFee, tvFeeFount, tvFeeShop, tvInTime,
          tvOutTime, tvParkName, tvStay, tvTime, tvTitle, tvTitle2);
    }
    // id still holds the value from the last assignment before the break, the view that was not
    // found, and getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
