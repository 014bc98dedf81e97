/*
 * Fills the map ARouter passes in with each activity path of the "agent" group. ARouter$$Root$$app
 * maps the group name "agent" to this class, which is how ARouter reaches these entries. Each
 * entry pairs a path with the activity class it opens. The trailing null, -1 and Integer.MIN_VALUE
 * arguments are the same on every line.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_app_agent.ui.activity.mine.LastPriceDetailActivity;
import com.yf.module_app_agent.ui.activity.home.StudyLessonActivity;
import com.yf.module_app_agent.ui.activity.mine.MyBalanceCardActivity;
import com.yf.module_app_agent.ui.activity.mine.TakeMoneyRecordActivity;

import java.util.Map;

/**
 * ARouter's routes of the group "agent".
 */
public class ARouter$$Group$$agent implements IRouteGroup {
  /**
   * Keys go into a Map, so a second put with an existing path would replace the earlier activity.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path appears twice, as the map key and inside RouteMeta. Keep both equal so the lookup
    // key and the route's own record agree.
    atlas.put("/agent/ActAgentLastPrice", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.mine.AgentMyLastPriceActivity.class, "/agent/ActAgentLastPrice", "agent", null, -1, -2147483648));
    // The agent home screen. Its class is imported, so it is named without its package.
    atlas.put("/agent/ActAgentMain", RouteMeta.build(RouteType.ACTIVITY, ActAgentMainHome.class, "/agent/ActAgentMain", "agent", null, -1, -2147483648));
    // Callers navigate by this path string, not by the class name. Renaming the activity only
    // needs the class reference here changed, and the path can stay.
    atlas.put("/agent/Channel_Mine_Terminal", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.mine.ChannelMineTermimalActivity.class, "/agent/Channel_Mine_Terminal", "agent", null, -1, -2147483648));
    atlas.put("/agent/SearchResult", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.SearchResultActivity.class, "/agent/SearchResult", "agent", null, -1, -2147483648));
    // Keys are compared as exact strings, so "/agent/Terminal_Detail" and "/agent/terminal_detail"
    // would be different routes.
    atlas.put("/agent/Terminal_Detail", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity.class, "/agent/Terminal_Detail", "agent", null, -1, -2147483648));
    atlas.put("/agent/CallBackDETAIL", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity.class, "/agent/CallBackDETAIL", "agent", null, -1, -2147483648));
    atlas.put("/agent/CallBackRecord", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.CallBackRecordActivity.class, "/agent/CallBackRecord", "agent", null, -1, -2147483648));
    // The list and detail screens get separate paths, and each resolves to its own activity.
    atlas.put("/agent/HeXiao", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.HeXiaoActivity.class, "/agent/HeXiao", "agent", null, -1, -2147483648));
    atlas.put("/agent/HeXiaoDetail", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.HeXiaoDetailActivity.class, "/agent/HeXiaoDetail", "agent", null, -1, -2147483648));
    // The change-price screens span the home and search packages but share this one group.
    atlas.put("/agent/TerminalChangePrice", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity.class, "/agent/TerminalChangePrice", "agent", null, -1, -2147483648));
    atlas.put("/agent/SearchChangePriceResult", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.search.SearchChangePriceResult.class, "/agent/SearchChangePriceResult", "agent", null, -1, -2147483648));
    atlas.put("/agent/Screen_ChangePrice", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.search.ScreenChangePriceActivity.class, "/agent/Screen_ChangePrice", "agent", null, -1, -2147483648));
    atlas.put("/agent/ChangePrice_Record", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.ChangePriceRecordActivity.class, "/agent/ChangePrice_Record", "agent", null, -1, -2147483648));
    atlas.put("/agent/ChangePrice_Detail", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.ChangePriceDetailActivity.class, "/agent/ChangePrice_Detail", "agent", null, -1, -2147483648));
    // The path does not mirror the terminal subpackage, so moving the class only changes the class
    // reference.
    atlas.put("/agent/Invalid_Rate", RouteMeta.build(RouteType.ACTIVITY, com.yf.module_app_agent.ui.activity.home.terminal.AgentInvalidRateActivity.class, "/agent/Invalid_Rate", "agent", null, -1, -2147483648));
    // From here on the classes are imported, so they are named without their package.
    atlas.put("/agent/MyBalanceCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyBalanceCardActivity.class, "/agent/MyBalanceCardActivity", "agent", null, -1, -2147483648));
    atlas.put("/agent/TakeMoneyRecord", RouteMeta.build(RouteType.ACTIVITY, TakeMoneyRecordActivity.class, "/agent/TakeMoneyRecord", "agent", null, -1, -2147483648));
    atlas.put("/agent/LastPrice_Observe_Detail", RouteMeta.build(RouteType.ACTIVITY, LastPriceDetailActivity.class, "/agent/LastPrice_Observe_Detail", "agent", null, -1, -2147483648));
    // A new agent activity needs a line like these, with group "agent", for ARouter to resolve it
    // through this table.
    atlas.put("/agent/StudyLesson", RouteMeta.build(RouteType.ACTIVITY, StudyLessonActivity.class, "/agent/StudyLesson", "agent", null, -1, -2147483648));
  }
}
