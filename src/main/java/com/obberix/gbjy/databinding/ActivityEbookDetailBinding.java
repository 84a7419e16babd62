/*
 * Exposes the e-book detail views as final fields set once by the constructor, plus three bindable
 * variables. Unlike the m-prefixed variables of the other bindings in this package, book,
 * viewModel and callback use bare names. The abstract setters setBook, setViewModel and
 * setCallback take these values, and each setter accepts null.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.ebooks.EBookDetailActivity;
import com.obberix.gbjy.ebooks.viewmodel.EBookDetailViewModel;
import com.obberix.gbjy.widget.RoundImageView;

import elibrary.BookBean;

/**
 * Views of the e-book detail screen (cover, texts, table of contents, status image and the
 * included back bar) and its three variables: the book, the view model and the reader callback.
 */
public abstract class ActivityEbookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * The book's table of contents.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView shelfText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView readText;

  /**
   * This field is a binding, BackLayoutWhiteBinding, rather than a view. The views inside it are
   * reached through that binding's own fields, not through fields of this class.
   */
  @NonNull
  public final BackLayoutWhiteBinding backLayout;

  /**
   * Shows the book's read status.
   */
  @NonNull
  public final ImageView statusImage;

  /**
   * All three variables start as null until their setters run. They are public, so a direct write
   * to one of them does not go through its setter.
   */
  @Bindable
  public BookBean book;

  @Bindable
  public EBookDetailViewModel viewModel;

  @Bindable
  public EBookDetailActivity.ReaderBridge callback;

  /**
   * The eleven view parameters follow the three arguments that go to ViewDataBinding, in the same
   * order as the field stores below. A subclass that swaps two parameters of the same type would
   * swap those fields without any compile error.
   */
  public ActivityEbookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout actionLayout, RecyclerView recyclerView,
      RoundImageView coverImage, RelativeLayout headerLayout, TextView shelfText,
      TextView subtitleText, TextView titleText, TextView readText,
      BackLayoutWhiteBinding backLayout, ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.actionLayout = actionLayout;
    this.recyclerView = recyclerView;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.shelfText = shelfText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.readText = readText;
    this.backLayout = backLayout;
    this.statusImage = statusImage;
  }

  public abstract void setBook(@Nullable BookBean book);

  public abstract void setViewModel(@Nullable EBookDetailViewModel viewModel);

  public abstract void setCallback(@Nullable EBookDetailActivity.ReaderBridge callback);
}
