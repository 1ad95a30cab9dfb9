/*
 * Holds typed references to the views of the main layout so callers need no repeated id lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds fourteen
 * required views by id and passes them, with the root, to the private constructor. If any required
 * view is absent from the tree, bind throws rather than returning a partial binding. Every
 * reference is final and fixed once the binding is built.
 */
package com.beldevia.modbarbies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldevia.modbarbies.R;

public final class MainBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout bottomBlock1;

  @NonNull
  public final FrameLayout bottomBlock2;

  @NonNull
  public final FrameLayout bottomBlock3;

  @NonNull
  public final AppCompatButton buttonDownload;

  @NonNull
  public final AppCompatButton buttonHowToInstall;

  @NonNull
  public final AppCompatButton buttonRate;

  @NonNull
  public final FrameLayout centerBlock1;

  @NonNull
  public final FrameLayout centerBlock2;

  @NonNull
  public final FrameLayout centerBlock3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * The only ConstraintLayout among the bound views; a view with this id but another type fails
   * the lookup in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout topBlock;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private MainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull FrameLayout bottomBlock1, @NonNull FrameLayout bottomBlock2,
      @NonNull FrameLayout bottomBlock3, @NonNull AppCompatButton buttonDownload,
      @NonNull AppCompatButton buttonHowToInstall, @NonNull AppCompatButton buttonRate,
      @NonNull FrameLayout centerBlock1, @NonNull FrameLayout centerBlock2,
      @NonNull FrameLayout centerBlock3, @NonNull AppCompatImageView image,
      @NonNull FrameLayout loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull FrameLayout topBlock) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bottomBlock1 = bottomBlock1;
    this.bottomBlock2 = bottomBlock2;
    this.bottomBlock3 = bottomBlock3;
    this.buttonDownload = buttonDownload;
    this.buttonHowToInstall = buttonHowToInstall;
    this.buttonRate = buttonRate;
    this.centerBlock1 = centerBlock1;
    this.centerBlock2 = centerBlock2;
    this.centerBlock3 = centerBlock3;
    this.image = image;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.topBlock = topBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because passing true would return the
    // parent rather than the new root that bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.main, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.adViewContainer;
      // Lookup order decides which missing view is reported: if both bottom_block2 and top_block
      // are absent, the search stops at bottom_block2 and never reaches top_block.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bottom_block1;
      FrameLayout bottomBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock1 == null) {
        break missingId;
      }

      id = R.id.bottom_block2;
      FrameLayout bottomBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock2 == null) {
        break missingId;
      }

      id = R.id.bottom_block3;
      FrameLayout bottomBlock3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock3 == null) {
        break missingId;
      }

      id = R.id.button_download;
      AppCompatButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_how_to_install;
      AppCompatButton buttonHowToInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonHowToInstall == null) {
        break missingId;
      }

      id = R.id.button_rate;
      AppCompatButton buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.center_block1;
      FrameLayout centerBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (centerBlock1 == null) {
        break missingId;
      }

      id = R.id.center_block2;
      FrameLayout centerBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (centerBlock2 == null) {
        break missingId;
      }

      id = R.id.center_block3;
      FrameLayout centerBlock3 = ViewBindings.findChildViewById(rootView, id);
      if (centerBlock3 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.top_block;
      FrameLayout topBlock = ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast also requires the inflated root
      // itself to be a FrameLayout.
      return new MainBinding((FrameLayout) rootView, adViewContainer, bottomBlock1, bottomBlock2,
          bottomBlock3, buttonDownload, buttonHowToInstall, buttonRate, centerBlock1, centerBlock2,
          centerBlock3, image, loadingLayout, mainLayout, topBlock);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing bottom_block2
    // yields a message ending in id/bottom_block2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
