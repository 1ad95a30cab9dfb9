/*
 * Inflates or wraps the instr4 layout and finds its three views by id, failing at once when one is
 * absent. Both inflate overloads end in bind, so bind is the one place where the views are looked
 * up and checked.
 */
package com.beldevia.modbarbies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldevia.modbarbies.R;

/**
 * Holds the banner container and the back and next buttons of the instr4 layout, which both
 * instruction steps show. Every field is non-null once bind returns.
 */
public final class Instr4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonNext;

  private Instr4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton buttonNext) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Instr4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Instr4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root itself, so a null parent works only when attachToParent is
    // false; with true, addView throws.
    View root = inflater.inflate(R.layout.instr4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Instr4Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so when the block is left early the message names the first
    // view that was not found.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new Instr4Binding((FrameLayout) rootView, adViewContainer, buttonBack, buttonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
