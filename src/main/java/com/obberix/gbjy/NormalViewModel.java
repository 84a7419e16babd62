/*
 * Adds nothing to BackViewModel; it only gives it a concrete name.
 */
package com.obberix.gbjy;

import com.obberix.gbjy.base.BackViewModel;

public class NormalViewModel extends BackViewModel {
}
