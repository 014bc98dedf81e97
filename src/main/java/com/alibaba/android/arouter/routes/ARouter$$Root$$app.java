package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's route root of the app: each group of paths and the table that holds it.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("agent", ARouter$$Group$$agent.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
