/*
 * The five states a bottom-sheet panel can be in, including mid-drag.
 */
package bottomsheet;

public enum PanelState {

  EXPANDED,
  COLLAPSED,
  ANCHORED,
  HIDDEN,
  DRAGGING
}
