package com.rennemex.jfpalpay_v2_ui;

import java.io.Serializable;

/**
 * The order that a payment call carries to the pay SDK.
 */
public class PayInfo implements Serializable {
}
