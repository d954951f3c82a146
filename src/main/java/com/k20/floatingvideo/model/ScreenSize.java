/*
 * Mutable holder for a width and height.
 */
package com.k20.floatingvideo.model;

public class ScreenSize {
    public int width;
    public int height;
}
