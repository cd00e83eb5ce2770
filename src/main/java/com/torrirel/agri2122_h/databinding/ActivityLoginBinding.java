/*
 * Inflates or wraps the R.layout.activity_login tree, whose root is a RelativeLayout, and keeps
 * typed references to eighteen views under it, five of them ImageViews and five LinearLayouts.
 * Both inflate overloads funnel into bind, which searches for each id in alphabetical order. bind
 * stops at the first id it cannot find and throws with that id's resource name. Only bind calls
 * the private constructor, and only after all eighteen lookups succeed, so every public field is
 * non-null once an instance exists. The root is cast only at the end, after the children are
 * found.
 */
package com.torrirel.agri2122_h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.agri2122_h.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Starts with a capital letter because its id, R.id.BtnSignin, does; the field keeps the id's
   * spelling.
   */
  @NonNull
  public final Button BtnSignin;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etpassword;

  @NonNull
  public final ImageView imageView2;

  /**
   * Found under R.id.imageView_langIcon. The field name drops the underscore and capitalises the
   * following letter, as do the other three icon fields.
   */
  @NonNull
  public final ImageView imageViewLangIcon;

  @NonNull
  public final ImageView imageViewPwIcon;

  @NonNull
  public final ImageView imageViewStateIcon;

  @NonNull
  public final ImageView imageViewUserIcon;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearuser;

  @NonNull
  public final LinearLayout linerLang;

  @NonNull
  public final LinearLayout linerPw;

  @NonNull
  public final LinearLayout linerState;

  @NonNull
  public final Spinner spinLang;

  @NonNull
  public final Spinner spinState;

  @NonNull
  public final TextView txtversion;

  /**
   * Called only from bind once every lookup has returned a view. Arguments are positional, so
   * reordering these parameters without changing the call in bind would put views in the wrong
   * fields where types coincide, as with the five ImageViews.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button BtnSignin,
      @NonNull CardView card, @NonNull CheckBox checkBox, @NonNull EditText etUserName,
      @NonNull EditText etpassword, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewLangIcon, @NonNull ImageView imageViewPwIcon,
      @NonNull ImageView imageViewStateIcon, @NonNull ImageView imageViewUserIcon,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearuser,
      @NonNull LinearLayout linerLang, @NonNull LinearLayout linerPw,
      @NonNull LinearLayout linerState, @NonNull Spinner spinLang, @NonNull Spinner spinState,
      @NonNull TextView txtversion) {
    this.rootView = rootView;
    this.BtnSignin = BtnSignin;
    this.card = card;
    this.checkBox = checkBox;
    this.etUserName = etUserName;
    this.etpassword = etpassword;
    this.imageView2 = imageView2;
    this.imageViewLangIcon = imageViewLangIcon;
    this.imageViewPwIcon = imageViewPwIcon;
    this.imageViewStateIcon = imageViewStateIcon;
    this.imageViewUserIcon = imageViewUserIcon;
    this.linearLayout1 = linearLayout1;
    this.linearuser = linearuser;
    this.linerLang = linerLang;
    this.linerPw = linerPw;
    this.linerState = linerState;
    this.spinLang = spinLang;
    this.spinState = spinState;
    this.txtversion = txtversion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the returned view, which is what bind
    // must receive. The parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When true, parent must be non-null, otherwise addView throws NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in alphabetical order with uppercase first, so BtnSignin comes before card.
      // If both card and spinState are missing, the message names card.
      id = R.id.BtnSignin;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      Button BtnSignin = ViewBindings.findChildViewById(rootView, id);
      if (BtnSignin == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etpassword;
      EditText etpassword = ViewBindings.findChildViewById(rootView, id);
      if (etpassword == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_langIcon;
      ImageView imageViewLangIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLangIcon == null) {
        break missingId;
      }

      id = R.id.imageView_pwIcon;
      ImageView imageViewPwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPwIcon == null) {
        break missingId;
      }

      id = R.id.imageView_stateIcon;
      ImageView imageViewStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateIcon == null) {
        break missingId;
      }

      id = R.id.imageView_userIcon;
      ImageView imageViewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearuser;
      LinearLayout linearuser = ViewBindings.findChildViewById(rootView, id);
      if (linearuser == null) {
        break missingId;
      }

      id = R.id.linerLang;
      LinearLayout linerLang = ViewBindings.findChildViewById(rootView, id);
      if (linerLang == null) {
        break missingId;
      }

      id = R.id.linerPw;
      LinearLayout linerPw = ViewBindings.findChildViewById(rootView, id);
      if (linerPw == null) {
        break missingId;
      }

      id = R.id.linerState;
      LinearLayout linerState = ViewBindings.findChildViewById(rootView, id);
      if (linerState == null) {
        break missingId;
      }

      id = R.id.spinLang;
      Spinner spinLang = ViewBindings.findChildViewById(rootView, id);
      if (spinLang == null) {
        break missingId;
      }

      id = R.id.spinState;
      Spinner spinState = ViewBindings.findChildViewById(rootView, id);
      if (spinState == null) {
        break missingId;
      }

      id = R.id.txtversion;
      TextView txtversion = ViewBindings.findChildViewById(rootView, id);
      if (txtversion == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root that is not a RelativeLayout therefore
      // fails with ClassCastException only once every child has been found.
      return new ActivityLoginBinding((RelativeLayout) rootView, BtnSignin, card, checkBox,
          etUserName, etpassword, imageView2, imageViewLangIcon, imageViewPwIcon,
          imageViewStateIcon, imageViewUserIcon, linearLayout1, linearuser, linerLang, linerPw,
          linerState, spinLang, spinState, txtversion);
    }
    // A local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces. Example message: "Missing required view with ID:
    // com.torrirel.agri2122_h:id/card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
