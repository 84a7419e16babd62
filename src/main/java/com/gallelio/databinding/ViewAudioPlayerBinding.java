/*
 * Exposes a RelativeLayout root; getRoot returns rootView, which is null until assigned, since
 * there is no constructor or bind.
 */
package com.gallelio.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAudioPlayerBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
