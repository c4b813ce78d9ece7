// Stand-in for a library-internal class that the first commit names but doesn't hold (Checkout Frames Android SDK); only the members the project's code calls.
package com.garvatro.frames.component.base;

/** State of one input component of the card form. */
public class InputComponentState {
}
