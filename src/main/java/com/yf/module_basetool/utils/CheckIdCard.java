package com.yf.module_basetool.utils;

/**
 * Checks of card numbers.
 */
public class CheckIdCard {

    /** Digits only, passing the Luhn (mod 10) check that bank card numbers carry. */
    public static boolean isBankAccount(String cardNo) {
        if (cardNo == null || cardNo.isEmpty()) {
            return false;
        }
        int sum = 0;
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            char c = cardNo.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
