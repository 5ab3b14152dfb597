/*
 * Gathers the views of the fragment_near_by_map_new layout, rooted at a FrameLayout, into final
 * fields, including a map view from the Baidu map SDK. inflate creates the layout and passes its
 * root to bind. bind looks up the required children one by one, in the order the constructor lists
 * them, and stops at the first ID it cannot find, turning that ID into the message of a thrown
 * exception. Only when every lookup succeeds is an instance built, so a binding returned from bind
 * never holds a null view. The object stores only these references and has no mutable state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.baidu.mapapi.map.TextureMapView;
import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class NearByMapBinding {
  /**
   * The top element of the layout, cast to FrameLayout in bind; getRoot returns this reference.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView countOrder;

  /**
   * Filled from R.id.cvDetials; the field name is spelled differently from the ID, so searching
   * the layout for this view must use the ID's spelling.
   */
  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgParkType;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view at R.id.img_weather must be an
   * AppCompatImageView or one of its subclasses, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView imgWeather;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPotlist;

  @NonNull
  public final ImageView ivRoadCondition;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCarList;

  @NonNull
  public final LinearLayout llNavi;

  @NonNull
  public final LinearLayout llNavi2;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Filled from R.id.ll_park_detials; the field and the ID are spelled differently, and only the
   * ID spelling appears in the layout.
   */
  @NonNull
  public final LinearLayout llParkDetails;

  @NonNull
  public final LinearLayout llParkType;

  @NonNull
  public final LinearLayout llPayBack;

  @NonNull
  public final LinearLayout llPotlist;

  @NonNull
  public final LinearLayout llRoadCondition;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The map view from the Baidu map SDK, found under R.id.map_main like any other child; no map
   * setup happens in this class.
   */
  @NonNull
  public final TextureMapView mapMain;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvParkAdd;

  @NonNull
  public final TextView tvParkDis;

  @NonNull
  public final TextView tvParkLeft;

  @NonNull
  public final TextView tvParkLeft2;

  @NonNull
  public final TextView tvParkName;

  @NonNull
  public final TextView tvParkType;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as AppCompatTextView, so the view at R.id.tv_weather must be of that type for the cast
   * in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvWeather;

  /**
   * Assigns each argument to the field of the same name, in the listed order and without checks;
   * code that calls this instead of bind must itself ensure every view is non-null.
   */
  public NearByMapBinding(@NonNull FrameLayout root, @NonNull TextView countOrder,
      @NonNull CardView cvDetails, @NonNull ImageView imgActivity, @NonNull ImageView imgParkType,
      @NonNull AppCompatImageView imgWeather, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPotlist, @NonNull ImageView ivRoadCondition,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llCarList, @NonNull LinearLayout llNavi,
      @NonNull LinearLayout llNavi2, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llParkDetails, @NonNull LinearLayout llParkType,
      @NonNull LinearLayout llPayBack, @NonNull LinearLayout llPotlist,
      @NonNull LinearLayout llRoadCondition, @NonNull LinearLayout llSearch,
      @NonNull TextureMapView mapMain, @NonNull TextView tvNotice, @NonNull TextView tvParkAdd,
      @NonNull TextView tvParkDis, @NonNull TextView tvParkLeft, @NonNull TextView tvParkLeft2,
      @NonNull TextView tvParkName, @NonNull TextView tvParkType, @NonNull TextView tvSearch,
      @NonNull AppCompatTextView tvWeather) {
    this.root = root;
    this.countOrder = countOrder;
    this.cvDetails = cvDetails;
    this.imgActivity = imgActivity;
    this.imgParkType = imgParkType;
    this.imgWeather = imgWeather;
    this.ivLocation = ivLocation;
    this.ivPotlist = ivPotlist;
    this.ivRoadCondition = ivRoadCondition;
    this.ivVoice = ivVoice;
    this.llActivity = llActivity;
    this.llCarList = llCarList;
    this.llNavi = llNavi;
    this.llNavi2 = llNavi2;
    this.llOrder = llOrder;
    this.llParkDetails = llParkDetails;
    this.llParkType = llParkType;
    this.llPayBack = llPayBack;
    this.llPotlist = llPotlist;
    this.llRoadCondition = llRoadCondition;
    this.llSearch = llSearch;
    this.mapMain = mapMain;
    this.tvNotice = tvNotice;
    this.tvParkAdd = tvParkAdd;
    this.tvParkDis = tvParkDis;
    this.tvParkLeft = tvParkLeft;
    this.tvParkLeft2 = tvParkLeft2;
    this.tvParkName = tvParkName;
    this.tvParkType = tvParkType;
    this.tvSearch = tvSearch;
    this.tvWeather = tvWeather;
  }

  /**
   * Returns the FrameLayout root, which is the view a host adds to its hierarchy or returns from
   * its view-creation callback.
   */
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NearByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false, so the returned
    // view is the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_near_by_map_new, parent, false);
    // When the flag is true, the parent must be non-null, since addView is called on it; with
    // false, the caller is responsible for attaching the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the constructor
    // call; id always holds the ID of the last lookup tried.
    missingId: {
      id = R.id.count_order;
      TextView countOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countOrder == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are missing. For
      // example, if both ll_navi and map_main are absent, the message names ll_navi, because it is
      // checked first.
      id = R.id.cvDetials;
      CardView cvDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      ImageView imgActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_park_type;
      ImageView imgParkType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgParkType == null) {
        break missingId;
      }

      id = R.id.img_weather;
      // The cast happens before the null check; findChildViewById returning null passes through
      // the cast, and only a view of the wrong type throws here.
      AppCompatImageView imgWeather =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_potlist;
      ImageView ivPotlist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPotlist == null) {
        break missingId;
      }

      id = R.id.iv_roadCondition;
      ImageView ivRoadCondition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoadCondition == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llActivity;
      LinearLayout llActivity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_car_list;
      LinearLayout llCarList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCarList == null) {
        break missingId;
      }

      id = R.id.ll_navi;
      LinearLayout llNavi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.ll_navi2;
      LinearLayout llNavi2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNavi2 == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // The ID's spelling differs from the llParkDetails field name; a missing view is reported
      // under the ID's spelling.
      id = R.id.ll_park_detials;
      LinearLayout llParkDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParkDetails == null) {
        break missingId;
      }

      id = R.id.ll_park_type;
      LinearLayout llParkType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParkType == null) {
        break missingId;
      }

      id = R.id.ll_pay_back;
      LinearLayout llPayBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPayBack == null) {
        break missingId;
      }

      id = R.id.ll_potlist;
      LinearLayout llPotlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPotlist == null) {
        break missingId;
      }

      id = R.id.ll_roadCondition;
      LinearLayout llRoadCondition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoadCondition == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.map_main;
      // A wrong view type at R.id.map_main fails this cast with ClassCastException, not with the
      // missing-view exception below.
      TextureMapView mapMain = (TextureMapView) ViewBindings.findChildViewById(rootView, id);
      if (mapMain == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_park_add;
      TextView tvParkAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkAdd == null) {
        break missingId;
      }

      id = R.id.tv_park_dis;
      TextView tvParkDis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkDis == null) {
        break missingId;
      }

      id = R.id.tv_park_left;
      TextView tvParkLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkLeft == null) {
        break missingId;
      }

      id = R.id.tv_park_left2;
      TextView tvParkLeft2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkLeft2 == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tv_park_type;
      TextView tvParkType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because several
      // neighbouring parameters share a type, and a swap would still compile but bind the wrong
      // view.
      return new NearByMapBinding((FrameLayout) rootView, countOrder, cvDetails, imgActivity,
          imgParkType, imgWeather, ivLocation, ivPotlist, ivRoadCondition, ivVoice, llActivity,
          llCarList, llNavi, llNavi2, llOrder, llParkDetails, llParkType, llPayBack, llPotlist,
          llRoadCondition, llSearch, mapMain, tvNotice, tvParkAdd, tvParkDis, tvParkLeft,
          tvParkLeft2, tvParkName, tvParkType, tvSearch, tvWeather);
    }
    // Converts the failing ID into its resource name; for example, a missing tv_search yields a
    // message ending in package:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
