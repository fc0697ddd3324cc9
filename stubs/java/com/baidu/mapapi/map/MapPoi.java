package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK 2.x MapPoi (a POI on the base map); used as a type only. */
public class MapPoi {
}
