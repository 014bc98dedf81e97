package com.rennemex.jfpalpay_v2_ui;

import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;

/**
 * Told how a pay SDK call goes, on the main thread: its states as they come (onStateCall: the
 * state code and what goes with it, e.g. "0x1A6" and the connected reader's name), its end with
 * the pay server's answer (onSuccessCall) or its failure (onErrorStateCall).
 * States: 0x1A5 order authorised (look for a reader), 0x1A0 connecting to the reader, 0x1A6 reader
 * connected (its name: 4 characters of make and model, then its serial number), 0x1A7 card read (the
 * card number, masked), 0x1A2 done with the reader, 0x2A3 the reader's connection was lost.
 */
public abstract class PayCallStateListener {

    public abstract void onErrorStateCall(ResultCodes code);

    public abstract void onStateCall(String source, String flag);

    public abstract void onSuccessCall(String source, Object... params);
}
