/* Part of the stand-in for the repository library (repolizer): a Request under the name the generated code uses. */
package repolizer;

public class GetRequest<T> extends Request {
    public GetRequest() {
    }

    public GetRequest(BaseRepository repository) {
        super(repository);
    }
}
