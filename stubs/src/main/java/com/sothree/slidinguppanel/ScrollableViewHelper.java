package com.sothree.slidinguppanel;

/**
 * STAND-IN for the sliding panel library's ScrollableViewHelper (library com.sothree.slidinguppanel,
 * not served here): what a screen hands the panel to read its scrollable child's position. The
 * stand-in panel does not drag, so it only keeps the helper it is given.
 */
public class ScrollableViewHelper {
}
