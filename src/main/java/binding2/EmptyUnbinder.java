/*
 * Butter Knife Unbinder whose unbind call does nothing.
 */
package binding2;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {

    @Override
    public void unbind() {
    }
}
