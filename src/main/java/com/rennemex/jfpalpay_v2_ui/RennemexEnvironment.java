/*
 * Holds the pay and upload URLs, copying each into UrlConfig when set, and forwards one
 * environment flag to the native support object.
 */
package com.rennemex.jfpalpay_v2_ui;

import com.dianshua.paysdk.jni.DSSDKNativeSupport;
import com.rennemex.jfpalpay_v2_ui.request.UrlConfig;

public final class RennemexEnvironment {
	private String payURL = "";
	private String uploadURL = "";
	private boolean isReSettingEnvironmentFlag = false;

	public String getPayURL() {
		return this.payURL;
	}

	public String getUploadURL() {
		return this.uploadURL;
	}

	/**
	 * 取值范围 0~2，只在第一次有效调用时生效.
	 *
	 * @param flag
	 */
	public void setEnvironmentFlag(int flag) {
		// Flags outside 0 to 2 are ignored; the first accepted flag is forwarded and sets the
		// guard, so later calls do nothing.
		if ((flag < 0) || (flag >= 3)) {
			return;
		}
		if (this.isReSettingEnvironmentFlag) {
			return;
		}
		this.isReSettingEnvironmentFlag = (!this.isReSettingEnvironmentFlag);
		DSSDKNativeSupport.getInstance().setEnvironmentFlag(flag);
	}

	public void setPayURL(String payURL) {
		this.payURL = payURL;
		UrlConfig.payUrl = getPayURL();
	}

	public void setUploadURL(String uploadURL) {
		this.uploadURL = uploadURL;
		UrlConfig.uploadUrl = getUploadURL();
	}
}
