/*
 * Binds the activity_fetch_name layout to typed fields. inflate builds the view tree; bind then
 * looks up the list, search box, radio group and buttons, back button and text views by id and
 * stores them in public final fields. The root LinearLayout also fills activityFetchData, so those
 * two fields point at the same view. bind returns only a complete binding; if any lookup fails, it
 * throws with the missing view's resource name.
 */
package com.torrirel.agri2122_h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.agri2122_h.R;

public final class ActivityFetchNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root itself rather than found by a lookup.
   */
  @NonNull
  public final LinearLayout activityFetchData;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView listViewFetch;

  @NonNull
  public final RadioButton radioFetchFName;

  @NonNull
  public final RadioButton radioFetchName;

  @NonNull
  public final RadioGroup radioFetchSearchName;

  @NonNull
  public final RadioButton radioFetchSurvey;

  @NonNull
  public final SearchView searchName;

  @NonNull
  public final TextView textViewFHNameFetch;

  @NonNull
  public final TextView textViewNameFetch;

  @NonNull
  public final TextView textViewSurveyNoFetch;

  @NonNull
  public final TextView textViewSuvNoFetch1;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ActivityFetchNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFetchData, @NonNull Button btnBack,
      @NonNull ListView listViewFetch, @NonNull RadioButton radioFetchFName,
      @NonNull RadioButton radioFetchName, @NonNull RadioGroup radioFetchSearchName,
      @NonNull RadioButton radioFetchSurvey, @NonNull SearchView searchName,
      @NonNull TextView textViewFHNameFetch, @NonNull TextView textViewNameFetch,
      @NonNull TextView textViewSurveyNoFetch, @NonNull TextView textViewSuvNoFetch1) {
    this.rootView = rootView;
    this.activityFetchData = activityFetchData;
    this.btnBack = btnBack;
    this.listViewFetch = listViewFetch;
    this.radioFetchFName = radioFetchFName;
    this.radioFetchName = radioFetchName;
    this.radioFetchSearchName = radioFetchSearchName;
    this.radioFetchSurvey = radioFetchSurvey;
    this.searchName = searchName;
    this.textViewFHNameFetch = textViewFHNameFetch;
    this.textViewNameFetch = textViewNameFetch;
    this.textViewSurveyNoFetch = textViewSurveyNoFetch;
    this.textViewSuvNoFetch1 = textViewSuvNoFetch1;
  }

  /**
   * Returns the LinearLayout root, which is also the view stored in activityFetchData.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is
   * detached.
   */
  @NonNull
  public static ActivityFetchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand gives the caller the binding either way; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_fetch_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing child breaks out of this block to the error path, with id still set to that
    // child.
    missingId: {
      // The root needs no lookup. The cast throws ClassCastException before any child is searched
      // if the layout's top element is not a LinearLayout.
      LinearLayout activityFetchData = (LinearLayout) rootView;

      // Children are checked in this fixed order, so only the first missing one is reported.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.listViewFetch;
      ListView listViewFetch = ViewBindings.findChildViewById(rootView, id);
      if (listViewFetch == null) {
        break missingId;
      }

      id = R.id.radioFetchFName;
      RadioButton radioFetchFName = ViewBindings.findChildViewById(rootView, id);
      if (radioFetchFName == null) {
        break missingId;
      }

      id = R.id.radioFetchName;
      RadioButton radioFetchName = ViewBindings.findChildViewById(rootView, id);
      if (radioFetchName == null) {
        break missingId;
      }

      id = R.id.radioFetchSearchName;
      RadioGroup radioFetchSearchName = ViewBindings.findChildViewById(rootView, id);
      if (radioFetchSearchName == null) {
        break missingId;
      }

      id = R.id.radioFetchSurvey;
      RadioButton radioFetchSurvey = ViewBindings.findChildViewById(rootView, id);
      if (radioFetchSurvey == null) {
        break missingId;
      }

      id = R.id.searchName;
      SearchView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.textViewFHNameFetch;
      TextView textViewFHNameFetch = ViewBindings.findChildViewById(rootView, id);
      if (textViewFHNameFetch == null) {
        break missingId;
      }

      id = R.id.textViewNameFetch;
      TextView textViewNameFetch = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFetch == null) {
        break missingId;
      }

      id = R.id.textViewSurveyNoFetch;
      TextView textViewSurveyNoFetch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyNoFetch == null) {
        break missingId;
      }

      // Example: if only textViewSuvNoFetch1 is missing, the ten lookups before it pass, this one
      // breaks out, and the message carries its resource name.
      id = R.id.textViewSuvNoFetch1;
      TextView textViewSuvNoFetch1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuvNoFetch1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityFetchData.
      return new ActivityFetchNameBinding((LinearLayout) rootView, activityFetchData, btnBack,
          listViewFetch, radioFetchFName, radioFetchName, radioFetchSearchName, radioFetchSurvey,
          searchName, textViewFHNameFetch, textViewNameFetch, textViewSurveyNoFetch,
          textViewSuvNoFetch1);
    }
    // Converts the numeric id held in id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
