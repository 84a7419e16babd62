/*
 * Recycler view holder whose item view is the ICustomView itself. bind passes each item's
 * BaseCustomViewModel to that view's setData.
 */
package com.obberix.gbjy.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

import customview.ICustomView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public ICustomView binding;

    /**
     * Every ICustomView passed in must also be a View, or the cast in the constructor throws
     * ClassCastException.
     */
    public BaseViewHolder(ICustomView binding) {
        // the custom view itself is the item view
        super((View) binding);
        this.binding = binding;
    }


    public void bind(@NonNull BaseCustomViewModel viewModel) {
        binding.setData(viewModel);

    }

}
