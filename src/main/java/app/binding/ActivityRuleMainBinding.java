/*
 * Binds the activity_rule_main layout to its LinearLayout root and two text views, tv_rule and
 * tv_title. inflate creates the unattached tree, optionally adds it to the parent, and calls bind.
 * bind returns a binding only when both views are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRuleMainBinding {
  public final LinearLayout root;

  public final TextView tvRule;

  public final TextView tvTitle;

  public ActivityRuleMainBinding(LinearLayout root, TextView tvRule, TextView tvTitle) {
    this.root = root;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityRuleMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRuleMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rule_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRuleMainBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityRuleMainBinding((LinearLayout) rootView, tvRule, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
