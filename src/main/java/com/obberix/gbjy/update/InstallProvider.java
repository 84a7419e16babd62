package com.obberix.gbjy.update;

import androidx.core.content.FileProvider;

/**
 * 更新模块
 */

public class InstallProvider extends FileProvider {
}
