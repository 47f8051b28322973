/* Part of the stand-in for the repository library (repolizer): a Request under the name the generated code uses. */
package repolizer;

public class QueryRequest extends Request {
    public QueryRequest() {
    }

    public QueryRequest(BaseRepository repository) {
        super(repository);
    }
}
