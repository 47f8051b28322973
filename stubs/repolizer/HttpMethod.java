/* Part of the stand-in for the repository library (repolizer): the HTTP method of a request. */
package repolizer;

public enum HttpMethod { GET, POST, PUT, DELETE }
