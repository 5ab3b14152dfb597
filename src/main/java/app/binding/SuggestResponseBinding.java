/*
 * Binds the activity_suggest_response layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate creates the tree and bind finds ten children under it: FrameLayout,
 * LinearLayout, LinearLayoutCompat and RelativeLayout containers, plus a Button, a RecyclerView,
 * an EditText and two TextViews. The lookups run one after another, and the first absent id aborts
 * bind with a NullPointerException carrying its resource name. A returned binding therefore has
 * all eleven fields set, the root included.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.xuanhua.R;
import androidx.viewbinding.ViewBindings;

public final class SuggestResponseBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * Filled from the relativeLayout id found under the root, separate from rootView, which bind
   * takes from its argument.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eleven references in field order and stores them unchecked.
   */
  public SuggestResponseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayoutCompat llEmpty, @NonNull LinearLayout llSuggest,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rv, @NonNull EditText etSuggest,
      @NonNull TextView tvOne, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.llEmpty = llEmpty;
    this.llSuggest = llSuggest;
    this.relativeLayout = relativeLayout;
    this.rv = rv;
    this.etSuggest = etSuggest;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the inflated root layout params from parent while returning
    // that root itself, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_suggest_response, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestResponseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // etSuggest is read from the suggestedt id, the same id name the activity_suggest binding
      // uses for its EditText.
      id = R.id.suggestedt;
      EditText etSuggest = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is only detected after
      // all ten child lookups succeed.
      return new SuggestResponseBinding((RelativeLayout) rootView, btnCommit, frameLayout,
          linearLayout, llEmpty, llSuggest, relativeLayout, rv, etSuggest, tvOne, tvTitle);
    }
    // Example: if ll_suggest and tv_one are both absent, the block exits at ll_suggest, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
