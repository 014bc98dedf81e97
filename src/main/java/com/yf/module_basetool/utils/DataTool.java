package com.yf.module_basetool.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of the values the server sends: amounts in fen (hundredths of a yuan), rates as
 * fractions (0.006 is 0.6 %), times as text, card and phone numbers, and type codes.
 * Values that are not numbers or dates give "" unless a method says otherwise.
 */
public class DataTool {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /** Input forms of times, tried by length: the server's 14-digit form first. */
    private static final String[] DATE_PATTERNS = {"yyyyMMddHHmmss", "yyyyMMdd", "yyyyMM",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.toString().trim().length() == 0;
    }

    private static BigDecimal toDecimal(String value) {
        if (isEmpty(value)) {
            return null;
        }
        try {
            return new BigDecimal(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal value) {
        return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static String fenToYuan(String fen, int scale) {
        BigDecimal value = toDecimal(fen);
        return value == null ? "" : value.divide(HUNDRED).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Fen to yuan with two decimals: "12345" gives "123.45". */
    public static String currencyFormat(String fen) {
        return fenToYuan(fen, 2);
    }

    /** Fen to yuan with one decimal: "250" gives "2.5". */
    public static String currencyFormatOne(String fen) {
        return fenToYuan(fen, 1);
    }

    /** Fen to yuan with one decimal, trailing zeros and dot dropped: "300" gives "3". */
    public static String currencyFormatOne_subZeroAndDot(String fen) {
        String yuan = currencyFormatOne(fen);
        return yuan.isEmpty() ? yuan : plain(new BigDecimal(yuan));
    }

    /** Fen to yuan with decimals only where needed: "10000" gives "100", "250" gives "2.5". */
    public static String currencyFormatInt(String fen) {
        BigDecimal value = toDecimal(fen);
        return value == null ? "" : plain(value.divide(HUNDRED));
    }

    /** Yuan to whole fen, the reverse of currencyFormat: "2.5" gives "250"; no number gives "0". */
    public static String currencyDeFormat(String yuan) {
        BigDecimal value = toDecimal(yuan);
        return value == null ? "0" : value.multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** As currencyDeFormat, but empty input stays "". */
    public static String currencyDeFormat_isEmpty(String yuan) {
        return isEmpty(yuan) ? "" : currencyDeFormat(yuan);
    }

    /** Groups thousands with two decimals: "1234567.5" gives "1,234,567.50"; other text is returned as is. */
    public static String getAmountValue(String value) {
        BigDecimal number = toDecimal(value);
        return number == null ? value : new DecimalFormat("#,##0.00").format(number);
    }

    /** Compares two numbers given as text (-1, 0 or 1); text that is no number counts as 0. */
    public static int compareNumber(String first, String second) {
        BigDecimal a = toDecimal(first);
        BigDecimal b = toDecimal(second);
        return (a == null ? BigDecimal.ZERO : a).compareTo(b == null ? BigDecimal.ZERO : b);
    }

    public static float stringToFloat(String value) {
        BigDecimal number = toDecimal(value);
        return number == null ? 0f : number.floatValue();
    }

    /** A fraction rate as percent with at least two decimals: "0.006" gives "0.60", "0.00385" gives "0.385". */
    public static String rateX100(String rate) {
        BigDecimal value = toDecimal(rate);
        if (value == null) {
            return "";
        }
        BigDecimal percent = value.multiply(HUNDRED).stripTrailingZeros();
        return percent.scale() < 2 ? percent.setScale(2).toPlainString() : percent.toPlainString();
    }

    /** A fraction rate as whole percent: "0.8" gives "80". */
    public static String rateX100NoPoint(String rate) {
        BigDecimal value = toDecimal(rate);
        return value == null ? "" : value.multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** A fraction rate as percent without trailing zeros: "0.0060" gives "0.6". */
    public static String rateX100_subZeroAndDot(String rate) {
        BigDecimal value = toDecimal(rate);
        return value == null ? "" : plain(value.multiply(HUNDRED));
    }

    /** A fraction rate as percent with the given decimals, followed by suffix. */
    public static String rateXpoint(String rate, int point, String suffix) {
        BigDecimal value = toDecimal(rate);
        return value == null ? "" : value.multiply(HUNDRED).setScale(point, RoundingMode.HALF_UP).toPlainString() + suffix;
    }

    /** A percent back to a fraction: "0.6" gives "0.006". */
    public static String rateDivide100(String percent) {
        BigDecimal value = toDecimal(percent);
        return value == null ? "" : plain(value.divide(HUNDRED));
    }

    /** A discount rate sent as a fraction must lie in 0..1, i.e. 0-100 %. */
    public static boolean checkRate(String rate) {
        BigDecimal value = toDecimal(rate);
        return value != null && value.signum() >= 0 && value.compareTo(BigDecimal.ONE) <= 0;
    }

    private static Date parseDate(String value) {
        if (isEmpty(value)) {
            return null;
        }
        String text = value.trim();
        if (text.length() == 13 && text.matches("\\d+")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : DATE_PATTERNS) {
            if (pattern.length() != text.length()) {
                continue;
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    /** Rewrites a time in one of the server's forms to pattern; "" when it is no valid time. */
    public static String dateFormat(String time, String pattern) {
        Date date = parseDate(time);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getTimeValue(String time) {
        return dateFormat(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Date and time, or the date alone when the value holds no time. */
    public static String getTimeDataValue(String time) {
        boolean dateOnly = time != null && (time.trim().length() == 8 || time.trim().length() == 10);
        return dateFormat(time, dateOnly ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTimeDataValueYear(String time) {
        return dateFormat(time, "yyyy年MM月dd日");
    }

    public static String hideMobilePhone4(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return orEmpty(mobile);
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** Card number with only the first and last four digits shown. */
    public static String formatCardUser(String cardNo) {
        if (cardNo == null || cardNo.length() < 8) {
            return orEmpty(cardNo);
        }
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    public static String formatCardEnd4(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            return orEmpty(cardNo);
        }
        return cardNo.substring(cardNo.length() - 4);
    }

    /** ID number with the middle masked: "110105194912310021" gives "1101**********0021". */
    public static String formatIDCardNo(String idNo) {
        if (idNo == null || idNo.length() < 8) {
            return orEmpty(idNo);
        }
        StringBuilder masked = new StringBuilder(idNo.substring(0, 4));
        for (int i = 8; i < idNo.length(); i++) {
            masked.append('*');
        }
        return masked.append(idNo.substring(idNo.length() - 4)).toString();
    }

    /** The id's last two digits, zero-padded (a part of an order number). */
    public static String formatIdLength2(int id) {
        return String.format(Locale.US, "%02d", Math.abs(id % 100));
    }

    /** Income kinds as the income filter lists them. */
    public static String formatIncomeCashBackType(int profitType) {
        switch (profitType) {
            case 1: return "激活返现";
            case 3: return "活动返现";
            case 4: return "交易分润";
            default: return "";
        }
    }

    /** Transaction kinds of a profit share (the same codes as the transaction records). */
    public static String formatIncomeDividedType(int txnType) {
        switch (txnType) {
            case 1: return "刷卡";
            case 2: return "NFC";
            case 3: return "银联二维码";
            case 4: return "云闪付";
            case 5: return "小额免密";
            case 6: return "支付宝";
            case 7: return "微信";
            default: return "";
        }
    }

    public static String formatPaymentAnnalStatus(int state) {
        switch (state) {
            case 1: return "还款成功";
            case 2: return "还款失败";
            case 3: return "处理中";
            default: return "";
        }
    }

    public static String formatPaymentAnnalDealType(int dealType) {
        switch (dealType) {
            case 1: return "分润代扣";
            case 2: return "主动还款";
            default: return "";
        }
    }

    public static String formatReceiptStatus(String state) {
        if ("1".equals(state)) return "待接收";
        if ("2".equals(state)) return "已接收";
        if ("3".equals(state)) return "已拒绝";
        return "";
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
