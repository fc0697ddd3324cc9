package com.baidu.navisdk.model.datastruct;

/** Stand-in for the Baidu Navi SDK SensorData; used as a type only. */
public class SensorData {
}
