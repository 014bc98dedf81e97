package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yf.module_app_agent.ui.activity.mine.LastPriceDetailActivity;
import com.yf.module_app_agent.ui.activity.mine.MyBalanceCardActivity;
import com.yf.module_app_agent.ui.activity.mine.TakeMoneyRecordActivity;

import java.util.Map;

/**
 * ARouter's routes of the group "agent".
 */
public class ARouter$$Group$$agent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/agent/MyBalanceCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyBalanceCardActivity.class, "/agent/MyBalanceCardActivity", "agent", null, -1, -2147483648));
    atlas.put("/agent/TakeMoneyRecord", RouteMeta.build(RouteType.ACTIVITY, TakeMoneyRecordActivity.class, "/agent/TakeMoneyRecord", "agent", null, -1, -2147483648));
    atlas.put("/agent/LastPrice_Observe_Detail", RouteMeta.build(RouteType.ACTIVITY, LastPriceDetailActivity.class, "/agent/LastPrice_Observe_Detail", "agent", null, -1, -2147483648));
  }
}
