/*
 * Gives collectReady a job's id, dependency ids and isEnabled(), and takes back the result through
 * setSatisfied.
 */
package dispatch;

import java.util.List;

public interface Dependent {

    void setSatisfied(boolean satisfied);

    boolean isEnabled();

    List getDependencies();

    String getId();
}
