/* Part of the stand-in for the repository library (repolizer): a Request under the name the generated code uses. */
package repolizer;

public class DataRequestBuilder extends Request {
    public DataRequestBuilder() {
    }

    public DataRequestBuilder(BaseRepository repository) {
        super(repository);
    }
}
