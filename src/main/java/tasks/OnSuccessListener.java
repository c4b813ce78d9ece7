/*
 * Callback given a successful task's result object, possibly null.
 */
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object obj);
}
