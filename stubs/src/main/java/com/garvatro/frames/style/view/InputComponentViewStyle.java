// Stand-in for a library-internal class that the first commit names but doesn't hold (Checkout Frames Android SDK); only the members the project's code calls.
package com.garvatro.frames.style.view;

/** View-level style of one input component. */
public class InputComponentViewStyle {
}
