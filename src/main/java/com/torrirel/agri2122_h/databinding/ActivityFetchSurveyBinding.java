/*
 * Inflates or wraps the R.layout.activity_fetch_survey tree and keeps typed references to its root
 * LinearLayout, one Button, one ListView and five TextViews. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and either builds the object through the private
 * constructor or throws on the first id it cannot find. Only bind reaches the constructor, so
 * every public field of an instance is non-null.
 */
package com.torrirel.agri2122_h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.agri2122_h.R;

public final class ActivityFetchSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for this id.
   */
  @NonNull
  public final LinearLayout activityFetchSurvey;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView listViewSurvey;

  @NonNull
  public final TextView tvSlSuv;

  @NonNull
  public final TextView tvSuvArea;

  @NonNull
  public final TextView tvSuvLandUsageType;

  @NonNull
  public final TextView tvSuvLandUse;

  @NonNull
  public final TextView tvTotSurvey;

  private ActivityFetchSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFetchSurvey, @NonNull Button btnBack,
      @NonNull ListView listViewSurvey, @NonNull TextView tvSlSuv, @NonNull TextView tvSuvArea,
      @NonNull TextView tvSuvLandUsageType, @NonNull TextView tvSuvLandUse,
      @NonNull TextView tvTotSurvey) {
    this.rootView = rootView;
    this.activityFetchSurvey = activityFetchSurvey;
    this.btnBack = btnBack;
    this.listViewSurvey = listViewSurvey;
    this.tvSlSuv = tvSlSuv;
    this.tvSuvArea = tvSuvArea;
    this.tvSuvLandUsageType = tvSuvLandUsageType;
    this.tvSuvLandUse = tvSuvLandUse;
    this.tvTotSurvey = tvTotSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. The
    // parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_fetch_survey, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before any
      // child is searched.
      LinearLayout activityFetchSurvey = (LinearLayout) rootView;

      // Ids are tried in alphabetical order, so when several are missing the reported one comes
      // first alphabetically. With both tvSuvArea and tvTotSurvey absent, the message names
      // tvSuvArea.
      id = R.id.btnBack;
      // The result is cast to Button on assignment, so a view with this id but another class
      // throws ClassCastException rather than reaching the null check.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.listViewSurvey;
      ListView listViewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (listViewSurvey == null) {
        break missingId;
      }

      id = R.id.tvSlSuv;
      TextView tvSlSuv = ViewBindings.findChildViewById(rootView, id);
      if (tvSlSuv == null) {
        break missingId;
      }

      id = R.id.tvSuvArea;
      TextView tvSuvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSuvArea == null) {
        break missingId;
      }

      id = R.id.tvSuvLandUsageType;
      TextView tvSuvLandUsageType = ViewBindings.findChildViewById(rootView, id);
      if (tvSuvLandUsageType == null) {
        break missingId;
      }

      id = R.id.tvSuvLandUse;
      TextView tvSuvLandUse = ViewBindings.findChildViewById(rootView, id);
      if (tvSuvLandUse == null) {
        break missingId;
      }

      id = R.id.tvTotSurvey;
      TextView tvTotSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSurvey == null) {
        break missingId;
      }

      return new ActivityFetchSurveyBinding((LinearLayout) rootView, activityFetchSurvey, btnBack,
          listViewSurvey, tvSlSuv, tvSuvArea, tvSuvLandUsageType, tvSuvLandUse, tvTotSurvey);
    }
    // Gives the full name, e.g. "com.torrirel.agri2122_h:id/btnBack", for the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
