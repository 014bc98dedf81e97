package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yf.module_app_agent.ui.activity.mine.MyBalanceCardActivity;

import java.util.Map;

/**
 * ARouter's routes of the group "agent".
 */
public class ARouter$$Group$$agent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/agent/MyBalanceCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyBalanceCardActivity.class, "/agent/MyBalanceCardActivity", "agent", null, -1, -2147483648));
  }
}
