/*
 * Checks the shared input helpers against fixed values: the Luhn check on bank cards, the date and
 * check character of ID cards, yuan-to-fen conversion and the rate bound.
 */
package com.yf.module_basetool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules the auth, bank-card, withdraw and deduction screens rest on. */
public class InputRulesTest {

    @Test
    public void bankCardNeedsLuhnDigits() {
        assertTrue(CheckIdCard.isBankAccount("6222020200112233446"));
        // Only the last digit changes, which breaks the Luhn checksum.
        assertFalse(CheckIdCard.isBankAccount("6222020200112233447"));
        // A space inside the number makes it fail.
        assertFalse(CheckIdCard.isBankAccount("62220202001122 3446"));
    }

    @Test
    public void idCardNeedsDateAndCheckCharacter() {
        assertTrue(CheckTool.isIDCard("11010519491231002X"));
        assertTrue(CheckTool.isIDCard("11010519491231002x"));
        // A check character of 1 instead of X is refused.
        assertFalse(CheckTool.isIDCard("110105194912310021"));
        // The date part 19490230 is February 30, which does not exist.
        assertFalse(CheckTool.isIDCard("110105194902300020"));
    }

    @Test
    public void amountsConvertBetweenYuanAndFen() {
        assertEquals("250", DataTool.currencyDeFormat("2.5"));
        assertEquals("2.50", DataTool.currencyFormat("250"));
        // 150.00 yuan converts to 15000 fen, which is greater than 10000.
        assertEquals(1, DataTool.compareNumber(DataTool.currencyDeFormat("150.00"), "10000"));
        assertTrue(DataTool.checkRate("0.5"));
        assertFalse(DataTool.checkRate("1.5"));
    }
}
