package com.baidu.mapapi.search;

/** Stand-in for the Baidu Map SDK 2.x MKSuggestionResult; used as a type only. */
public class MKSuggestionResult {
}
