/*
 * Binds the change-password layout to typed fields. It inflates activity_change_password or takes
 * an existing view, finds each of its sixteen child views by id, and returns an object holding
 * them all, with the root as a RelativeLayout. Instances come only from inflate or bind, since the
 * constructor is private. bind either returns a fully filled binding or throws, naming the first
 * view it could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.agri2122_h.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null, because bind refuses to
   * build the object if any lookup fails.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etSecretNo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewConfirmpwIcon;

  @NonNull
  public final ImageView imageViewNewpwIcon;

  @NonNull
  public final ImageView imageViewSecretNoIcon;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearNewPassword;

  @NonNull
  public final LinearLayout linerConfirmPw;

  @NonNull
  public final LinearLayout linerSecrectNo;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnQuit, @NonNull CardView card, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull EditText etConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etSecretNo, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewConfirmpwIcon, @NonNull ImageView imageViewNewpwIcon,
      @NonNull ImageView imageViewSecretNoIcon, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearNewPassword, @NonNull LinearLayout linerConfirmPw,
      @NonNull LinearLayout linerSecrectNo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnQuit = btnQuit;
    this.card = card;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etSecretNo = etSecretNo;
    this.imageView2 = imageView2;
    this.imageViewConfirmpwIcon = imageViewConfirmpwIcon;
    this.imageViewNewpwIcon = imageViewNewpwIcon;
    this.imageViewSecretNoIcon = imageViewSecretNoIcon;
    this.linearLayout1 = linearLayout1;
    this.linearNewPassword = linearNewPassword;
    this.linerConfirmPw = linerConfirmPw;
    this.linerSecrectNo = linerSecrectNo;
  }

  /**
   * Hands back the same view that was given to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and, when asked, added by hand, so the
    // parent's layout params still apply and bind gets the inflated root rather than the parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this labelled block to the error code below, with id still
    // holding the view being sought. The return inside is reached only when all sixteen lookups
    // succeed.
    missingId: {
      // Lookups run in field order, starting with btnConfirm, so when several views are missing
      // only the first in this order is named.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // Example: if the layout lacks etSecretNo, the seven lookups before it succeed, id is left
      // as R.id.etSecretNo, and the exception names that view.
      id = R.id.etSecretNo;
      EditText etSecretNo = ViewBindings.findChildViewById(rootView, id);
      if (etSecretNo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_ConfirmpwIcon;
      ImageView imageViewConfirmpwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfirmpwIcon == null) {
        break missingId;
      }

      id = R.id.imageView_NewpwIcon;
      ImageView imageViewNewpwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewpwIcon == null) {
        break missingId;
      }

      id = R.id.imageView_SecretNoIcon;
      ImageView imageViewSecretNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecretNoIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearNewPassword;
      LinearLayout linearNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearNewPassword == null) {
        break missingId;
      }

      id = R.id.linerConfirmPw;
      LinearLayout linerConfirmPw = ViewBindings.findChildViewById(rootView, id);
      if (linerConfirmPw == null) {
        break missingId;
      }

      id = R.id.linerSecrectNo;
      LinearLayout linerSecrectNo = ViewBindings.findChildViewById(rootView, id);
      if (linerSecrectNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnConfirm, btnQuit,
          card, checkBox1, checkBox2, etConfirmPassword, etNewPassword, etSecretNo, imageView2,
          imageViewConfirmpwIcon, imageViewNewpwIcon, imageViewSecretNoIcon, linearLayout1,
          linearNewPassword, linerConfirmPw, linerSecrectNo);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // view's name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so bind never hands back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
