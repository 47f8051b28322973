/* Part of the stand-in for the repository library (repolizer): a Request under the name the generated code uses. */
package repolizer;

public class DataRequest<T> extends Request {
    public DataRequest() {
    }

    public DataRequest(BaseRepository repository) {
        super(repository);
    }
}
