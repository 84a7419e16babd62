/*
 * Holds the views of the view_content layout: a RelativeLayout root, a RecyclerView and two
 * TextViews. inflate creates the layout and hands its root to bind. bind looks up the three
 * children by id and either builds the holder or throws, naming the first id missing.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;

public final class ViewContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView tableOfContentTv;

  public ViewContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView errorTv,
      @NonNull TextView tableOfContentTv) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.errorTv = errorTv;
    this.tableOfContentTv = tableOfContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards; parent must be non-null when
    // attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Field names differ from the ids: contentRecyclerView is recycler_view_menu, errorTv is
      // tv_error and tableOfContentTv is tv_list. A missing tableOfContentTv is therefore reported
      // as tv_list.
      id = R.id.recycler_view_menu;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tableOfContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContentTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new ViewContentBinding((RelativeLayout) rootView, contentRecyclerView, errorTv,
          tableOfContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
