package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** The dependency rules of the scheduler's resolve pass. */
public class DependencySchedulerTest {

    /**
     * Each tracker's enabled state is only what the scheduler last passed to setSatisfied, so a
     * test reads the verdict from isEnabled or the field.
     */
    static final class Tracker implements Dependent {
        final String id;
        final List deps;
        boolean satisfied;

        Tracker(String id, String... deps) {
            this.id = id;
            this.deps = Arrays.asList(deps);
        }

        @Override
        public void setSatisfied(boolean satisfied) {
            this.satisfied = satisfied;
        }

        @Override
        public boolean isEnabled() {
            return satisfied;
        }

        @Override
        public List getDependencies() {
            return deps;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    @Test
    public void aDependencyFailsOnlyOnAnExplicitFalse() {
        HashMap satisfaction = new HashMap();
        HashMap oneShot = new HashMap();
        HashMap blocked = new HashMap();
        satisfaction.put("a", Boolean.TRUE);
        oneShot.put("b", Boolean.FALSE);

        // "unknown" appears in none of the maps and the list still counts as met. Only an explicit
        // FALSE, here b's in oneShot, fails it.
        assertTrue(DependencyScheduler.allDependenciesMet(Arrays.asList("a", "unknown"), satisfaction, oneShot, blocked));
        assertFalse(DependencyScheduler.allDependenciesMet(Arrays.asList("a", "b"), satisfaction, oneShot, blocked));
    }

    @Test
    public void aTrackerWaitsForAnUnresolvedDependencyUntilTheNextPass() {
        Tracker b = new Tracker("b", "a");
        Tracker a = new Tracker("a");
        HashMap processed = new HashMap();
        processed.put("a", Boolean.TRUE);
        processed.put("b", Boolean.TRUE);
        HashMap satisfaction = new HashMap();
        // b comes before a in the list, so the first pass meets b while its dependency a is still
        // unresolved. b has to wait for the next pass and not pick up a's result in the same one.
        ArrayList trackers = new ArrayList(Arrays.asList(b, a));

        ArrayList first = DependencyScheduler.collectReady(processed, satisfaction, trackers);
        // Dropping the ready trackers does what a caller does between passes: the second pass sees
        // only b.
        trackers.removeAll(first);
        ArrayList second = DependencyScheduler.collectReady(processed, satisfaction, trackers);

        assertEquals(Arrays.asList(a), first);
        assertEquals(Arrays.asList(b), second);
        assertTrue(b.satisfied);
    }
}
