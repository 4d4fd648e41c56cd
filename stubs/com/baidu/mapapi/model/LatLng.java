/*
 * Stand-in for Baidu's map SDK, which no registry serves: the type of the app's location fields.
 */
package com.baidu.mapapi.model;

/**
 * No fields or constructor here, unlike Baidu's LatLng(latitude, longitude).
 */
public class LatLng {
}
