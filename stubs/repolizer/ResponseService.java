/*
 * Part of the stand-in for the repository library (repolizer): told of every webservice response,
 * on the source's executor. The base does nothing; the app overrides it.
 */
package repolizer;

import repolizer.provider.webservice.NetworkResponse;

public class ResponseService {
    public void handle(Request request, NetworkResponse response) {
    }
}
