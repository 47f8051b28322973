/* Part of the stand-in for the repository library (repolizer): what a webservice call gave. */
package repolizer.provider.webservice;

public class NetworkResponse {
    public enum Status { SUCCESS, FAILED, NETWORK_ERROR }

    private final String body;
    private final Status status;
    private final String url;
    private final int code;

    public NetworkResponse(String body, Status status, String url, int code) {
        this.body = body;
        this.status = status;
        this.url = url;
        this.code = code;
    }

    public String getBody() { return body; }
    public Status getError() { return status; }
    public String getUrl() { return url; }
    public int getCode() { return code; }
    public boolean isSuccessful() { return status == Status.SUCCESS; }
}
