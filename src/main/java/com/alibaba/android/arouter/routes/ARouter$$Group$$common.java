package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yf.app_common.ui.activity.ActCommonForgetPassword;
import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.app_common.ui.activity.ActCommonMineSetting;
import com.yf.app_common.ui.activity.ActCommonRegister;
import com.yf.app_common.ui.activity.ActCommonUpdatePassword;

import java.util.Map;

/**
 * ARouter's routes of the group "common".
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/ActCommonLogon", RouteMeta.build(RouteType.ACTIVITY, ActCommonLogon.class, "/common/ActCommonLogon", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonRegister", RouteMeta.build(RouteType.ACTIVITY, ActCommonRegister.class, "/common/ActCommonRegister", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonForgetPassword", RouteMeta.build(RouteType.ACTIVITY, ActCommonForgetPassword.class, "/common/ActCommonForgetPassword", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonSetting", RouteMeta.build(RouteType.ACTIVITY, ActCommonMineSetting.class, "/common/ActCommonSetting", "common", null, -1, -2147483648));
    atlas.put("/common/ActCommonUpdatePassword", RouteMeta.build(RouteType.ACTIVITY, ActCommonUpdatePassword.class, "/common/ActCommonUpdatePassword", "common", null, -1, -2147483648));
  }
}
