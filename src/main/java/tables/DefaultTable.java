package tables;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Initial bitrate estimates by country and network type: each country sits in one of five groups
 * (0 fastest, 4 slowest) for each of wifi, 2G, 3G, 4G, 5G NSA and 5G SA.
 */
public final class DefaultTable {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int[] DEFAULT_GROUPS = {2, 2, 2, 2, 2, 2};
    private static final long[][] ESTIMATES = {
            {5_400_000, 3_300_000, 2_000_000, 1_300_000, 760_000},
            {1_700_000, 820_000, 450_000, 180_000, 130_000},
            {2_300_000, 1_300_000, 1_000_000, 820_000, 570_000},
            {3_400_000, 2_000_000, 1_400_000, 1_000_000, 620_000},
            {7_500_000, 5_200_000, 3_700_000, 1_800_000, 1_100_000},
            {3_300_000, 1_900_000, 1_700_000, 1_500_000, 1_200_000}};

    private final Map<String, int[]> groups = new HashMap<>();

    public DefaultTable() {
        groups.put("US", new int[]{1, 1, 1, 1, 2, 1});
        groups.put("DE", new int[]{0, 1, 1, 1, 2, 1});
        groups.put("KR", new int[]{0, 0, 1, 0, 0, 0});
        groups.put("IN", new int[]{2, 3, 3, 3, 3, 2});
        groups.put("NG", new int[]{3, 4, 4, 4, 3, 3});
    }

    /**
     * The estimate for a network type (2 wifi, 3 2G, 4 3G, 5 4G, 7 ethernet as wifi, 9 5G SA,
     * 10 5G NSA) in a country; other types have none (TIME_UNSET).
     */
    public long initialBitrate(String country, int networkType) {
        int slot;
        switch (networkType) {
            case 2: case 7: slot = 0; break;
            case 3: slot = 1; break;
            case 4: slot = 2; break;
            case 5: slot = 3; break;
            case 10: slot = 4; break;
            case 9: slot = 5; break;
            default: return TIME_UNSET;
        }
        int[] countryGroups = country == null ? null : groups.get(country.toUpperCase(Locale.US));
        return ESTIMATES[slot][(countryGroups != null ? countryGroups : DEFAULT_GROUPS)[slot]];
    }
}
