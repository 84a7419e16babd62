package util;

import app.util.DisplayUtils;

/**
 * The screen unit conversions of DisplayUtils, under the name the answer screens use.
 */
public class DensityUtil extends DisplayUtils {
}
