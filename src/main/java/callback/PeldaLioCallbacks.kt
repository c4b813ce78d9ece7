package callback

/**
 * The callback shapes of the PeldaLio SDK interface, as DefaultPeldaLioSDK implements them:
 * a result or an error (untyped), a selection (method list, intent details), and a plain action.
 */
typealias ResultHandler = (Any?) -> Unit

typealias OnSelectListener = (Any?, Any?) -> Unit

typealias Action = () -> Unit
