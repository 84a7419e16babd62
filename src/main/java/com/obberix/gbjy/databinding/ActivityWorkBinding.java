/*
 * Abstract base for a work screen binding that holds an EditText and three TextView labels as
 * final fields set from constructor arguments, plus the @Bindable WorkViewModel that the
 * subclass's setViewModel stores.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.train.viewmodel.WorkViewModel;

public abstract class ActivityWorkBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @Bindable
    public WorkViewModel mViewModel;
    /**
     * The subclass passes the views in this parameter order whatever their slot numbers, along
     * with the count of observer slots it needs, which is 0 here.
     */
    public ActivityWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, TextView firstLabel, TextView secondLabel, TextView thirdLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
    public abstract void setViewModel(@Nullable WorkViewModel viewModel);
}
