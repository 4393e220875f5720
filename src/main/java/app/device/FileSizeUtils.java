/*
 * Measures directory contents in bytes and turns byte counts into rounded text in binary units,
 * 1024 per step. getDirSize sums file lengths recursively. The formatters divide down through MB,
 * GB and TB (plus B and KB in splitSizeAllUnits) and pick the first unit whose value is below
 * 1024, with TB as the largest.
 */
package app.device;

import java.io.File;
import java.math.BigDecimal;

/**
 * 计算缓存文件夹大小
 *
 */
public class FileSizeUtils {

    /**
     * 获取文件夹大小
     * @param dir File
     * @return size in Bytes
     */
    public static long getDirSize(File dir) {
        long size = 0;
        if (dir != null) {
            // listFiles returns null for a non-directory or unreadable path, so such a dir counts
            // as 0 bytes, and subdirectories are summed recursively.
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    size += files[i].isDirectory() ? getDirSize(files[i]) : files[i].length();
                }
            }
        }
        return size;
    }

    /**
     * Sizes under 1 MB still print in MB, so 512 bytes gives "0.00,MB" and 1572864 bytes gives mb
     * 1.5 and "1.50,MB". The unit follows a comma in the same string.
     */
    public static String formatSize(double size) {//1024为1kb
        String fileSize;
        double mb = size / 1024 / 1024;
        double gb = mb / 1024;
        if (gb < 1) {
            // Building the BigDecimal from Double.toString rounds the double's shortest decimal
            // form, not its full binary expansion.
            fileSize =  new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+ ",MB";
        } else {
            double tb = gb / 1024;
            if (tb < 1) {
                fileSize = new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ",GB";
            } else {
                fileSize = BigDecimal.valueOf(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ",TB";
            }
        }
        return fileSize;
    }


    /**
     * Uses the same thresholds and two-decimal rounding as formatSize, but returns number and unit
     * as separate elements, e.g. {"1.50", "MB"}.
     */
    public static String[] splitSizeParts(double size) {
        String[] fileSize = null;
        double mb = size / 1024 / 1024;
        double gb = mb / 1024;
        if (gb < 1) {
            fileSize =  new String[]{new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "MB"};
        } else {
            double tb = gb / 1024;
            if (tb < 1) {
                fileSize = new String[]{new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "GB"};
            } else {
                fileSize = new String[] { BigDecimal.valueOf(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "TB"};
            }
        }
        return fileSize;
    }

    public static String[] splitSizeAllUnits(double size) {
        String[] fileSize = null;
        double mb = size / 1024 / 1024;
        double gb = mb / 1024;
        // Below 1 MB it drops to KB, and below 1 KB to plain bytes: 1536 bytes gives {"1.50",
        // "KB"} and 100 gives {"100.00", "B"}.
        if (mb < 1) {
            double kb = size / 1024;
            if (kb < 1) {
                fileSize =  new String[]{new BigDecimal(Double.toString(size)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "B"};
            }else {
                fileSize =  new String[]{new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "KB"};
            }
        } else {
            if (gb < 1) {
                fileSize =  new String[]{new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "MB"};
            } else {
                double tb = gb / 1024;
                if (tb < 1) {
                    fileSize = new String[]{new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "GB"};
                } else {
                    fileSize = new String[] { BigDecimal.valueOf(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "TB"};
                }
            }
        }
        return fileSize;
    }


    /**
     * Rounds half up to whole numbers, so 1610612736 bytes (1.5 GB) gives {"2", "GB"} and 0.4 MB
     * gives {"0", "MB"}.
     */
    public static String[] splitSizeInteger(double size) {
        String[] fileSize = null;
        double mb = size / 1024 / 1024;
        double gb = mb / 1024;
        if (gb < 1) {
            fileSize =  new String[]{new BigDecimal(Double.toString(mb)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString(), "MB"};
        } else {
            double tb = gb / 1024;
            if (tb < 1) {
                fileSize = new String[]{new BigDecimal(Double.toString(gb)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString(), "GB"};
            } else {
                fileSize = new String[] { BigDecimal.valueOf(tb).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString(), "TB"};
            }
        }
        return fileSize;
    }

}
