/*
 * Fills the map ARouter passes in with each activity path of the "common" group: logon,
 * registration, password, settings, news, bank card and authentication screens. ARouter$$Root$$app
 * maps "common" to this class. Every entry is an ACTIVITY route with the same trailing null, -1
 * and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yf.app_common.ui.activity.ActCommonAuth;
import com.yf.app_common.ui.activity.ActCommonAuthProgress;
import com.yf.app_common.ui.activity.ActCommonBankCard;
import com.yf.app_common.ui.activity.ActCommonForgetPassword;
import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.app_common.ui.activity.ActCommonMineSetting;
import com.yf.app_common.ui.activity.ActCommonNews;
import com.yf.app_common.ui.activity.ActCommonNewsDetail;
import com.yf.app_common.ui.activity.ActCommonRegister;
import com.yf.app_common.ui.activity.ActCommonUpdatePassword;

import java.util.Map;

/**
 * ARouter's routes of the group "common".
 */
public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * Each put stores one path. A repeated path would replace the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the RouteMeta path must stay equal, and the group argument must stay "common".
    atlas.put("/common/ActCommonLogon", RouteMeta.build(RouteType.ACTIVITY, ActCommonLogon.class, "/common/ActCommonLogon", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonRegister", RouteMeta.build(RouteType.ACTIVITY, ActCommonRegister.class, "/common/ActCommonRegister", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonForgetPassword", RouteMeta.build(RouteType.ACTIVITY, ActCommonForgetPassword.class, "/common/ActCommonForgetPassword", "common", null, -1, -2147483648));
    // The path says ActCommonSetting while the class is ActCommonMineSetting. Callers must use the
    // path as written.
    atlas.put("/common/ActCommonSetting", RouteMeta.build(RouteType.ACTIVITY, ActCommonMineSetting.class, "/common/ActCommonSetting", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonUpdatePassword", RouteMeta.build(RouteType.ACTIVITY, ActCommonUpdatePassword.class, "/common/ActCommonUpdatePassword", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonNews", RouteMeta.build(RouteType.ACTIVITY, ActCommonNews.class, "/common/ActCommonNews", "common", null, -1, -2147483648));
    // The news list and its detail screen are separate routes.
    atlas.put("/common/ActCommonNewsDetail", RouteMeta.build(RouteType.ACTIVITY, ActCommonNewsDetail.class, "/common/ActCommonNewsDetail", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonBankCard", RouteMeta.build(RouteType.ACTIVITY, ActCommonBankCard.class, "/common/ActCommonBankCard", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonAuth", RouteMeta.build(RouteType.ACTIVITY, ActCommonAuth.class, "/common/ActCommonAuth", "common", null, -1, -2147483648));
    // The last common route. New screens of this group are added here.
    atlas.put("/common/ActCommonAuthProgress", RouteMeta.build(RouteType.ACTIVITY, ActCommonAuthProgress.class, "/common/ActCommonAuthProgress", "common", null, -1, -2147483648));
  }
}
