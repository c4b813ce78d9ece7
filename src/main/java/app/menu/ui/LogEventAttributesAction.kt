package app.menu.ui

import com.ixravel.base.BaseActivity

/**
 * Logs one event with its attributes and metric on the host activity (the last argument is the
 * caller's action index and changes nothing here).
 */
class LogEventAttributesAction(
    private val event: String?,
    private val attributes: HashMap<String, String>?,
    private val metricName: String?,
    private val metricValue: Double,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * The target must be a BaseActivity; any other object throws ClassCastException. kind is never
     * read.
     */
    override fun invoke(target: Any) {
        (target as BaseActivity).logEventAttributesMetric(event, attributes, metricName, metricValue)
    }
}
