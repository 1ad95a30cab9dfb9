/*
 * Binds the splash-screen layout to typed references. The inflate overloads build the tree and
 * pass its root to bind. bind requires an ImageView and a GifImageView from the GIF library, and
 * returns them together with the ConstraintLayout root. If a view cannot be found, bind throws an
 * error naming the first one missing.
 */
package com.beldevia.modbarbies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldevia.modbarbies.R;

import pl.droidsonroids.gif.GifImageView;

public final class SplScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final GifImageView loadingGif;

  private SplScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull GifImageView loadingGif) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.loadingGif = loadingGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params and keeps the returned view as the new
    // root; attaching happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.spl_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters for reporting: if both views are missing, the error names app_icon, because
    // the block exits at the first failure.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      GifImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a ConstraintLayout, even after both child
      // lookups succeed.
      return new SplScreenBinding((ConstraintLayout) rootView, appIcon, loadingGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
