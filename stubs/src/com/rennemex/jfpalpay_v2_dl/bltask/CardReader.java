// Stand-in for the card reader that the pay SDK drives (its device layer, com.rennemex.jfpalpay_v2_dl): a
// plain stand-in with one reader in reach, "MSBT00000001" (4 characters of make and model, then the
// serial), which connects when asked by that name and reads one test card when swiped.
package com.rennemex.jfpalpay_v2_dl.bltask;

import java.util.Arrays;
import java.util.List;

public final class CardReader {

    private static final List<String> NEARBY = Arrays.asList("MSBT00000001");
    private static final String CARD_NO = "6222021234567890123";
    private static final String EXPIRY = "2812";

    private CardReader() {
    }

    /** The readers in reach, by name. */
    public static List<String> nearby() {
        return NEARBY;
    }

    /** Whether the reader of that name is in reach and connects. */
    public static boolean connect(String name) {
        return name != null && NEARBY.contains(name);
    }

    /** The swiped card's number. */
    public static String cardNo() {
        return CARD_NO;
    }

    /** The swiped card's expiry (yyMM). */
    public static String expiry() {
        return EXPIRY;
    }
}
