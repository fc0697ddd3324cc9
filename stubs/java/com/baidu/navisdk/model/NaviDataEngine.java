package com.baidu.navisdk.model;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu Navi SDK NaviDataEngine: the model registry, by simple class name. */
public class NaviDataEngine {
    private static final NaviDataEngine INSTANCE = new NaviDataEngine();
    private final Map<String, Object> models = new HashMap<String, Object>();

    private NaviDataEngine() {
        models.put(RoutePlanModel.class.getSimpleName(), new RoutePlanModel());
    }

    public static NaviDataEngine getInstance() {
        return INSTANCE;
    }

    public Object getModel(String name) {
        return models.get(name);
    }
}
