package com.baidu.navisdk.comapi.base;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu Navi SDK BNSubject: an observer registry. */
public class BNSubject {
    private final List<BNObserver> observers = new ArrayList<BNObserver>();

    public void addObserver(BNObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(BNObserver observer) {
        observers.remove(observer);
    }

    public void notifyObservers(int type, int event, Object arg) {
        for (BNObserver observer : new ArrayList<BNObserver>(observers)) {
            observer.update(this, type, event, arg);
        }
    }
}
