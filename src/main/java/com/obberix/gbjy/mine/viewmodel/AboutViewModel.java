/*
 * Back-navigation screen model whose only work is setting its title to 关于我们 when constructed.
 */
package com.obberix.gbjy.mine.viewmodel;

import com.obberix.gbjy.base.BackViewModel;

public class AboutViewModel extends BackViewModel {
    public AboutViewModel() {
        super();
        title.set("关于我们");
    }
}
