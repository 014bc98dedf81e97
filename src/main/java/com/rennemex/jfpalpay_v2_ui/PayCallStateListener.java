package com.rennemex.jfpalpay_v2_ui;

/**
 * Told how a pay SDK call goes.
 */
public abstract class PayCallStateListener {
}
