package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.obberix.gbjy.ebooks.viewmodel.PDFReadingViewModel;

/**
 * Views of the PDF reading screen: the included back bar and the PDF view, with the view model
 * that the back bar shows.
 */
public abstract class ActivityPdfReadingBinding extends ViewDataBinding {
  @NonNull
  public final BackLayoutWhiteBinding backLayout;

  @NonNull
  public final PDFView pdfView;

  @Bindable
  public PDFReadingViewModel mViewModel;

  public ActivityPdfReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackLayoutWhiteBinding backLayout, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.pdfView = pdfView;
  }

  public abstract void setViewModel(@Nullable PDFReadingViewModel viewModel);
}
