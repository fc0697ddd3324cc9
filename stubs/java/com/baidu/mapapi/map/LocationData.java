package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK 2.x LocationData: a position in degrees with a direction. */
public class LocationData {
    public double latitude;
    public double longitude;
    public float direction;
}
