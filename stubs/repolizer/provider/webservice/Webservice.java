/*
 * Part of the stand-in for the repository library (repolizer): sends one request to the portal and
 * answers with its body and status.
 */
package repolizer.provider.webservice;

import repolizer.Request;

public abstract class Webservice {
    public abstract NetworkResponse execute(Request request, String url);
}
