/*
 * Returns a paged, observable list of stored track start sites whose stored bounds the SQL
 * compares with a map viewport given by four coordinates. The four doubles are written into a
 * fixed SQL template, and the query is sent to executeGet as a storage-only LiveData request. The
 * template also requires selected_by_quick_filter = 1 and leaves out rows whose for_tftt is
 * exactly 'true'. It sorts by property_name. The caller observes pages through the returned
 * LiveData<PagedList>.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.HttpMethod;
import repolizer.QueryRequest;

/**
 * Generated implementation for repository {@link PagedTrackStartSiteRepository}.
 */
public final class Generated_PagedTrackStartSiteRepository extends BaseRepository implements PagedTrackStartSiteRepository {
  /**
   * No fields are declared; BaseRepository keeps the data source used by executeGet.
   */
  public Generated_PagedTrackStartSiteRepository(final MapDataSource config) {
    super(config);
  }

  /**
   * Generated code for method 'PagedTrackStartSiteRepository.getTrackStartSiteFromStorageForVisibleRegion'.
   * @param boundsNorth (Fixed argument).
   * @param boundsEast (Fixed argument).
   * @param boundsSouth (Fixed argument).
   * @param boundsWest (Fixed argument).
   * @return LiveData result.
   */
  @Override
  public LiveData<PagedList<TrackStartSiteItem>> getTrackStartSiteFromStorageForVisibleRegion(
      final double boundsNorth, final double boundsEast, final double boundsSouth,
      final double boundsWest) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM trackstartsite_table WHERE selected_by_quick_filter = 1 AND (bounds_north <= :regionBoundsNorth OR bounds_south <= :regionBoundsNorth) AND (bounds_east <= :regionBoundsEast OR bounds_west <= :regionBoundsEast) AND (bounds_south >= :regionBoundsSouth OR bounds_north >= :regionBoundsNorth) AND (bounds_west >= :regionBoundsWest OR bounds_east >= :regionBoundsEast) AND (for_tftt != 'true' OR for_tftt IS NULL) ORDER BY property_name";
    // Replace arguments (if any) in fixed query
    fixedSql = fixedSql.replace(":regionBoundsNorth", "" + boundsNorth);
    // replace substitutes every occurrence, and no placeholder name is a prefix of another, so
    // these calls can run in any order. A bounds value of 145.0 becomes the text "145.0".
    fixedSql = fixedSql.replace(":regionBoundsEast", "" + boundsEast);
    fixedSql = fixedSql.replace(":regionBoundsSouth", "" + boundsSouth);
    // Double.toString may produce exponent forms such as "1.0E-4" for very small values; SQLite
    // parses them as numbers, so the comparisons still hold.
    fixedSql = fixedSql.replace(":regionBoundsWest", "" + boundsWest);
    //endregion
    final Type resultType = new TypeToken<LiveData<PagedList<TrackStartSiteItem>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<PagedList<TrackStartSiteItem>>>() {});
    request.setPath("");
    request.setRepository(PagedTrackStartSiteRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    // Column names here use underscores (bounds_north), unlike the hunting area table's camel-case
    // columns, so the two templates cannot be swapped. The for_tftt IS NULL branch keeps rows with
    // no for_tftt value, because != 'true' is not true for NULL.
    request.setSql(fixedSql);
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    // The cast depends on executeGet returning the paged LiveData described by resultType. A moved
    // viewport means a new call, since the bounds are fixed into the SQL text.
    return (LiveData<PagedList<TrackStartSiteItem>>) executeGet(request, resultType);
  }
}
