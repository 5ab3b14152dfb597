/*
 * Binds the eleven text views of the coupon detail layout in one pass. inflate creates the
 * LinearLayout root, bind finds each child by id in a fixed order, and the constructor stores them
 * as final fields. A missing id stops the search at that view and throws with its name, so an
 * instance never holds a partial set of views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sysavex.xuanhua.R;

/**
 * Typed view references for R.layout.activity_certificate_info_chanege_detials, one coupon bought with points.
 */
public final class CertificateDetailBinding {
  /**
   * The inflated layout's outermost view, returned by getRoot for setContentView or for adding to
   * a container.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimeCreate;

  @NonNull
  public final TextView tvTimeEff;

  @NonNull
  public final TextView tvTimeExp;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views that are already found; bind calls this only after every lookup has returned
   * non-null.
   */
  public CertificateDetailBinding(@NonNull LinearLayout root, @NonNull TextView tvTitle, @NonNull TextView tvJifen, @NonNull TextView tvName, @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvCount, @NonNull TextView tvTimeCreate, @NonNull TextView tvTimeEff, @NonNull TextView tvTimeExp, @NonNull TextView tvCardNo, @NonNull TextView tvTime) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvCount = tvCount;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTimeEff = tvTimeEff;
    this.tvTimeExp = tvTimeExp;
    this.tvCardNo = tvCardNo;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent; adding the view by hand keeps the layout root as the argument to bind.
    View root = inflater.inflate(R.layout.activity_certificate_info_chanege_detials, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the code after the block reports the id that
    // failed. For example, if tv_count is absent, tv_title through tv_content2 were found, the
    // block is left with id set to tv_count, and the message names tv_count.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time_create;
      TextView tvTimeCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      id = R.id.tv_time_eff;
      TextView tvTimeEff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEff == null) {
        break missingId;
      }

      id = R.id.tv_time_exp;
      TextView tvTimeExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeExp == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all the children were found.
      return new CertificateDetailBinding((LinearLayout) rootView, tvTitle, tvJifen, tvName, tvContent, tvContent2, tvCount, tvTimeCreate, tvTimeEff, tvTimeExp, tvCardNo, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so binding a layout that lacks one of these ids fails as
    // soon as the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
