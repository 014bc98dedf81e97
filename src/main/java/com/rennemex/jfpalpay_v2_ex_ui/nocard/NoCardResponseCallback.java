/*
 * Handles the SDK response for the no-card flow. A response code of "OPQ84" while not connecting
 * posts state "0x2A3" to the activity's handler, which may start a retry. A code of "0000", or a
 * finish that carries data, parses the payload into an SDKPayInfo2 and passes it to the activity.
 * Other codes cause no action here.
 */
package com.rennemex.jfpalpay_v2_ex_ui.nocard;

import com.rennemex.jfpalpay_v2_ui.bean.NoCardInfo;
import com.rennemex.jfpalpay_v2_ui.bean.SDKPayInfo2;
import com.rennemex.jfpalpay_v2_ui.request.QrPayResult;
import com.rennemex.jfpalpay_v2_ui.request.builder.ResponseBuilder;
import com.rennemex.jfpalpay_v2_ui.request.parser.ResponseParser;

class NoCardResponseCallback extends QrPayResult {

    public final NoCardSwiperActivity activity;

    public NoCardResponseCallback(NoCardSwiperActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseBuilder response) {
        NoCardInfo noCardData = new NoCardInfo(response);

        String bizCode = noCardData.getRespCode();

        // The connecting check here, and again in NoCardMessageHandler, keeps a retry from
        // starting during an active connection.
        if (bizCode.equals("OPQ84") && !NoCardSwiperActivity.isConnecting(this.activity))
        {
            this.activity.handler.obtainMessage(0, new String[] { "0x2A3", "" }).sendToTarget();
        }
        else if (bizCode.equals("0000"))
        {
            SDKPayInfo2 payInfo = new SDKPayInfo2();
            ResponseParser result = new ResponseParser();
            payInfo.setPayData(result.parse(response.getData()));

            NoCardSwiperActivity.handlePayInfo(this.activity, payInfo, response);
        }
    }

    @Override
    public void onFinish(ResponseBuilder response) {
        // Unlike onResponse, no response code is checked here; any data present is parsed and
        // handed on.
        if (response.hasData())
        {
            SDKPayInfo2 payInfo = new SDKPayInfo2();
            ResponseParser result = new ResponseParser();
            payInfo.setPayData(result.parse(response.getData()));

            NoCardSwiperActivity.handlePayInfo(this.activity, payInfo, response);
        }
    }
}
