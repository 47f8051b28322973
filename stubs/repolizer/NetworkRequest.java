/* Part of the stand-in for the repository library (repolizer): a Request under the name the generated code uses. */
package repolizer;

public class NetworkRequest extends Request {
    public NetworkRequest() {
    }

    public NetworkRequest(BaseRepository repository) {
        super(repository);
    }
}
