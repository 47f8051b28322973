/*
 * Sends user feedback as one POST to /feedback through executeCud of BaseRepository. The form
 * fields are added to the request first and the file parts second, with authentication off and
 * useDatabase false.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import app.feedback.model.FilePart;
import app.feedback.model.FormField;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.HttpMethod;
import repolizer.NetworkRequest;
import repolizer.DataResult;

public final class Generated_FeedbackRepository extends BaseRepository implements FeedbackRepository {
	public Generated_FeedbackRepository(MapDataSource dataSource) {
		super(dataSource);
	}

	@Override
	public DataResult<String> sendFeedback(List<FormField> inputApp, List<FilePart> inputApp2) {
		TypeToken<DataResult<String>> _returnType = new TypeToken<DataResult<String>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setRepositoryClass(FeedbackRepository.class);
		_request.setMethod(HttpMethod.POST);
		_request.setReturnType(_returnType);

		// Set input field(s)
		_request.setAuthenticated(false);
		_request.setPath("/feedback");
		_request.setUseDatabase(false);
		// Form fields are added before file parts; both lists are passed to addParts as they
		// stand.
		_request.addParts(inputApp);
		_request.addParts(inputApp2);

		// This POST goes through executeCud rather than executeGet, and its result carries a
		// String.
		return (DataResult<String>) super.executeCud(_request, _returnType.getType());
	}

}
