package com.baidu.navisdk.model.datastruct;

/** Stand-in for the Baidu Navi SDK LocData; used as a type only. */
public class LocData {
}
