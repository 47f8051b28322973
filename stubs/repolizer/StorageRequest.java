/* Part of the stand-in for the repository library (repolizer): a Request under the name the generated code uses. */
package repolizer;

public class StorageRequest extends Request {
    public StorageRequest() {
    }

    public StorageRequest(BaseRepository repository) {
        super(repository);
    }
}
