/*
 * Rejects id strings that are empty, the literal "null", shorter than three characters, or made of
 * one repeated character.
 */
package app.stats.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AndroidIdChecker {
    public static final List<String> knownBadAndroidIds = new ArrayList<>();

    static {
        knownBadAndroidIds.add("9774d56d682e549c");
        knownBadAndroidIds.add("0123456789abcdef");
        knownBadAndroidIds.add("a5f5faddde9e9f02");
        knownBadAndroidIds.add("8e17f7422b35fbea");
    }


    /**
     * For example "aab" passes, "aaaa" fails as repetitive and "ab" fails on length.
     */
    public static boolean isValidAndroidId(String androidId) {
	    return !TextUtils.isEmpty(androidId)
                && !"null".equals(androidId)
                && androidId.length() >= 3
                && !isRepetitiveAndroidId(androidId);
	}

    // True when every character equals its neighbour, e.g. "aaaa".
    private static boolean isRepetitiveAndroidId(String androidId) {
        // Counts equal neighbour pairs; a string of length n is repetitive when all n-1 pairs
        // match, e.g. "aaa" gives 2 of 2.
        int count = 0;
        for (int i = 0; i < androidId.length() - 1; i++) {
            if (androidId.charAt(i) == androidId.charAt(i + 1)) count ++;
        }
        return count == androidId.length() - 1;
    }
}
