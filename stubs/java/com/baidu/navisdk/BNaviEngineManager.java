package com.baidu.navisdk;

/** Stand-in for the Baidu Navi SDK BNaviEngineManager; only its engine-start listener is used. */
public class BNaviEngineManager {

    public interface NaviEngineInitListener {
        void engineInitStart();

        void engineInitSuccess();

        void engineInitFail();
    }
}
