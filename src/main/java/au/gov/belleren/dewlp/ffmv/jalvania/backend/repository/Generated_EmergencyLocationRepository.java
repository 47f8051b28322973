/*
 * Gives access to stored emergency locations: getAllEmergencyLocations builds a NetworkRequest
 * with a SQL query and passes it to executeGet of BaseRepository. insertEmergencyLocation builds a
 * StorageRequest carrying the new object and passes it to executeData. Both methods tag their
 * request with EmergencyLocationRepository.class. The casts on their return values rely on
 * BaseRepository producing the type named in the matching TypeToken.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import repolizer.MapDataSource;
import repolizer.DataOperation;
import repolizer.BaseRepository;
import repolizer.HttpMethod;
import repolizer.NetworkRequest;
import repolizer.DataResult;
import repolizer.StorageRequest;

public final class Generated_EmergencyLocationRepository extends BaseRepository implements EmergencyLocationRepository {
	public Generated_EmergencyLocationRepository(MapDataSource dataSource) {
		super(dataSource);
	}

	@Override
	public LiveData<List<EmergencyLocation>> getAllEmergencyLocations() {
		String _apiPath ="";
		// The query yields at most ten rows, newest saved_time first: with 3 stored rows all 3
		// come back, and with 25 only the 10 most recent.
		String _databaseQuery ="SELECT * FROM emergency_location_table ORDER BY saved_time DESC LIMIT 10";
		String _cacheKey ="";

		TypeToken<LiveData<List<EmergencyLocation>>> _returnType = new TypeToken<LiveData<List<EmergencyLocation>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(EmergencyLocationRepository.class);
		_request.setAuthenticated(false);
		_request.setUseDatabase(true);
		// returnLiveData is true to match the declared LiveData return type that the final cast
		// assumes.
		_request.setReturnLiveData(true);
		_request.setPaginated(false);

		_request.setCacheKey(_cacheKey);
		_request.setQuery(_databaseQuery);

		_request.setDeleteQuery("");
		_request.setResponseKey("");

		// Long.MAX_VALUE for both max age and max stale is the largest limit a long can hold.
		_request.setMaxAge(Long.MAX_VALUE);
		_request.setMaxStale(Long.MAX_VALUE);
		_request.setCacheResponse(true);
		_request.setRunInBackground(true);
		_request.setForceRefresh(false);

		return (LiveData<List<EmergencyLocation>>) super.executeGet(_request, _returnType.getType());
	}

	@Override
	public DataResult<EmergencyLocation> insertEmergencyLocation(EmergencyLocation input) {
		TypeToken<DataResult<EmergencyLocation>> _returnType = new TypeToken<DataResult<EmergencyLocation>>() {};

		StorageRequest _request = new StorageRequest();
		_request.setRepositoryClass(EmergencyLocationRepository.class);
		_request.setReturnType(_returnType);

		// The caller's object is set unchanged as the data of an INSERT, with empty cache key and
		// table name and synchronous off.
		_request.setOperation(DataOperation.INSERT);

		_request.setCacheKey("");
		_request.setTableName("");
		_request.setSynchronous(false);

		_request.setData(input);

		return (DataResult<EmergencyLocation>) super.executeData(_request, _returnType.getType());
	}

}
