/*
 * Inflates or wraps the R.layout.activity_master_select tree, whose root is a RelativeLayout, and
 * keeps typed references to nineteen views beneath it. Among them are three Buttons, four Spinners
 * and five TextViews. Both inflate overloads pass the inflated root to bind, which searches for
 * each id in alphabetical order and throws, naming the id, at the first one not found. The private
 * constructor is reached only after all nineteen lookups succeed, so an instance never holds a
 * null field. getRoot returns the view passed to bind.
 */
package com.torrirel.agri2122_h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.agri2122_h.R;

public final class ActivityMasterSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Spinner distSpinner;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Spinner langSpinner;

  @NonNull
  public final LinearLayout linearDist;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linerLang;

  @NonNull
  public final LinearLayout linerTehs;

  @NonNull
  public final LinearLayout linerVill;

  /**
   * Located by id lookup in bind, whereas rootView is the view passed to bind itself, and only
   * rootView is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final Spinner tehsSpinner;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTehs;

  @NonNull
  public final TextView tvVill;

  @NonNull
  public final Spinner villSpinner;

  /**
   * Reached only from bind after every lookup has succeeded. Several parameters share a type, such
   * as the four Spinners and five TextViews, so the argument order in bind must match this
   * parameter order exactly or views land in the wrong fields.
   */
  private ActivityMasterSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownload, @NonNull Button btnNext, @NonNull Button btnQuit,
      @NonNull Spinner distSpinner, @NonNull ImageView imageView2, @NonNull Spinner langSpinner,
      @NonNull LinearLayout linearDist, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linerLang, @NonNull LinearLayout linerTehs,
      @NonNull LinearLayout linerVill, @NonNull RelativeLayout relative1,
      @NonNull Spinner tehsSpinner, @NonNull TextView tvDist, @NonNull TextView tvLang,
      @NonNull TextView tvState, @NonNull TextView tvTehs, @NonNull TextView tvVill,
      @NonNull Spinner villSpinner) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnNext = btnNext;
    this.btnQuit = btnQuit;
    this.distSpinner = distSpinner;
    this.imageView2 = imageView2;
    this.langSpinner = langSpinner;
    this.linearDist = linearDist;
    this.linearLayout1 = linearLayout1;
    this.linerLang = linerLang;
    this.linerTehs = linerTehs;
    this.linerVill = linerVill;
    this.relative1 = relative1;
    this.tehsSpinner = tehsSpinner;
    this.tvDist = tvDist;
    this.tvLang = tvLang;
    this.tvState = tvState;
    this.tvTehs = tvTehs;
    this.tvVill = tvVill;
    this.villSpinner = villSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root that bind expects. A
    // non-null parent only lends layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_master_select, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked alphabetically. If both tvDist and btnNext are missing, the search stops
      // at btnNext and the message names it; restoring btnNext then surfaces tvDist on the next
      // run.
      id = R.id.btnDownload;
      // The result is cast on assignment, so a view with this id but a different class throws
      // ClassCastException before the null check.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.distSpinner;
      Spinner distSpinner = ViewBindings.findChildViewById(rootView, id);
      if (distSpinner == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.langSpinner;
      Spinner langSpinner = ViewBindings.findChildViewById(rootView, id);
      if (langSpinner == null) {
        break missingId;
      }

      id = R.id.linearDist;
      LinearLayout linearDist = ViewBindings.findChildViewById(rootView, id);
      if (linearDist == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linerLang;
      LinearLayout linerLang = ViewBindings.findChildViewById(rootView, id);
      if (linerLang == null) {
        break missingId;
      }

      id = R.id.linerTehs;
      LinearLayout linerTehs = ViewBindings.findChildViewById(rootView, id);
      if (linerTehs == null) {
        break missingId;
      }

      id = R.id.linerVill;
      LinearLayout linerVill = ViewBindings.findChildViewById(rootView, id);
      if (linerVill == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.tehsSpinner;
      Spinner tehsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tehsSpinner == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTehs;
      TextView tvTehs = ViewBindings.findChildViewById(rootView, id);
      if (tvTehs == null) {
        break missingId;
      }

      id = R.id.tvVill;
      TextView tvVill = ViewBindings.findChildViewById(rootView, id);
      if (tvVill == null) {
        break missingId;
      }

      id = R.id.villSpinner;
      Spinner villSpinner = ViewBindings.findChildViewById(rootView, id);
      if (villSpinner == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new ActivityMasterSelectBinding((RelativeLayout) rootView, btnDownload, btnNext,
          btnQuit, distSpinner, imageView2, langSpinner, linearDist, linearLayout1, linerLang,
          linerTehs, linerVill, relative1, tehsSpinner, tvDist, tvLang, tvState, tvTehs, tvVill,
          villSpinner);
    }
    // Reached only through break. The result reads, e.g., "Missing required view with ID:
    // com.torrirel.agri2122_h:id/btnDownload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
