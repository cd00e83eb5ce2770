/*
 * Inflates or wraps the R.layout.activity_nvigtion_drwer tree, whose root is a DrawerLayout, and
 * keeps typed references to four ImageButtons and a NavigationView beneath it. Both inflate
 * overloads end in bind. bind checks each id in turn and either builds the object or throws on the
 * first one missing, so every field of an instance is non-null.
 */
package com.torrirel.agri2122_h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.torrirel.agri2122_h.R;

public final class ActivityNvigtionDrwerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageButton imgentry;

  @NonNull
  public final ImageButton imgrectify;

  @NonNull
  public final ImageButton imgsync;

  @NonNull
  public final ImageButton imgupdatetag;

  @NonNull
  public final NavigationView navigationView;

  private ActivityNvigtionDrwerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawer, @NonNull ImageButton imgentry, @NonNull ImageButton imgrectify,
      @NonNull ImageButton imgsync, @NonNull ImageButton imgupdatetag,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.imgentry = imgentry;
    this.imgrectify = imgrectify;
    this.imgsync = imgsync;
    this.imgupdatetag = imgupdatetag;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvigtionDrwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvigtionDrwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back for bind. The parent only
    // lends layout parameters, and the root is added to it below when asked.
    View root = inflater.inflate(R.layout.activity_nvigtion_drwer, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvigtionDrwerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a DrawerLayout.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.imgentry;
      // Each assignment casts the found view, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
      ImageButton imgentry = ViewBindings.findChildViewById(rootView, id);
      if (imgentry == null) {
        break missingId;
      }

      id = R.id.imgrectify;
      ImageButton imgrectify = ViewBindings.findChildViewById(rootView, id);
      if (imgrectify == null) {
        break missingId;
      }

      id = R.id.imgsync;
      ImageButton imgsync = ViewBindings.findChildViewById(rootView, id);
      if (imgsync == null) {
        break missingId;
      }

      id = R.id.imgupdatetag;
      ImageButton imgupdatetag = ViewBindings.findChildViewById(rootView, id);
      if (imgupdatetag == null) {
        break missingId;
      }

      // The navigation_view id maps to the navigationView field: the underscore is dropped and the
      // next letter capitalised.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityNvigtionDrwerBinding((DrawerLayout) rootView, drawer, imgentry, imgrectify,
          imgsync, imgupdatetag, navigationView);
    }
    // Reached only through break. id holds the first id not found, so the message reads, e.g.,
    // "Missing required view with ID: com.torrirel.agri2122_h:id/imgentry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
