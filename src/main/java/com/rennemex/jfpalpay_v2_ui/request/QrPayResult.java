package com.rennemex.jfpalpay_v2_ui.request;

/**
 * Told the result of a QR or no-card payment request.
 */
public abstract class QrPayResult {
}
