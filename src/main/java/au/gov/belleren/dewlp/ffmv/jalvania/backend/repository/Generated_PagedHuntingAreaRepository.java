/*
 * Returns a paged, observable list of stored hunting areas whose stored bounds the SQL compares
 * with a map viewport given by four coordinates. The method writes each coordinate into a fixed
 * SQL template and sends a storage-only LiveData query to executeGet. The result is a LiveData of
 * PagedList, so the caller observes pages, not a whole list. Only rows with
 * selected_by_quick_filter = 1 are considered, so the quick filter has to have marked rows before
 * this query returns anything.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.HttpMethod;
import repolizer.QueryRequest;

/**
 * Generated implementation for repository {@link PagedHuntingAreaRepository}.
 */
public final class Generated_PagedHuntingAreaRepository extends BaseRepository implements PagedHuntingAreaRepository {
  /**
   * The class keeps no state; the data source passed here is held by BaseRepository for
   * executeGet.
   */
  public Generated_PagedHuntingAreaRepository(final MapDataSource config) {
    super(config);
  }

  /**
   * Generated code for method 'PagedHuntingAreaRepository.getHuntingAreasFromStorageForVisibleRegion'.
   * @param boundsNorth (Fixed argument).
   * @param boundsEast (Fixed argument).
   * @param boundsSouth (Fixed argument).
   * @param boundsWest (Fixed argument).
   * @return LiveData result.
   */
  @Override
  public LiveData<PagedList<HuntingAreaItem>> getHuntingAreasFromStorageForVisibleRegion(
      final double boundsNorth, final double boundsEast, final double boundsSouth,
      final double boundsWest) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM hunting_area_table WHERE selected_by_quick_filter = 1 AND (boundsNorth <= :regionBoundsNorth OR boundsSouth <= :regionBoundsNorth) AND (boundsEast <= :regionBoundsEast OR boundsWest <= :regionBoundsEast) AND (boundsSouth >= :regionBoundsSouth OR boundsNorth >= :regionBoundsNorth) AND (boundsWest >= :regionBoundsWest OR boundsEast >= :regionBoundsEast) ORDER BY name";
    // Replace arguments (if any) in fixed query
    fixedSql = fixedSql.replace(":regionBoundsNorth", "" + boundsNorth);
    // Each replace changes every occurrence of its placeholder; :regionBoundsNorth, for instance,
    // appears four times in the template. No placeholder name is a prefix of another, so the order
    // of these four calls does not change the result.
    fixedSql = fixedSql.replace(":regionBoundsEast", "" + boundsEast);
    fixedSql = fixedSql.replace(":regionBoundsSouth", "" + boundsSouth);
    // "" + double uses Double.toString, so -37.81 becomes "-37.81", while very small or very large
    // magnitudes come out in exponent form such as "1.0E-4", which SQLite still reads as a number.
    fixedSql = fixedSql.replace(":regionBoundsWest", "" + boundsWest);
    //endregion
    final Type resultType = new TypeToken<LiveData<PagedList<HuntingAreaItem>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<PagedList<HuntingAreaItem>>>() {});
    request.setPath("");
    request.setRepository(PagedHuntingAreaRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    // Sorting by name is written into the SQL, and setOrderBy below stays empty, so any change to
    // the order has to be made in fixedSql.
    request.setSql(fixedSql);
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    // The cast relies on executeGet returning the LiveData<PagedList<HuntingAreaItem>> described
    // by resultType. Each new viewport needs a new call, because the coordinates are fixed into
    // the SQL text.
    return (LiveData<PagedList<HuntingAreaItem>>) executeGet(request, resultType);
  }
}
