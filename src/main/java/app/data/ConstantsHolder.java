/*
 * Holds one shared default InitialConfigAlt, built once from arguments 25 and 0.
 */
package app.data;

import app.barcode.encode.InitialConfigAlt;

public abstract class ConstantsHolder {
    public static final InitialConfigAlt defaultSize = new InitialConfigAlt(25, 0);
}
