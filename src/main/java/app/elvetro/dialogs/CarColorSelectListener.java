/*
 * Callbacks that tell a car color dialog's owner about a chosen color and about closing.
 */
package app.elvetro.dialogs;

public interface CarColorSelectListener {

    void onColorSelected(String color);

    void onClose();
}
