/*
 * Abstract data binding for a comment screen. It holds final references to a comment input, an
 * avatar image, a submit text view and the included back-layout binding, plus a bindable
 * view-model field. The shown subclass fills these in its constructor and implements setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.course.viewmodel.CommentViewModel;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView avatarImage;

  @Bindable
  public CommentViewModel mViewModel;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final BackLayoutWhiteBinding backLayout;

  /**
   * The parameter order is commentInput, avatarImage, backLayout, submitButton. The subclass
   * passes bindings[3], [2], [1] and [4] to match, so any reordering here must be mirrored there.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, ImageView avatarImage, BackLayoutWhiteBinding backLayout,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.avatarImage = avatarImage;
    this.backLayout = backLayout;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);
}
