/*
 * Part of the stand-in for the repository library (repolizer): told by the ResponseService it is
 * added to of every webservice response. A failed response goes to onResponse and onError (the
 * response is null when none came), a successful one to onSuccess.
 */
package repolizer;

import repolizer.provider.webservice.NetworkResponse;

public interface ApiResponseListener {
    default void onResponse(Request request, NetworkResponse response) { }
    default void onError(Request request, NetworkResponse response) { }
    default void onSuccess(Request request) { }
}
