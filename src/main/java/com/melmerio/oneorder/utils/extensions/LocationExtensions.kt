/*
 * Converts positions for Google Maps: a LatLng becomes a camera update centred on it at the given
 * zoom, and a Location becomes a LatLng with the same coordinates.
 */
package com.melmerio.oneorder.utils.extensions

import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

fun LatLng.toCameraPositionUpdate(zoom : Float): CameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(this,zoom))

fun Location.toLatLng() = LatLng(latitude, longitude)
