/*
 * Reads and writes feature detail records for map features. getFeatureDetail builds a REST path, a
 * SQL select and a matching SQL delete for one id. getFeatureDetails reads several ids with SQL
 * only. getFeatureDetailsForOfflineRegion builds a bounding-box query string, sets no SQL and
 * turns useDatabase off. insertFeatureDetails stores a list through executeData, and insertCache
 * hands a string to executeCache, so every read goes through executeGet and every write through
 * one of those two.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import repolizer.MapDataSource;
import repolizer.DataOperation;
import repolizer.BaseRepository;
import repolizer.HttpMethod;
import repolizer.NetworkRequest;
import repolizer.DataResult;
import repolizer.StorageRequest;

public final class Generated_FeatureDetailMapFeatureRepository extends BaseRepository implements FeatureDetailMapFeatureRepository {
	public Generated_FeatureDetailMapFeatureRepository(MapDataSource dataSource) {
		super(dataSource);
	}

	@Override
	public DataResult<FeatureDetailMapFeature> getFeatureDetail(String input) {
		// The id goes into the path unescaped: input 42 gives /feature/42, and a null input gives
		// /feature/null because string concatenation turns null into that text.
		String _apiPath ="/feature/:featureId".replace(":featureId", "" + input);
		// The id sits inside a quoted SQL literal, so single quotes are doubled
		String _databaseQuery ="SELECT * FROM feature_detail_table WHERE id = ':featureId'".replace(":featureId", ("" + input).replace("'", "''"));
		// Built with the same template and quote doubling as the select, so the delete targets
		// exactly the rows the select reads; for input a'b both end in id = 'a''b'.
		String _retryDatabaseQuery ="DELETE FROM feature_detail_table WHERE id = ':featureId'".replace(":featureId", ("" + input).replace("'", "''"));
		String _cacheKey ="";

		TypeToken<DataResult<FeatureDetailMapFeature>> _returnType = new TypeToken<DataResult<FeatureDetailMapFeature>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(FeatureDetailMapFeatureRepository.class);
		_request.setAuthenticated(false);
		_request.setUseDatabase(true);
		_request.setReturnLiveData(false);
		_request.setPaginated(false);

		_request.setCacheKey(_cacheKey);
		_request.setQuery(_databaseQuery);

		// Unlike the other reads in this file, this one hands BaseRepository a delete statement
		// for the same id.
		_request.setDeleteQuery(_retryDatabaseQuery);
		_request.setResponseKey("");

		// The product is 86,400,000, one day if the unit is milliseconds; the 1000L operand makes
		// it a long. The max stale below, 2,592,000,000, is 30 times that value.
		_request.setMaxAge(1 * 24 * 60 * 60 * 1000L);
		_request.setMaxStale(2592000000L);
		_request.setCacheResponse(true);
		_request.setRunInBackground(true);
		_request.setForceRefresh(false);

		return (DataResult<FeatureDetailMapFeature>) super.executeGet(_request, _returnType.getType());
	}

	@Override
	public DataResult<List<FeatureDetailMapFeature>> getFeatureDetails(String input) {
		String _apiPath ="";
		// The input replaces :featureIds as it stands, with no quoting or escaping, so the caller
		// must pass a ready SQL list: 'a','b' gives WHERE id IN ('a','b').
		String _databaseQuery ="SELECT * FROM feature_detail_table WHERE id IN (:featureIds)".replace(":featureIds", "" + input);
		String _cacheKey ="";

		TypeToken<DataResult<List<FeatureDetailMapFeature>>> _returnType = new TypeToken<DataResult<List<FeatureDetailMapFeature>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(FeatureDetailMapFeatureRepository.class);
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

		return (DataResult<List<FeatureDetailMapFeature>>) super.executeGet(_request, _returnType.getType());
	}

	@Override
	public DataResult<List<FeatureDetailMapFeature>> getFeatureDetailsForOfflineRegion(String input1, String input2, String input3, String input4, String input5) {
		StringBuilder _apiPath = new StringBuilder("/offlineregion");

		// _firstQueryDone picks the separator: while it is false the first parameter gets ?, and
		// once it is set true every later one gets &.
		boolean _firstQueryDone = false;

		_apiPath.append(_firstQueryDone ? "&" : "?");
		_apiPath.append("ne_latitude=" + input1);
		_firstQueryDone = true;
		_apiPath.append(_firstQueryDone ? "&" : "?");
		_apiPath.append("ne_longitude=" + input2);
		_firstQueryDone = true;
		_apiPath.append(_firstQueryDone ? "&" : "?");
		_apiPath.append("sw_latitude=" + input3);
		_firstQueryDone = true;
		_apiPath.append(_firstQueryDone ? "&" : "?");
		_apiPath.append("sw_longitude=" + input4);
		_firstQueryDone = true;
		_apiPath.append(_firstQueryDone ? "&" : "?");
		_apiPath.append("limit=" + input5);
		_firstQueryDone = true;

		String _databaseQuery ="";
		String _cacheKey ="";

		TypeToken<DataResult<List<FeatureDetailMapFeature>>> _returnType = new TypeToken<DataResult<List<FeatureDetailMapFeature>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		// With inputs -37.8, 145.0, -38.0, 144.9 and 50 the path becomes
		// /offlineregion?ne_latitude=-37.8&ne_longitude=145.0&sw_latitude=-38.0&sw_longitude=144.9&limit=50,
		// and no value is URL-encoded.
		_request.setPath(_apiPath.toString());

		_request.setRepositoryClass(FeatureDetailMapFeatureRepository.class);
		_request.setAuthenticated(false);
		// No SQL query is set for this read and useDatabase is false.
		_request.setUseDatabase(false);
		_request.setReturnLiveData(false);
		_request.setPaginated(false);

		_request.setCacheKey(_cacheKey);
		_request.setQuery(_databaseQuery);

		_request.setDeleteQuery("");
		_request.setResponseKey("");

		_request.setMaxAge(Long.MAX_VALUE);
		_request.setMaxStale(Long.MAX_VALUE);

		// The same five values, in the same order as in the path, are also registered as named
		// query parameters on the request.
		_request.addQueryParameter("ne_latitude", input1);
		_request.addQueryParameter("ne_longitude", input2);
		_request.addQueryParameter("sw_latitude", input3);
		_request.addQueryParameter("sw_longitude", input4);
		_request.addQueryParameter("limit", input5);
		_request.setCacheResponse(true);
		_request.setRunInBackground(true);
		_request.setForceRefresh(false);

		return (DataResult<List<FeatureDetailMapFeature>>) super.executeGet(_request, _returnType.getType());
	}

	@Override
	public DataResult<Boolean> insertCache(String input) {
		TypeToken<DataResult<Boolean>> _returnType = new TypeToken<DataResult<Boolean>>() {};

		StorageRequest _request = new StorageRequest();

		// The cache calls setCacheOperation and setCacheData are used here instead of setOperation
		// and setData, and the request goes to executeCache instead of executeData.
		_request.setCacheOperation(DataOperation.INSERT);
		_request.setRepositoryClass(FeatureDetailMapFeatureRepository.class);
		_request.setReturnType(new TypeToken<DataResult<Boolean>>() {});

		_request.setCacheData(input);

		return (DataResult<Boolean>) super.executeCache(_request, _returnType.getType());
	}

	@Override
	public DataResult<List<FeatureDetailMapFeature>> insertFeatureDetails(List<FeatureDetailMapFeature> inputList) {
		TypeToken<DataResult<List<FeatureDetailMapFeature>>> _returnType = new TypeToken<DataResult<List<FeatureDetailMapFeature>>>() {};

		StorageRequest _request = new StorageRequest();
		_request.setRepositoryClass(FeatureDetailMapFeatureRepository.class);
		_request.setReturnType(_returnType);

		// The whole list is set as one data item of an INSERT, with empty cache key and table name
		// as in the other inserts.
		_request.setOperation(DataOperation.INSERT);

		_request.setCacheKey("");
		_request.setTableName("");
		_request.setSynchronous(false);

		_request.setData(inputList);

		return (DataResult<List<FeatureDetailMapFeature>>) super.executeData(_request, _returnType.getType());
	}

}
