/*
 * Holds the views of the view_config layout: a ConstraintLayout root, buttonHorizontal and
 * buttonVertical text views, three divider Views, four font StyleableTextViews of a second class,
 * a font size SeekBar, day and night ImageButtons and two label ImageViews. The inflate methods
 * create the layout and pass its root to bind. bind looks up each child by id, stops at the first
 * missing one and throws with its resource name, or else builds the holder.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;
import com.gallelio.util.StyleableTextView;

public final class ViewConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StyleableTextView buttonHorizontal;

  @NonNull
  public final StyleableTextView buttonVertical;

  /**
   * container is never looked up by id: bind sets it to rootView itself, so both fields refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * Written fully qualified because this is a different class from the imported
   * com.gallelio.util StyleableTextView used by buttonHorizontal and buttonVertical.
   */
  @NonNull
  public final com.gallelio.ui.view.StyleableTextView fontAndada;

  @NonNull
  public final com.gallelio.ui.view.StyleableTextView fontLato;

  @NonNull
  public final com.gallelio.ui.view.StyleableTextView fontLora;

  @NonNull
  public final com.gallelio.ui.view.StyleableTextView fontRaleway;

  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final ImageView fontBigLabel;

  @NonNull
  public final ImageView fontSmallLabel;

  @NonNull
  public final ImageButton dayModeButton;

  @NonNull
  public final ImageButton nightModeButton;

  /**
   * Parameter order differs from field order: dayModeButton and nightModeButton come before
   * fontBigLabel and fontSmallLabel. A direct caller must follow this list. An ImageButton is also
   * an ImageView, so some wrong orders still compile.
   */
  public ViewConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyleableTextView buttonHorizontal, @NonNull StyleableTextView buttonVertical,
      @NonNull ConstraintLayout container, @NonNull View dividerOne, @NonNull View dividerThree,
      @NonNull View dividerTwo, @NonNull com.gallelio.ui.view.StyleableTextView fontAndada,
      @NonNull com.gallelio.ui.view.StyleableTextView fontLato,
      @NonNull com.gallelio.ui.view.StyleableTextView fontLora,
      @NonNull com.gallelio.ui.view.StyleableTextView fontRaleway,
      @NonNull SeekBar fontSizeSeekBar, @NonNull ImageButton dayModeButton,
      @NonNull ImageButton nightModeButton, @NonNull ImageView fontBigLabel,
      @NonNull ImageView fontSmallLabel) {
    this.rootView = rootView;
    this.buttonHorizontal = buttonHorizontal;
    this.buttonVertical = buttonVertical;
    this.container = container;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.fontAndada = fontAndada;
    this.fontLato = fontLato;
    this.fontLora = fontLora;
    this.fontRaleway = fontRaleway;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.fontBigLabel = fontBigLabel;
    this.fontSmallLabel = fontSmallLabel;
    this.dayModeButton = dayModeButton;
    this.nightModeButton = nightModeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fourteen child ids in a fixed order, and id always holds the one being checked. The
   * first lookup that returns null decides the id named in the exception.
   */
  @NonNull
  public static ViewConfigBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonHorizontal;
      StyleableTextView buttonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonVertical;
      StyleableTextView buttonVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonVertical == null) {
        break missingId;
      }

      // The root is cast here, after both buttons have been found. A root of another type
      // therefore fails with ClassCastException at this point and not with the missing-view
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The divider fields do not follow the id numbers: dividerOne is view3, dividerThree is
      // view4 and dividerTwo is view5. A missing view4 therefore concerns dividerThree.
      id = R.id.view3;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.view4;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.view5;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.view_config_font_andada;
      // The generic return type of findChildViewById is inferred from this ui.view declaration. A
      // view with this id that is of another class throws ClassCastException on assignment.
      com.gallelio.ui.view.StyleableTextView fontAndada =
          ViewBindings.findChildViewById(rootView, id);
      if (fontAndada == null) {
        break missingId;
      }

      id = R.id.view_config_font_lato;
      com.gallelio.ui.view.StyleableTextView fontLato =
          ViewBindings.findChildViewById(rootView, id);
      if (fontLato == null) {
        break missingId;
      }

      id = R.id.view_config_font_lora;
      com.gallelio.ui.view.StyleableTextView fontLora =
          ViewBindings.findChildViewById(rootView, id);
      if (fontLora == null) {
        break missingId;
      }

      id = R.id.view_config_font_raleway;
      com.gallelio.ui.view.StyleableTextView fontRaleway =
          ViewBindings.findChildViewById(rootView, id);
      if (fontRaleway == null) {
        break missingId;
      }

      id = R.id.view_config_font_size_seek_bar;
      SeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.view_config_ib_day_mode;
      ImageButton dayModeButton = ViewBindings.findChildViewById(rootView, id);
      if (dayModeButton == null) {
        break missingId;
      }

      id = R.id.view_config_ib_night_mode;
      ImageButton nightModeButton = ViewBindings.findChildViewById(rootView, id);
      if (nightModeButton == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_big;
      ImageView fontBigLabel = ViewBindings.findChildViewById(rootView, id);
      if (fontBigLabel == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_small;
      ImageView fontSmallLabel = ViewBindings.findChildViewById(rootView, id);
      if (fontSmallLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, where the two mode buttons come before
      // the two label views.
      return new ViewConfigBinding((ConstraintLayout) rootView, buttonHorizontal, buttonVertical,
          container, dividerOne, dividerThree, dividerTwo, fontAndada, fontLato, fontLora,
          fontRaleway, fontSizeSeekBar, dayModeButton, nightModeButton, fontBigLabel,
          fontSmallLabel);
    }
    // Reached only through a break; id is the last one assigned, which is the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
