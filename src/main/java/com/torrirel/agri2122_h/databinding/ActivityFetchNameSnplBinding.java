/*
 * Binds the activity_fetch_name_snpl layout to typed fields. It has the same shape as the
 * name-fetch binding, except that radioFetchSnpl and the two textViewSrNo views take the place of
 * the survey ones. inflate creates the view tree, and bind finds each child by id, either
 * returning a complete binding or throwing with the missing id's name. The root LinearLayout is
 * stored both as rootView and as activityFetchData.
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

public final class ActivityFetchNameSnplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a separate child.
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
  public final RadioButton radioFetchSnpl;

  @NonNull
  public final SearchView searchName;

  @NonNull
  public final TextView textViewFHNameFetch;

  @NonNull
  public final TextView textViewNameFetch;

  @NonNull
  public final TextView textViewSrNoFetch;

  @NonNull
  public final TextView textViewSrNoFetch1;

  /**
   * Private so the only way to get an instance is through bind's null checks.
   */
  private ActivityFetchNameSnplBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFetchData, @NonNull Button btnBack,
      @NonNull ListView listViewFetch, @NonNull RadioButton radioFetchFName,
      @NonNull RadioButton radioFetchName, @NonNull RadioGroup radioFetchSearchName,
      @NonNull RadioButton radioFetchSnpl, @NonNull SearchView searchName,
      @NonNull TextView textViewFHNameFetch, @NonNull TextView textViewNameFetch,
      @NonNull TextView textViewSrNoFetch, @NonNull TextView textViewSrNoFetch1) {
    this.rootView = rootView;
    this.activityFetchData = activityFetchData;
    this.btnBack = btnBack;
    this.listViewFetch = listViewFetch;
    this.radioFetchFName = radioFetchFName;
    this.radioFetchName = radioFetchName;
    this.radioFetchSearchName = radioFetchSearchName;
    this.radioFetchSnpl = radioFetchSnpl;
    this.searchName = searchName;
    this.textViewFHNameFetch = textViewFHNameFetch;
    this.textViewNameFetch = textViewNameFetch;
    this.textViewSrNoFetch = textViewSrNoFetch;
    this.textViewSrNoFetch1 = textViewSrNoFetch1;
  }

  /**
   * Returns the root LinearLayout, the same object as activityFetchData.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityFetchNameSnplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchNameSnplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the add is done separately, so a null parent is fine unless
    // attachToParent is true, which then fails at addView.
    View root = inflater.inflate(R.layout.activity_fetch_name_snpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchNameSnplBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves this block and reaches the error code with id naming the view
    // that was not found.
    missingId: {
      // Taken straight from the argument; the cast fails with ClassCastException if the top
      // element is some other view type.
      LinearLayout activityFetchData = (LinearLayout) rootView;

      // Lookups follow field order, which decides which view is named when more than one is
      // absent.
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

      // Example: if radioFetchSnpl is absent, the five lookups before it pass, and the thrown
      // message names this id.
      id = R.id.radioFetchSnpl;
      RadioButton radioFetchSnpl = ViewBindings.findChildViewById(rootView, id);
      if (radioFetchSnpl == null) {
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

      id = R.id.textViewSrNoFetch;
      TextView textViewSrNoFetch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSrNoFetch == null) {
        break missingId;
      }

      id = R.id.textViewSrNoFetch1;
      TextView textViewSrNoFetch1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSrNoFetch1 == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups returned a view; the root is supplied for both
      // rootView and activityFetchData.
      return new ActivityFetchNameSnplBinding((LinearLayout) rootView, activityFetchData, btnBack,
          listViewFetch, radioFetchFName, radioFetchName, radioFetchSearchName, radioFetchSnpl,
          searchName, textViewFHNameFetch, textViewNameFetch, textViewSrNoFetch, textViewSrNoFetch1
          );
    }
    // Turns the int id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
