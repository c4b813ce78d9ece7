/*
 * Registers a policy provider named "round_robin" with priority 5 that always reports itself as
 * available.
 */
package balancing;

import loadbalancer.PolicyProvider;

/**
 * 轮询策略
 *
 */
public final class RoundRobinPolicy extends PolicyProvider {
    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
