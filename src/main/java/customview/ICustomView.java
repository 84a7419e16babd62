package customview;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

/**
 * A list row view that shows one data item.
 *
 * @param <S> type of the data item
 */
public interface ICustomView<S extends BaseCustomViewModel> {

    /**
     * Shows data in this view.
     */
    void setData(S data);
}
