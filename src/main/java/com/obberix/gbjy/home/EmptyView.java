/*
 * A RelativeLayout, built from XML attributes, that inflates the view_empty layout through data
 * binding and adds its root as a child.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.ViewEmptyBinding;

public class EmptyView extends RelativeLayout {
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewEmptyBinding dataBinding;
        // Inflated with attachToRoot false, so the root is added once, by the explicit addView
        // call below.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty, this, false);
        addView(dataBinding.getRoot());
    }
}
