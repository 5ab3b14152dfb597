/*
 * Binds the activity_temp_pay layout: inflate builds the tree and bind collects twenty-seven child
 * views beneath the RelativeLayout root. Among them are a KeyboardView, a GridViewForScrollView, a
 * RadioGroup, five RadioButtons, a RecyclerView and many TextViews. Lookups run in a fixed order
 * and stop at the first absent id, which becomes a NullPointerException naming that resource;
 * otherwise all twenty-eight fields, root included, are filled. Several fields take their value
 * from ids spelled differently from the field, which matters when renaming ids in the layout.
 */
package app.binding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.ui.widget.GridViewForScrollView;
import com.sysavex.xuanhua.R;
import androidx.viewbinding.ViewBindings;

/**
 * Final class with public final fields, so a binding is read through its fields and can neither be
 * subclassed nor repointed.
 */
public final class TempPayBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityCarAdd;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout carList;

  @NonNull
  public final RadioGroup grCarType;

  /**
   * Typed RelativeLayout, so the img_ad view is a container here and is cast as one.
   */
  @NonNull
  public final RelativeLayout imgAd;

  /**
   * The KeyboardView type is the android.inputmethodservice class, so the layout must declare that
   * class or a subclass for keyboard_view.
   */
  @NonNull
  public final KeyboardView keyboardView;

  /**
   * Held as a plain View: bind does no cast for line_num6, so any widget type under that id is
   * accepted.
   */
  @NonNull
  public final View lineNum6;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPlate;

  /**
   * Filled from the mRecycle id; the field name and id differ, so look this field up by that id
   * when editing the layout.
   */
  @NonNull
  public final GridViewForScrollView plateGrid;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbBlue;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbWhite;

  @NonNull
  public final RadioButton rbYellow;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Twenty-eight parameters in field order; code building one directly must keep that order, since
   * many share the TextView type and would still compile if swapped.
   */
  public TempPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout activityCarAdd,
      @NonNull Button btnPay, @NonNull LinearLayout carList, @NonNull RadioGroup grCarType,
      @NonNull RelativeLayout imgAd, @NonNull KeyboardView keyboardView, @NonNull View lineNum6,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llPlate,
      @NonNull GridViewForScrollView plateGrid, @NonNull RadioButton rbBlack,
      @NonNull RadioButton rbBlue, @NonNull RadioButton rbGreen, @NonNull RadioButton rbWhite,
      @NonNull RadioButton rbYellow, @NonNull RecyclerView rvCar, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvOne,
      @NonNull TextView tvProvince, @NonNull TextView tvProvinceType, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.activityCarAdd = activityCarAdd;
    this.btnPay = btnPay;
    this.carList = carList;
    this.grCarType = grCarType;
    this.imgAd = imgAd;
    this.keyboardView = keyboardView;
    this.lineNum6 = lineNum6;
    this.llHistory = llHistory;
    this.llPlate = llPlate;
    this.plateGrid = plateGrid;
    this.rbBlack = rbBlack;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbWhite = rbWhite;
    this.rbYellow = rbYellow;
    this.rvCar = rvCar;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvOne = tvOne;
    this.tvProvince = tvProvince;
    this.tvProvinceType = tvProvinceType;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, so inflate
    // returns the layout root that bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_temp_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempPayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing: activity_car_add is
      // checked first and tv_two last.
      id = R.id.activity_car_add;
      LinearLayout activityCarAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityCarAdd == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.car_list;
      LinearLayout carList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.gr_car_type;
      // grCarType is required as a RadioGroup, while the five RadioButtons are looked up on their
      // own by id, so they are bound whether or not they sit inside it.
      RadioGroup grCarType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (grCarType == null) {
        break missingId;
      }

      id = R.id.img_ad;
      RelativeLayout imgAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.line_num6;
      View lineNum6 = ViewBindings.findChildViewById(rootView, id);
      if (lineNum6 == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_plate;
      LinearLayout llPlate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      // Casting to GridViewForScrollView means the view under mRecycle must be that widget class
      // or a subclass.
      id = R.id.mRecycle;
      GridViewForScrollView plateGrid = (GridViewForScrollView) ViewBindings.findChildViewById(rootView, id);
      if (plateGrid == null) {
        break missingId;
      }

      id = R.id.rb_black;
      RadioButton rbBlack = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBlack == null) {
        break missingId;
      }

      // rbBlue is looked up under rb_bule; changing that id in the layout means changing it here
      // too.
      id = R.id.rb_bule;
      RadioButton rbBlue = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBlue == null) {
        break missingId;
      }

      id = R.id.rb_green;
      RadioButton rbGreen = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbGreen == null) {
        break missingId;
      }

      id = R.id.rb_white;
      RadioButton rbWhite = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWhite == null) {
        break missingId;
      }

      id = R.id.rb_yellow;
      RadioButton rbYellow = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbYellow == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      // The six tv_num lookups run in numeric order, so with tv_num3 absent the first two succeed
      // and the error names tv_num3.
      id = R.id.tv_num1;
      TextView tvNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // tv_province_type is a separate id from tv_province, and both are required.
      id = R.id.tv_province_type;
      TextView tvProvinceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-seven lookups, so a root that is not a
      // RelativeLayout surfaces as ClassCastException only when every child exists.
      return new TempPayBinding((RelativeLayout) rootView, activityCarAdd, btnPay, carList,
          grCarType, imgAd, keyboardView, lineNum6, llHistory, llPlate, plateGrid, rbBlack, rbBlue,
          rbGreen, rbWhite, rbYellow, rvCar, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvOne,
          tvProvince, tvProvinceType, tvTitle, tvTwo);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
