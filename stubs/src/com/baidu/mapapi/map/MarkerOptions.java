/* Stand-in for the Baidu map SDK's MarkerOptions: position, icon, anchor (fractions of the icon,
 * default bottom centre), extra info, zIndex, rotation (degrees, counter-clockwise), draggable and
 * the animation type (the stand-in shows markers without animation). */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 1f;
    private Bundle extraInfo;
    private int zIndex;
    private float rotate;
    private boolean draggable;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * The type is dropped here, unlike the SDK, which plays the drop, grow or jump animation when
     * the marker is added.
     */
    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    @Override
    Overlay build() {
        if (position == null) throw new IllegalArgumentException("marker position can not be null");
        if (icon == null) throw new IllegalArgumentException("marker icon can not be null");
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.extraInfo = extraInfo;
        marker.zIndex = zIndex;
        marker.rotate = rotate;
        marker.draggable = draggable;
        return marker;
    }
}
