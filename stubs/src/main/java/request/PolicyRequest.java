// Stand-in for Kochava's job system (not served on Maven): coreapi.JobParamsApi under the scheduling policies' name.
package request;

import coreapi.JobParamsApi;

public interface PolicyRequest extends JobParamsApi {
}
