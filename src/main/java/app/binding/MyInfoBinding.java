/*
 * Gathers the views of the frg_myinfo_new layout into one object: the ScrollView root plus
 * twenty-one typed child references. Unlike MessageBinding and the ticket bindings, it offers only
 * the three-argument inflate, so a caller must always say which parent, if any, the tree is
 * measured against. inflate hands the new root to bind, which resolves every child by ID and
 * passes them to the constructor in the order the fields are declared. All fields are final and
 * set once, so a binding describes exactly one inflated tree and must be rebuilt if the view is
 * inflated again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of R.layout.frg_myinfo_new, the "me" tab: the profile header and
 * the menu items. The root is a ScrollView.
 */
public final class MyInfoBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ImageView headImage;

  /**
   * loggedInLayout, the text views and logoutButton are bound whatever the login state; showing or
   * hiding them is up to whoever uses the binding.
   */
  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button logoutButton;

  /**
   * Declared as a plain View, so any view type in the layout that carries this ID binds without a
   * cast.
   */
  @NonNull
  public final View messageDot;

  /**
   * The items from certificateItem down to aboutItem are all LinearLayout rows, and each must
   * exist, because bind treats none of them as optional.
   */
  @NonNull
  public final LinearLayout certificateItem;

  @NonNull
  public final LinearLayout integralItem;

  @NonNull
  public final LinearLayout pointsItem;

  @NonNull
  public final LinearLayout accountItem;

  @NonNull
  public final LinearLayout bankCardItem;

  @NonNull
  public final LinearLayout myCertificateItem;

  @NonNull
  public final LinearLayout signItem;

  @NonNull
  public final LinearLayout shareItem;

  @NonNull
  public final LinearLayout suggestItem;

  @NonNull
  public final LinearLayout messageItem;

  @NonNull
  public final LinearLayout pwdItem;

  @NonNull
  public final LinearLayout clearCacheItem;

  @NonNull
  public final LinearLayout aboutItem;

  /**
   * Takes the root and children by position; bind passes them in declaration order, so adding a
   * field means changing the parameters, the assignments and the bind call together.
   */
  public MyInfoBinding(@NonNull ScrollView root,
      @NonNull ImageView headImage,
      @NonNull LinearLayout loggedInLayout,
      @NonNull TextView phoneText,
      @NonNull TextView nicknameText,
      @NonNull TextView scoreText,
      @NonNull TextView hintText,
      @NonNull Button logoutButton,
      @NonNull View messageDot,
      @NonNull LinearLayout certificateItem,
      @NonNull LinearLayout integralItem,
      @NonNull LinearLayout pointsItem,
      @NonNull LinearLayout accountItem,
      @NonNull LinearLayout bankCardItem,
      @NonNull LinearLayout myCertificateItem,
      @NonNull LinearLayout signItem,
      @NonNull LinearLayout shareItem,
      @NonNull LinearLayout suggestItem,
      @NonNull LinearLayout messageItem,
      @NonNull LinearLayout pwdItem,
      @NonNull LinearLayout clearCacheItem,
      @NonNull LinearLayout aboutItem) {
    this.root = root;
    this.headImage = headImage;
    this.loggedInLayout = loggedInLayout;
    this.phoneText = phoneText;
    this.nicknameText = nicknameText;
    this.scoreText = scoreText;
    this.hintText = hintText;
    this.logoutButton = logoutButton;
    this.messageDot = messageDot;
    this.certificateItem = certificateItem;
    this.integralItem = integralItem;
    this.pointsItem = pointsItem;
    this.accountItem = accountItem;
    this.bankCardItem = bankCardItem;
    this.myCertificateItem = myCertificateItem;
    this.signItem = signItem;
    this.shareItem = shareItem;
    this.suggestItem = suggestItem;
    this.messageItem = messageItem;
    this.pwdItem = pwdItem;
    this.clearCacheItem = clearCacheItem;
    this.aboutItem = aboutItem;
  }

  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching; when attachToParent
    // is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.frg_myinfo_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs; only the final cast ties it to a
   * ScrollView root.
   */
  @NonNull
  public static MyInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is reported by its ID.
    int id;
    // id carries the last ID tried out of the labelled block, so the code after it can name the
    // view that failed.
    missingId: {
      // head_image is tried first, so when several views are missing only the first in this order
      // is reported.
      id = R.id.head_image;
      ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.logged_in_layout;
      LinearLayout loggedInLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.message_dot;
      // No cast here, since findChildViewById already returns a View.
      View messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.certificate_item;
      LinearLayout certificateItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (certificateItem == null) {
        break missingId;
      }

      id = R.id.integral_item;
      LinearLayout integralItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (integralItem == null) {
        break missingId;
      }

      id = R.id.points_item;
      LinearLayout pointsItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsItem == null) {
        break missingId;
      }

      id = R.id.account_item;
      LinearLayout accountItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.bank_card_item;
      LinearLayout bankCardItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankCardItem == null) {
        break missingId;
      }

      id = R.id.my_certificate_item;
      LinearLayout myCertificateItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myCertificateItem == null) {
        break missingId;
      }

      id = R.id.sign_item;
      LinearLayout signItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signItem == null) {
        break missingId;
      }

      id = R.id.share_item;
      LinearLayout shareItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.suggest_item;
      LinearLayout suggestItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestItem == null) {
        break missingId;
      }

      id = R.id.message_item;
      LinearLayout messageItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageItem == null) {
        break missingId;
      }

      id = R.id.pwd_item;
      LinearLayout pwdItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pwdItem == null) {
        break missingId;
      }

      id = R.id.clear_cache_item;
      LinearLayout clearCacheItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearCacheItem == null) {
        break missingId;
      }

      id = R.id.about_item;
      LinearLayout aboutItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast requires a ScrollView
      // root and throws ClassCastException otherwise.
      return new MyInfoBinding((ScrollView) rootView, headImage, loggedInLayout, phoneText, nicknameText, scoreText, hintText, logoutButton, messageDot, certificateItem, integralItem, pointsItem, accountItem, bankCardItem, myCertificateItem, signItem, shareItem, suggestItem, messageItem, pwdItem, clearCacheItem, aboutItem);
    }
    // getResourceName turns the numeric ID into its full package, type and name form, so a missing
    // about_item is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding is built, so a partly bound object is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
