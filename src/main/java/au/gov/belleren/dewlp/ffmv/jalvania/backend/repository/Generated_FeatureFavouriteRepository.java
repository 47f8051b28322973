/*
 * Keeps the user's favourite features in feature_favourite_table. deleteFeatureFavourite and
 * insertFeatureFavourite change the table through a StorageRequest and executeData.
 * getAllFeatureFavourites and hasFeatureFavouriteForFeatureId read it through a NetworkRequest
 * with an empty API path and executeGet. The delete and the lookup fill the same feature_id
 * template with the same quote doubling, so the rows found for an id are the rows a delete for
 * that id removes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import repolizer.MapDataSource;
import repolizer.DataOperation;
import repolizer.BaseRepository;
import repolizer.HttpMethod;
import repolizer.NetworkRequest;
import repolizer.DataResult;
import repolizer.StorageRequest;

public final class Generated_FeatureFavouriteRepository extends BaseRepository implements FeatureFavouriteRepository {
	public Generated_FeatureFavouriteRepository(MapDataSource dataSource) {
		super(dataSource);
	}

	/**
	 * Removes every row whose feature_id matches: for input O'Neil the statement ends feature_id =
	 * 'O''Neil', and a null input matches the literal text null.
	 */
	@Override
	public DataResult<FeatureFavourite> deleteFeatureFavourite(String input) {
		// The id sits inside a quoted SQL literal, so single quotes are doubled
		String _databaseQuery ="DELETE FROM feature_favourite_table WHERE feature_id = ':featureId'".replace(":featureId", ("" + input).replace("'", "''"));

		TypeToken<DataResult<FeatureFavourite>> _returnType = new TypeToken<DataResult<FeatureFavourite>>() {};

		StorageRequest _request = new StorageRequest();
		_request.setRepositoryClass(FeatureFavouriteRepository.class);
		_request.setReturnType(_returnType);

		// A DELETE operation carries its statement through setDeleteQuery and sets no data object.
		_request.setOperation(DataOperation.DELETE);

		_request.setDeleteQuery(_databaseQuery);
		_request.setTableName("");
		_request.setSynchronous(false);

		 { return (DataResult<FeatureFavourite>) super.executeData(_request, _returnType.getType()); }
	}

	@Override
	public DataResult<List<FeatureFavourite>> getAllFeatureFavourites() {
		String _apiPath ="";
		// The query has no filter and no ORDER BY, so row order is not fixed by the query.
		String _databaseQuery ="SELECT * FROM feature_favourite_table";
		String _cacheKey ="";

		TypeToken<DataResult<List<FeatureFavourite>>> _returnType = new TypeToken<DataResult<List<FeatureFavourite>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(FeatureFavouriteRepository.class);
		_request.setAuthenticated(false);
		_request.setUseDatabase(true);
		_request.setReturnLiveData(false);
		_request.setPaginated(false);

		_request.setCacheKey(_cacheKey);
		_request.setQuery(_databaseQuery);

		_request.setDeleteQuery("");
		_request.setResponseKey("");

		_request.setMaxAge(Long.MAX_VALUE);
		_request.setMaxStale(Long.MAX_VALUE);
		_request.setCacheResponse(true);
		_request.setRunInBackground(true);
		_request.setForceRefresh(false);

		return (DataResult<List<FeatureFavourite>>) super.executeGet(_request, _returnType.getType());
	}

	/**
	 * Returns the matching rows, not a boolean; the SELECT yields zero rows when no favourite has
	 * the given feature_id.
	 */
	@Override
	public DataResult<List<FeatureFavourite>> hasFeatureFavouriteForFeatureId(String input) {
		String _apiPath ="";
		// The id sits inside a quoted SQL literal, so single quotes are doubled
		String _databaseQuery ="SELECT * FROM feature_favourite_table WHERE feature_id = ':featureId'".replace(":featureId", ("" + input).replace("'", "''"));
		String _cacheKey ="";

		TypeToken<DataResult<List<FeatureFavourite>>> _returnType = new TypeToken<DataResult<List<FeatureFavourite>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(FeatureFavouriteRepository.class);
		_request.setAuthenticated(false);
		_request.setUseDatabase(true);
		_request.setReturnLiveData(false);
		_request.setPaginated(false);

		_request.setCacheKey(_cacheKey);
		_request.setQuery(_databaseQuery);

		_request.setDeleteQuery("");
		_request.setResponseKey("");

		_request.setMaxAge(Long.MAX_VALUE);
		_request.setMaxStale(Long.MAX_VALUE);
		_request.setCacheResponse(true);
		_request.setRunInBackground(true);
		_request.setForceRefresh(false);

		return (DataResult<List<FeatureFavourite>>) super.executeGet(_request, _returnType.getType());
	}

	/**
	 * Stores the single favourite passed in as the data of an INSERT.
	 */
	@Override
	public DataResult<FeatureFavourite> insertFeatureFavourite(FeatureFavourite inputSingle) {
		TypeToken<DataResult<FeatureFavourite>> _returnType = new TypeToken<DataResult<FeatureFavourite>>() {};

		StorageRequest _request = new StorageRequest();
		_request.setRepositoryClass(FeatureFavouriteRepository.class);
		_request.setReturnType(_returnType);

		_request.setOperation(DataOperation.INSERT);

		_request.setCacheKey("");
		_request.setTableName("");
		// Synchronous is off, as in the delete above.
		_request.setSynchronous(false);

		_request.setData(inputSingle);

		 { return (DataResult<FeatureFavourite>) super.executeData(_request, _returnType.getType()); }
	}

}
