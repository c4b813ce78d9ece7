// Stand-in for a library-internal class that the first commit names but doesn't hold
// (the payment SDK's request that runs on its repository's executor and reports the API version it
// was made for to its success listener); only the members the project's code calls.
package c2

import java.util.concurrent.Executor

class i_2(
    private val runner: Executor,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (Any?) -> Unit,
    private val version: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        runner.execute { onSuccess(version) }
    }
}
