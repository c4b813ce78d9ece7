// Stand-in for a library-internal class that the first commit names but doesn't hold (gRPC's LoadBalancerProvider, renamed; gRPC is not in the build); only the members the project's code calls.
package loadbalancer;

/** Names a load-balancing policy, its priority among providers of the same name, and whether it can be used. */
public abstract class PolicyProvider {
    public abstract String getPolicyName();

    public abstract int getPriority();

    public abstract boolean isAvailable();
}
