package com.lanrorex.manage.util;

import androidx.core.content.FileProvider;

/**
 * 完全复用{@link FileProvider}，仅仅修改类名
 */
public class BuglyFileProvider extends FileProvider {

}
