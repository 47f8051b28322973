/*
 * Manages hunting areas in hunting_area_table, whose selected_by_quick_filter column is the state
 * shared between methods. advancedFilterHuntingAreas rewrites that flag on every row from a
 * caller-supplied SQL condition, and showAllHuntingAreas sets rows at 0 back to 1.
 * getHuntingAreasFromStorageForMapCount reads the rows whose flag is 1, so what it returns depends
 * on which of those two ran last. The other reads select by featureId or by a raw condition, and
 * insertHuntingAreas stores a list through executeData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import repolizer.MapDataSource;
import repolizer.DataOperation;
import repolizer.BaseRepository;
import repolizer.HttpMethod;
import repolizer.NetworkRequest;
import repolizer.DataResult;
import repolizer.StorageRequest;

public final class Generated_HuntingAreaRepository extends BaseRepository implements HuntingAreaRepository {
	public Generated_HuntingAreaRepository(MapDataSource dataSource) {
		super(dataSource);
	}

	@Override
	public DataResult<List<HuntingArea>> advancedFilterHuntingAreas(String whereClause) {
		// whereClause is inserted unquoted and must be a full SQL boolean expression. With
		// featureId = 'x', the row with that featureId gets 1 and every other row gets 0, so the
		// previous selection is replaced entirely; rows where the expression is NULL fall to ELSE
		// and get 0.
		String _databaseQuery ="UPDATE hunting_area_table SET selected_by_quick_filter = (CASE WHEN :whereExp THEN 1 ELSE 0 END)".replace(":whereExp", "" + whereClause);

		TypeToken<DataResult<List<HuntingArea>>> _returnType = new TypeToken<DataResult<List<HuntingArea>>>() {};

		StorageRequest _request = new StorageRequest();
		_request.setRepositoryClass(HuntingAreaRepository.class);
		_request.setReturnType(_returnType);

		// An UPDATE operation carries its statement through setUpdateQuery and sets no data
		// object.
		_request.setOperation(DataOperation.UPDATE);

		_request.setUpdateQuery(_databaseQuery);
		_request.setTableName("");
		_request.setSynchronous(false);

		 { return (DataResult<List<HuntingArea>>) super.executeData(_request, _returnType.getType()); }
	}

	@Override
	public DataResult<List<HuntingArea>> getHuntingAreasByAdvancedFilter(String whereClause) {
		String _apiPath ="";
		// Only the featureId column is selected, and the same raw whereClause rule applies.
		// Passing the clause last given to advancedFilterHuntingAreas reads exactly the rows that
		// call set to 1.
		String _databaseQuery ="SELECT featureId FROM hunting_area_table WHERE :whereExp".replace(":whereExp", "" + whereClause);
		String _cacheKey ="";

		TypeToken<DataResult<List<HuntingArea>>> _returnType = new TypeToken<DataResult<List<HuntingArea>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(HuntingAreaRepository.class);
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

		return (DataResult<List<HuntingArea>>) super.executeGet(_request, _returnType.getType());
	}

	/**
	 * Runs the same query as getSelectedHuntingArea, including the quote doubling, but returns
	 * LiveData because returnLiveData is true.
	 */
	@Override
	public LiveData<List<HuntingArea>> getHuntingAreasByFeatureId(String input) {
		String _apiPath ="";
		// The id sits inside a quoted SQL literal, so single quotes are doubled
		String _databaseQuery ="SELECT * FROM hunting_area_table WHERE featureId = ':featureId'".replace(":featureId", ("" + input).replace("'", "''"));
		String _cacheKey ="";

		TypeToken<LiveData<List<HuntingArea>>> _returnType = new TypeToken<LiveData<List<HuntingArea>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(HuntingAreaRepository.class);
		_request.setAuthenticated(false);
		_request.setUseDatabase(true);
		_request.setReturnLiveData(true);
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

		return (LiveData<List<HuntingArea>>) super.executeGet(_request, _returnType.getType());
	}

	@Override
	public LiveData<List<HuntingArea>> getHuntingAreasFromStorageForMapCount() {
		String _apiPath ="";
		// Only db_id is selected, and only from rows whose flag is 1, which is enough to count the
		// selected areas.
		String _databaseQuery ="SELECT db_id FROM hunting_area_table WHERE selected_by_quick_filter = 1";
		String _cacheKey ="";

		TypeToken<LiveData<List<HuntingArea>>> _returnType = new TypeToken<LiveData<List<HuntingArea>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(HuntingAreaRepository.class);
		_request.setAuthenticated(false);
		_request.setUseDatabase(true);
		_request.setReturnLiveData(true);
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

		return (LiveData<List<HuntingArea>>) super.executeGet(_request, _returnType.getType());
	}

	/**
	 * Returns a one-shot DataResult version of getHuntingAreasByFeatureId, with returnLiveData
	 * false.
	 */
	@Override
	public DataResult<List<HuntingArea>> getSelectedHuntingArea(String input) {
		String _apiPath ="";
		// The id sits inside a quoted SQL literal, so single quotes are doubled
		String _databaseQuery ="SELECT * FROM hunting_area_table WHERE featureId = ':featureId'".replace(":featureId", ("" + input).replace("'", "''"));
		String _cacheKey ="";

		TypeToken<DataResult<List<HuntingArea>>> _returnType = new TypeToken<DataResult<List<HuntingArea>>>() {};

		NetworkRequest _request = new NetworkRequest(this);
		_request.setMethod(HttpMethod.GET);
		_request.setReturnType(_returnType);
		_request.setPath(_apiPath);

		_request.setRepositoryClass(HuntingAreaRepository.class);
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

		return (DataResult<List<HuntingArea>>) super.executeGet(_request, _returnType.getType());
	}

	@Override
	public DataResult<List<HuntingArea>> insertHuntingAreas(List<HuntingArea> inputList) {
		TypeToken<DataResult<List<HuntingArea>>> _returnType = new TypeToken<DataResult<List<HuntingArea>>>() {};

		StorageRequest _request = new StorageRequest();
		_request.setRepositoryClass(HuntingAreaRepository.class);
		_request.setReturnType(_returnType);

		_request.setOperation(DataOperation.INSERT);

		_request.setCacheKey("");
		_request.setTableName("");
		_request.setSynchronous(false);

		// The whole list is set as one data item of an INSERT, with empty cache key and table
		// name.
		_request.setData(inputList);

		return (DataResult<List<HuntingArea>>) super.executeData(_request, _returnType.getType());
	}

	@Override
	public DataResult<List<HuntingArea>> showAllHuntingAreas() {
		TypeToken<DataResult<List<HuntingArea>>> _returnType = new TypeToken<DataResult<List<HuntingArea>>>() {};

		StorageRequest _request = new StorageRequest();
		_request.setRepositoryClass(HuntingAreaRepository.class);
		_request.setReturnType(_returnType);

		_request.setOperation(DataOperation.UPDATE);

		// Only rows at 0 are touched. Rows already at 1 stay as they are, and rows holding NULL
		// fail = 0, so they keep NULL and stay out of the map count query.
		_request.setUpdateQuery("UPDATE hunting_area_table SET selected_by_quick_filter = 1 WHERE selected_by_quick_filter = 0");
		_request.setTableName("");

		_request.setSynchronous(false);

		 { return (DataResult<List<HuntingArea>>) super.executeData(_request, _returnType.getType()); }
	}

}
