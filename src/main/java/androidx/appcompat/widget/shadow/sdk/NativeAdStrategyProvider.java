/*
 * Builds the fallback AdStrategy for a placement type. Nine named types each get two SDK positions
 * with a ratio of 5000 apiece. Any other type gets a single API position. Each branch adds one
 * ratio per position, so adPositions and ratios always end with the same length.
 */
package androidx.appcompat.widget.shadow.sdk;

import androidx.appcompat.widget.shadow.core.AdStrategyProvider;
import androidx.appcompat.widget.shadow.model.AdPosition;
import androidx.appcompat.widget.shadow.model.AdStrategy;

public class NativeAdStrategyProvider extends AdStrategyProvider {
    @Override
    public AdStrategy getDefaultAdStrategy(String type) {
        // Created up front so the fallback branch has an instance; each named branch replaces it
        // with a fresh strategy for the same type.
        AdStrategy strategy = new AdStrategy(type);
        if ("poptgjs".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPTGJS", "sdk", 1));
            // First ratio, paired with the first position; the second ratio is added after the
            // chain, in code every branch shares.
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPTGJS", "sdk", 1));

        } else if ("popoverjs".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPOVERJS", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPOVERJS", "sdk", 1));

        } else if ("poprevive".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPREVIVE", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPREVIVE", "sdk", 1));

        } else if ("popquit".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPQUIT", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPQUIT", "sdk", 1));

        } else if ("popcjjl".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPCJJL", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPCJJL", "sdk", 1));

        } else if ("poptask".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPTASK", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPTASK", "sdk", 1));

        } else if ("popmrrwjl".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPMRRWJL", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPMRRWJL", "sdk", 1));

        } else if ("popcheckin".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPCHECKIN", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPCHECKIN", "sdk", 1));

        } else if ("pophome".equals(type)) {
            strategy = new AdStrategy(type);
            strategy.adPositions.add(new AdPosition("toutiaosdk", "TOUTIAO_APP_ID", "TOUTIAO_SLOT_ID_POPHOME", "sdk", 1));
            strategy.ratios.add(5000);
            strategy.adPositions.add(new AdPosition("gdtsdk", "GDT_APP_ID", "GDT_SLOT_ID_POPHOME", "sdk", 1));
        } else {
            // Any type not matched above lands here, null included, since each comparison calls
            // equals on the literal. It gets one API position.
            strategy.adPositions.add(new AdPosition("dsp2", "", "", "api", 2));
        }

        // Closes every branch: the second ratio for the named types, the only ratio for the
        // fallback. E.g. "popquit" ends with 2 positions and ratios [5000, 5000], while "foo" ends
        // with 1 position and [5000].
        strategy.ratios.add(5000);
        return strategy;
    }
}
