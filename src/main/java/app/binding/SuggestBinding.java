/*
 * Binds the activity_suggest layout: inflate builds the view tree and bind fetches eight child
 * views from under the LinearLayout root: a Button, two RecyclerViews, an EditText and four
 * TextViews. Each field is filled from the id of the same shape except etSuggest, which comes from
 * the suggestedt id. bind stops at the first absent id and throws a NullPointerException naming
 * it, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.xuanhua.R;
import androidx.viewbinding.ViewBindings;

public final class SuggestBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final TextView tvCountPhoto;

  @NonNull
  public final TextView tvMyQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The constructor does no lookups or checks; it only keeps the references bind hands it, in the
   * same order as the fields.
   */
  public SuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvType, @NonNull EditText etSuggest,
      @NonNull TextView tvCountPhoto, @NonNull TextView tvMyQuestion, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rvPhoto = rvPhoto;
    this.rvType = rvType;
    this.etSuggest = etSuggest;
    this.tvCountPhoto = tvCountPhoto;
    this.tvMyQuestion = tvMyQuestion;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; false keeps the return value as the layout root,
    // so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The layout id is suggestedt, not et_suggest; renaming the id in the layout requires
      // changing this line as well.
      id = R.id.suggestedt;
      EditText etSuggest = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.tv_count_photo;
      TextView tvCountPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountPhoto == null) {
        break missingId;
      }

      id = R.id.tv_my_question;
      TextView tvMyQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new SuggestBinding((LinearLayout) rootView, btnCommit, rvPhoto, rvType, etSuggest,
          tvCountPhoto, tvMyQuestion, tvTitle, tvTitle2);
    }
    // Example: with tv_title2 absent and all others present, seven lookups succeed, id ends as
    // tv_title2 and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
