/* Part of the stand-in for the repository library (repolizer): a Request under the name the generated code uses. */
package repolizer;

public class GetRequestBuilder extends Request {
    public GetRequestBuilder() {
    }

    public GetRequestBuilder(BaseRepository repository) {
        super(repository);
    }
}
