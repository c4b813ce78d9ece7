// Stand-in for a library-internal class that the first commit names but doesn't hold
// (ktor's default response validation, the block addDefaultResponseValidation adds); only the
// members the project's code calls.
package mm

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey

// ktor keeps its key internal; keys are equal by name, so this one reads the same attribute.
private val ExpectSuccessAttributeKey = AttributeKey<Boolean>("ExpectSuccessAttributeKey")

/** Throws the response exception that matches a non-2xx status when the call expects success. */
class i_2(completion: Any?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        if (!response.call.attributes.getOrNull(ExpectSuccessAttributeKey).let { it == true }) {
            return
        }
        val statusCode = response.status.value
        if (statusCode < 300) {
            return
        }
        // Unlike ktor, the call is neither saved nor marked validated, and any read failure gives
        // this text.
        val text = try {
            response.bodyAsText()
        } catch (e: Exception) {
            "<body failed decoding>"
        }
        when (statusCode) {
            in 300..399 -> throw RedirectResponseException(response, text)
            in 400..499 -> throw ClientRequestException(response, text)
            in 500..599 -> throw ServerResponseException(response, text)
            else -> throw ResponseException(response, text)
        }
    }
}
